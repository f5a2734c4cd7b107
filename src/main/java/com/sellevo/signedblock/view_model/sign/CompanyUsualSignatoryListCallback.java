/*
 * Handles the company usual-signatory list reply. It marks every entry with mainType 1 and then
 * hands the list to AdapterUtils.refreshData on the company fragment's adapter, with the values 10
 * and 1.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;

import java.util.List;

class CompanyUsualSignatoryListCallback extends RxCallback<List<UsualSignatoryListBean>> {
    final AddCompanylSignerViewModel viewModel;
    CompanyUsualSignatoryListCallback(AddCompanylSignerViewModel viewModel,Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<UsualSignatoryListBean> list, String msg) {
        // Marking happens before the refresh, so the adapter only ever receives entries already
        // tagged as company rows.
        for (UsualSignatoryListBean bean : list) {
            bean.setMainType(1);
        }
        viewModel.mFragment.getAdapter().notifyDataSetChanged();
        AdapterUtils.refreshData(viewModel.mFragment.getAdapter(), list, 10, 1);
    }
}
