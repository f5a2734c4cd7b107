/*
 * Receives the reply to FileSendReceiveListViewModel.readPost; success is ignored, so marking a
 * post read changes nothing on screen.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class ReadPostCallback extends RxCallback<Object> {
    final FileSendReceiveListViewModel viewModel;

    ReadPostCallback(FileSendReceiveListViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    public void onSuccess(Object o, String msg) {
    }
}
