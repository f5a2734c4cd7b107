/*
 * After a personal usual signatory is deleted successfully, it reloads the list from the server,
 * so the adapter shows the server's current state.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class DeletePersonalUsualSignatoryCallback extends RxCallback<Object> {
    final AddPersonalSignerViewModel viewModel;
    DeletePersonalUsualSignatoryCallback(AddPersonalSignerViewModel viewModel,Activity activity) {
        super(activity);
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(Object o, String msg) {
        viewModel.getUsualSignatoryList();
    }
}
