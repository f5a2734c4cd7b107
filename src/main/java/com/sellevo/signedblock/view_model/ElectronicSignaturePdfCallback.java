/*
 * Receives the generated signed-PDF link for
 * CompletedContractViewModel.generateElectronicSignaturePdf. Depending on the action type, it
 * shares the link to WeChat or starts a local download.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.ShareUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;

/*监听*/
class ElectronicSignaturePdfCallback extends RxCallback<Object> {
    final  int actionType;

    final  CompletedContractViewModel viewModel;

    final  CompletedContractViewData viewData;

    ElectronicSignaturePdfCallback(CompletedContractViewModel viewModel, Activity activity, int actionType, CompletedContractViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.actionType = actionType;
        this.viewData = viewData;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns on the progress display while the request runs.
        setShowProgress(true);
    }

    @Override
    public void onSuccess(Object result, String msg) {
        // An empty result shows a failure toast; otherwise the result's string form is used as the
        // file URL.
        if (!CommonUtils.isEmpty(result)) {
            String fileUrl = result.toString();
            int type = this.actionType;
            // Type 1 shares the URL with the contract name as its title, and type 3 downloads it
            // under the contract file name. Any other type does nothing with the URL.
            if (type == 1) {
                ShareUtil.shareWXUrl(this.viewModel.mActivity, SHARE_MEDIA.WEIXIN, fileUrl, DataUtil.getShareContractName(this.viewData.mContractListBean.getContractName()), "可点击下载文件");
            } else if (type == 3) {
                YqlIntentUtils.startDownLoadPdf(this.viewModel.mActivity, this.viewModel.mActivity.getViewData().mContractListBean.getContractFileName(), fileUrl);
            }
        } else {
            Toaster.showShort("返回结果为空,导出失败");
        }
    }
}
