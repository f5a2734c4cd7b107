/*
 * Handles the company-id lookup by enterprise name. It reports the signer to the processor's
 * listener with kind 1 on both success and failure. On failure the company id is an empty string.
 * On success it is the first result's id, or null when there is none. Nothing is reported when no
 * listener is set.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.sign.AddSignerObjectViewData;

import java.util.List;

class FindCompanyIdCallback extends RxCallback<List<UsualSignatoryListBean>> {
    final AddCompanylSignerViewModel viewModel;
    /**
     * Captured when the request was built; holds the name, phone, email, action type and item
     * position reported back.
     */
    final AddSignerObjectViewData viewData;
    FindCompanyIdCallback(AddCompanylSignerViewModel viewModel,Activity activity, AddSignerObjectViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart, so this setting is applied after the base start handling.
        setShowProgress(true);
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // A failed lookup still completes the add. It reports an empty company id and the captured
        // view data's userNameId.
        if (viewModel.mFragment.getProcessor().getOnFragmentInteractionListener() != null) {
            viewModel.mFragment.getProcessor().getOnFragmentInteractionListener().onFragmentInteraction(1,
                    viewData.actionType, viewData.name, viewData.phone,
                    viewData.userNameId, viewData.enterpriseName, "", viewData.email,
                    viewData.isRefreshItemData, viewData.clickItemPosition);
        }
    }

    @Override
    public void onSuccess(List<UsualSignatoryListBean> list, String msg) {
        String companyId = null;
        // Only the first match is used; for example, two companies returned for one name yield the
        // first one's id.
        if (!CommonUtils.isEmpty(list)) {
             companyId = list.get(0).getId();
        }
        LogUtils.d();
        LogUtils.d("companyId====="+companyId);
        if (viewModel.mFragment.getProcessor().getOnFragmentInteractionListener() != null) {
            viewModel.mFragment.getProcessor().getOnFragmentInteractionListener().onFragmentInteraction(1,
                    viewData.actionType, viewData.name, viewData.phone,
                    viewModel.mFragment.getViewData().userNameId, viewData.enterpriseName, companyId, viewData.email,
                    viewData.isRefreshItemData, viewData.clickItemPosition);
        }
    }
}
