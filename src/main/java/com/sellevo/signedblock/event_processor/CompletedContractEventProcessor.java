/*
 * Handles taps on the completed-contract screen by matching the view id and handing the work to
 * the activity's view model, a dialog or another screen. The email entries open a share dialog
 * whose three buttons each request the signature PDF with a different code. The connect-device
 * button checks the stored mac, asks for fine location permission and, once granted, opens the
 * smart seal screen with values taken from the view data. Ids with no case do nothing.
 */
package com.sellevo.signedblock.event_processor;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.CompletedContractActivity;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.dialog.ShareDownloadFileDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;

import java.util.List;

public class CompletedContractEventProcessor {

    private CompletedContractActivity mActivity;

    public CompletedContractEventProcessor(CompletedContractActivity activity) {
        mActivity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mActivity.getViewModel().finish();
                break;
            case R.id.iv_more:
                //点击更多
                mActivity.getViewModel().clickMore(view);
                break;
            // The proof icon, its text and the see-proof text share one action.
            case R.id.completed_contract_iv_proof:
            case R.id.completed_contract_tv_proof:
            case R.id.completed_contract_tv_see_proof:
                //点击区块链证书
                mActivity.getViewModel().blockProof();
                break;
            case R.id.completed_contract_tv_email:
            case R.id.completed_contract_iv_email:
                //电子签名Pdf下载  邮箱接收电子签名  微信端接收电子签名
                new ShareDownloadFileDialog(mActivity, dialogView -> {
                    switch (dialogView.getId()) {
                        case R.id.tv_invite_wx:
                            mActivity.getViewModel().generateElectronicSignaturePdf(1);
                            break;
                        case R.id.tv_dump_email:
                            mActivity.getViewModel().generateElectronicSignaturePdf(2);
                            break;
                        case R.id.tv_download_file:
                            mActivity.getViewModel().generateElectronicSignaturePdf(3);
                            break;
                        default:
                    }
                }).showDialog();
                break;
            case R.id.btn_connect_device:
                //跳转章管
                if (CommonUtils.isEmpty(mActivity.getViewData().mac)) {
                    Toaster.showShort("mac地址为空,连接设备失败");
                    return;
                }
                // The view data reference is captured here, but its fields are read only when
                // onGranted runs. So the values passed to SmartSealsActivity are the ones current
                // at grant time.
                CompletedContractViewData viewData = mActivity.getViewData();
                // Only onGranted is overridden, so this class takes no action of its own when the
                // permission is refused.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(final List<String> list, final boolean allGranted) {
                        SmartSealsActivity.open(mActivity, viewData.inKindLisense, viewData.mac, viewData.mContractListBean.getMainId(), viewData.esealId,viewData.mContractListBean.getContractId(), true, viewData.inKindType, viewData.useSealCount, true);
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }
    }
}
