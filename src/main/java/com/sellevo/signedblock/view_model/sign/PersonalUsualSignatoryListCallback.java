/*
 * Handles the personal usual-signatory list reply. It marks every entry with mainType 0 and then
 * hands the list to AdapterUtils.refreshData on the personal fragment's adapter, with the values
 * 10 and 1.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;

import java.util.List;

class PersonalUsualSignatoryListCallback extends RxCallback<List<UsualSignatoryListBean>> {
    final AddPersonalSignerViewModel viewModel;
    PersonalUsualSignatoryListCallback(AddPersonalSignerViewModel viewModel,Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<UsualSignatoryListBean> list, String msg) {
        // Tagging comes first, so every entry reaches the adapter already marked as a personal
        // row.
        for (UsualSignatoryListBean bean : list) {
            bean.setMainType(0);
        }
        viewModel.mFragment.getAdapter().notifyDataSetChanged();
        AdapterUtils.refreshData(viewModel.mFragment.getAdapter(), list, 10, 1);
    }
}
