/*
 * Stores the sign main list fetched by FileSendReceiveListViewModel.init in the fragment's view
 * data and redraws the fragment.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveListViewData;

import java.util.List;

class SignMainListCallback extends RxCallback<List<SignMainBean>> {
    final FileSendReceiveListViewModel viewModel;
    final FileSendReceiveListViewData viewData;

    SignMainListCallback(FileSendReceiveListViewModel viewModel,
                         Activity activity,
                         final FileSendReceiveListViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    public void onSuccess(List<SignMainBean> result, String msg) {
        // A null result leaves the previous list and view untouched, so showSelectTheirEnterprise
        // keeps seeing the old list, or shows its empty-list toast.
        if (result != null) {
            viewData.mSignMainList = result;
            viewModel.mFragment.refreshAllView();
        }
    }
}
