/*
 * Copies the first entry of a seal-list response into the view data of the activity held by
 * CompletedContractViewModel. The copied fields are device MAC, license, kind, seal type, seal id
 * and use count. Progress and error handling come from RxCallback.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

/*监听*/
class SealListCallback extends RxCallback<List<SignOrSealListBean>> {
    /**
     * Supplies mActivity, whose view data receives the seal fields.
     */
    final  CompletedContractViewModel viewModel;

    SealListCallback(CompletedContractViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<SignOrSealListBean> list, String msg) {
        // Only the first seal in the list is used. An empty result leaves the earlier device and
        // seal fields unchanged.
        if (!CommonUtils.isEmpty(list)) {
            // All six fields are read from the same element, so after a non-empty response they
            // describe a single seal.
            this.viewModel.mActivity.getViewData().mac = list.get(0).getInKindMac();
            this.viewModel.mActivity.getViewData().inKindLisense = list.get(0).getInKindLisense();
            this.viewModel.mActivity.getViewData().inKindType = list.get(0).getInKindType();
            this.viewModel.mActivity.getViewData().selSealType = list.get(0).getSealType();
            this.viewModel.mActivity.getViewData().esealId = list.get(0).getEsealId();
            this.viewModel.mActivity.getViewData().useSealCount = list.get(0).getUseCount();
        }
    }
}
