/*
 * Handles the server reply to post feedback sent by
 * FileSendReceiveDetailsViewModel.addPostFeedBack and shows a short success toast; only onSuccess
 * is overridden.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.network.RxCallback;

class AddPostFeedbackCallback extends RxCallback<Object> {

    final FileSendReceiveDetailsViewModel viewModel;

    AddPostFeedbackCallback(FileSendReceiveDetailsViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    public void onSuccess(Object o, String msg) {
        Toaster.showShort("提交反馈成功");
    }
}
