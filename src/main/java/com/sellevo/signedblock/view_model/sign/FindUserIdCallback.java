/*
 * Handles the user-id lookup for the company tab. It stores the first result's user id in the
 * fragment's view data, or null when there is no match or the call fails. It always calls the
 * processor's submitData afterwards, so submission goes on whether the lookup found anyone or not.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

class FindUserIdCallback extends RxCallback<List<AddPersonSignBean>> {
    final AddCompanylSignerViewModel viewModel;
    FindUserIdCallback(AddCompanylSignerViewModel viewModel,Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        setShowProgress(true);
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // Cleared before submitting so an id from an earlier lookup is not reused.
        viewModel.mFragment.getViewData().userNameId = null;
        viewModel.mFragment.getProcessor().submitData();
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> list, String msg) {
        if (!CommonUtils.isEmpty(list)) {
            // Only the first match is taken when several users share the key.
            String userId = list.get(0).getUserId();
            viewModel.mFragment.getViewData().userNameId = userId;
        } else {
            viewModel.mFragment.getViewData().userNameId = null;
        }

        viewModel.mFragment.getProcessor().submitData();
    }
}
