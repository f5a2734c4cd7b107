/*
 * On success, toasts the server message and closes the activity held by AddFolderListViewModel;
 * other outcomes are left to RxCallback.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.network.RxCallback;

class MoveContractFolderCallback extends RxCallback<Object> {
    final  AddFolderListViewModel viewModel;

    MoveContractFolderCallback(AddFolderListViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result, String msg) {
        Toaster.showShort(msg);
        this.viewModel.mActivity.finish();
    }
}
