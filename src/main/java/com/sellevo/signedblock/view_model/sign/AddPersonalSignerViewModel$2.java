package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

/**
 * After a successful delete the list is fetched again instead of the row being removed locally.
 */
class AddPersonalSignerViewModel$2 extends RxCallback<Object> {
    final AddPersonalSignerViewModel viewModel;
    AddPersonalSignerViewModel$2(AddPersonalSignerViewModel viewModel,Activity activity) {
        super(activity);
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(Object o, String msg) {
        viewModel.getUsualSignatoryList();
    }
}
