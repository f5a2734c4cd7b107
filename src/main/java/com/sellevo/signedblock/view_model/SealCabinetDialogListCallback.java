/*
 * Stores the seal cabinet list fetched by SealCabinetListViewModel.getSealCabinetDialogList in the
 * view data, where the fragment can read it later.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.bean.result.SealCabinetDialogList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.SealCabinetListViewData;

import java.util.List;

class SealCabinetDialogListCallback extends RxCallback<List<SealCabinetDialogList>> {
    final SealCabinetListViewModel viewModel;
    final SealCabinetListViewData viewData;

    SealCabinetDialogListCallback(SealCabinetListViewModel viewModel, Activity activity, SealCabinetListViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    @Override
    public void onSuccess(List<SealCabinetDialogList> sealCabinetDialogList, String msg) {
        // The list is only stored and nothing is redrawn here; a later reply replaces the earlier
        // list.
        viewData.sealCabinetDialogList = sealCabinetDialogList;
    }
}
