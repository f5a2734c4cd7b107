/*
 * Handles the personal signer search. It reports to the processor's listener with kind 0, carrying
 * the captured name, phone, email, action type and item position. The user id is the first
 * result's id on success, null when the list is empty, or an empty string on failure. The
 * enterprise and company fields are always empty strings. Nothing is reported when no listener is
 * set.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.sign.AddSignerObjectViewData;

import java.util.List;

class SearchPersonalSignerCallback extends RxCallback<List<AddPersonSignBean>> {
    final AddPersonalSignerViewModel viewModel;
    /**
     * Captured when the search was built, so later edits to the fragment's fields do not change
     * what is reported.
     */
    final AddSignerObjectViewData viewData;
    SearchPersonalSignerCallback(AddPersonalSignerViewModel viewModel,Activity activity, AddSignerObjectViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    @Override
    public void onStart() {
        super.onStart();
        setShowProgress(true);
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // On failure the signer is still reported; the user id is an empty string rather than
        // null.
        if (viewModel.mFragment.getProcessor().getOnFragmentInteractionListener() != null) {
            viewModel.mFragment.getProcessor().getOnFragmentInteractionListener().onFragmentInteraction(0,
                    viewData.actionType, viewData.name, viewData.phone, "", "", "", viewData.email,
                    viewData.isRefreshItemData, viewData.clickItemPosition);
        }
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> list, String msg) {
        String userId = null;
        // Only the first match is used; an empty result leaves userId null.
        if (!CommonUtils.isEmpty(list)) {
            userId = list.get(0).getUserId();
        }
        if (viewModel.mFragment.getProcessor().getOnFragmentInteractionListener() != null) {
            viewModel.mFragment.getProcessor().getOnFragmentInteractionListener().onFragmentInteraction(0,
                    viewData.actionType, viewData.name, viewData.phone,
                    userId, "", "",
                    viewData.email, viewData.isRefreshItemData, viewData.clickItemPosition);
        }
    }
}
