/*
 * After a company usual signatory is deleted successfully, it reloads the list from the server, so
 * the adapter shows the server's current state.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class DeleteCompanyUsualSignatoryCallback extends RxCallback<Object> {
    final AddCompanylSignerViewModel viewModel;
    DeleteCompanyUsualSignatoryCallback(AddCompanylSignerViewModel viewModel,Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o, String msg) {
        viewModel.getUsualSignatoryList();
    }
}
