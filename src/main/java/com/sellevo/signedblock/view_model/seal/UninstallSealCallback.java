/*
 * Handles a successful seal unbind request: shows a toast, opens the seal management screen and
 * closes the view model's activity.
 */
package com.sellevo.signedblock.view_model.seal;

import android.app.Activity;
import android.content.Intent;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.mine.seal.SealManagementActivity;
import com.sellevo.signedblock.network.RxCallback;

class UninstallSealCallback extends RxCallback<Object> {

    final UninstallSealViewModel viewModel;

    UninstallSealCallback(UninstallSealViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object response, String message) {
        Toaster.showShort("解绑成功!");
        Intent intent = new Intent(viewModel.mActivity, SealManagementActivity.class);
        // Tab index 1 is passed for the opened screen to read, and finish removes the unbind
        // screen from the back stack.
        intent.putExtra("tab", 1);
        viewModel.mActivity.startActivity(intent);
        viewModel.mActivity.finish();
    }
}
