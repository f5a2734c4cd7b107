/*
 * Handles a seal detail response. It stores the whole bean in the activity's view data and copies
 * its all, in-kind MAC, inKindLisense, in-kind type and seal type fields there.
 */
package com.sellevo.signedblock.view_model.seal;

import android.app.Activity;

import com.sellevo.signedblock.bean.seal.SealDetailsBean;
import com.sellevo.signedblock.network.RxCallback;

class SealDetailCallback extends RxCallback<SealDetailsBean> {
  final SealDetailsViewModel viewModel;
  
  SealDetailCallback(SealDetailsViewModel viewModel, Activity activity) {
    super(activity);
    this.viewModel = viewModel;
  }
  
  public void onSuccess(SealDetailsBean sealDetailsBean, String msg) {
    this.viewModel.mActivity.getViewData().bean = sealDetailsBean;
    this.viewModel.mActivity.getViewData().all = sealDetailsBean.getAll();
    this.viewModel.mActivity.getViewData().inKindMac = sealDetailsBean.getInKindMac();
    this.viewModel.mActivity.getViewData().inKindLisense = sealDetailsBean.getInKindLisense();
    this.viewModel.mActivity.getViewData().inKindType = sealDetailsBean.getInKindType();
    this.viewModel.mActivity.getViewData().sealType = sealDetailsBean.getSealType();
    // Runs last so the views read the fields set above.
    this.viewModel.mActivity.refreshAllView();
  }
}
