/*
 * Stores the usual-signatory list fetched by AddPersonalViewModel.getUsualSignatoryList in the
 * view data, and shows or hides the search area depending on whether the list has entries. The
 * stored list is later read by SearchResultCallback to decide whether to offer the back link.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.UsualSignatoryAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.sign.AddPersonalViewData;

import java.util.List;

class UsualSignatoryCallback extends RxCallback<List<AddPersonSignBean>> {
    final AddPersonalViewModel viewModel;
    final UsualSignatoryAdapter adapter;
    final AddPersonalViewData viewData;

    UsualSignatoryCallback(AddPersonalViewModel viewModel, Activity activity, UsualSignatoryAdapter adapter, AddPersonalViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.viewData = viewData;
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> addPersonSignBeans, String message) {
        // Stored before the emptiness check, so an empty or null result also replaces the earlier
        // list.
        viewModel.mActivity.getViewData().mUsualSignatoryDatas = addPersonSignBeans;
        if (!CommonUtils.isEmpty(addPersonSignBeans)) {
            viewModel.mActivity.llSearchParentLayout.setVisibility(View.VISIBLE);
            viewModel.mActivity.getRvUsualSignedSubject().setVisibility(View.VISIBLE);
            viewModel.mActivity.tvSearchResultTitle.setText(viewModel.mActivity.getResources().getString(R.string.usual_signatory));
        } else {
            // With no usual signatories, the whole search parent layout is hidden.
            viewModel.mActivity.llSearchParentLayout.setVisibility(View.GONE);
        }
        // Always refreshed as page 1, matching the single fixed request made by the view model.
        AdapterUtils.refreshData(adapter, addPersonSignBeans, viewData.mPageSize, 1);
    }


}
