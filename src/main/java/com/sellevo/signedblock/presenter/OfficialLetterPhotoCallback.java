/*
 * Handles the result of a single official-letter photo upload: it stores the returned file id and
 * URL in the activity's view data, hides the add placeholder, shows the letter image view and
 * loads the uploaded URL into it with Glide, then closes the wait dialog.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;

class OfficialLetterPhotoCallback extends RxCallback<UploadFileBean> {
    final OfficialLetterUploadPresenter presenter;
    final ImageView ivAdd;
    final ImageView ivOfficialLetter;
    final WaitDialog dialog;

    OfficialLetterPhotoCallback(OfficialLetterUploadPresenter presenter, Activity activity, ImageView ivAdd, ImageView ivOfficialLetter, WaitDialog dialog) {
        super(activity);
        this.presenter = presenter;
        this.ivAdd = ivAdd;
        this.ivOfficialLetter = ivOfficialLetter;
        this.dialog = dialog;
    }


    @Override
    public void onSuccess(UploadFileBean info, String msg) {
        LogUtils.d("onSuccess 上传成功");
        presenter.mActivity.getViewData().fileUrl = info.getFileUrl();
        presenter.mActivity.getViewData().fileId = info.getId();
        String url = info.getFileUrl();
        LogUtils.d("onSuccess url =" +url);
        // The visibility swap happens before the load starts, so the letter view is already shown
        // while Glide is still fetching the image.
        ivAdd.setVisibility(View.GONE);
        ivOfficialLetter.setVisibility(View.VISIBLE);
        Glide.with(presenter.mActivity).load(url).into(ivOfficialLetter);
        dialog.dismiss();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // This runs whatever isError holds, so the dialog is also closed when the upload fails.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
