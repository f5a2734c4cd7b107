/*
 * Handles the result of one upload in the multi-letter flow: on success it copies the returned id
 * and URL into the activity's view data, appends that URL to netImageUrlList and a new
 * OfficialLetterObject to officialLetterList, and closes the wait dialog that
 * OfficialLetterUploadPresenter opened before subscribing.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.bean.OfficialLetterObject;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;

class CompanyTypeOfficialLetterCallback extends RxCallback<UploadFileBean> {
    final OfficialLetterUploadPresenter presenter;
    final WaitDialog dialog;

    CompanyTypeOfficialLetterCallback(OfficialLetterUploadPresenter presenter, Activity activity, WaitDialog dialog) {
        super(activity);
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UploadFileBean info, String msg) {
        LogUtils.d("onSuccess 上传成功");
        presenter.mActivity.getViewData().fileId = info.getId();
        presenter.mActivity.getViewData().fileUrl = info.getFileUrl();
        // The object is built from the view-data fields just written, so both lists grow by one
        // entry per successful upload.
        OfficialLetterObject officialLetterObject = new OfficialLetterObject(presenter.mActivity.getViewData().fileId, presenter.mActivity.getViewData().fileUrl);
        presenter.mActivity.getViewData().netImageUrlList.add(presenter.mActivity.getViewData().fileUrl);
        presenter.mActivity.getViewData().officialLetterList.add(officialLetterObject);
        dialog.dismiss();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // This dismissal does not depend on isError, so the dialog also closes on the failure
        // path.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
