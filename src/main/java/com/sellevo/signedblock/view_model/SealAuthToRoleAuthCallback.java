/*
 * Handles the reply to the save request made by SealAuthToRoleViewModel.cancleAuthOrSureAuth, and
 * shows progress while the request runs.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.RxCallback;

class SealAuthToRoleAuthCallback extends RxCallback<Object> {
    final SealAuthToRoleViewModel viewModel;
    SealAuthToRoleAuthCallback(SealAuthToRoleViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }
    @Override
    public void onStart() {
        super.onStart();
        this.setShowProgress(true);
    }

    @Override
    public void onSuccess(Object tData, String msg) {
        Toaster.showShort(viewModel.mActivity.getString(R.string.set_success));
        viewModel.mActivity.finish();
    }

}
