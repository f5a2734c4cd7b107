/*
 * Handles the reply to a message left through FileSendReceiveDetailsViewModel.leaveMessage; on
 * success it calls the view model's refresh(), and only onSuccess is overridden.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class LeaveMessageCallback extends RxCallback<Object> {

    final FileSendReceiveDetailsViewModel viewModel;

    LeaveMessageCallback(FileSendReceiveDetailsViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    public void onSuccess(Object o, String msg) {
        viewModel.refresh();
    }
}
