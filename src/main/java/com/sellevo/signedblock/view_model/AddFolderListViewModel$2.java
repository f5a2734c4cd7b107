package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.network.RxCallback;

class AddFolderListViewModel$2 extends RxCallback<Object> {
    final  AddFolderListViewModel viewModel;

    AddFolderListViewModel$2(AddFolderListViewModel addFolderListViewModel, Activity activity) {
        super(activity);
        this.viewModel = addFolderListViewModel;
    }

    /**
     * On success the server message is toasted and the folder screen closes; any other outcome is
     * left to RxCallback.
     */
    @Override
    public void onSuccess(Object obj, String str) {
        Toaster.showShort(str);
        this.viewModel.mActivity.finish();
    }
}
