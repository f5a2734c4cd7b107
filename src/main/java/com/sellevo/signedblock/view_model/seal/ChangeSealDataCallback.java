/*
 * Handles a successful seal-data change: it shows a success toast, marks the activity's seal as
 * unavailable, then calls the view model's sealDetail() so the details are fetched again.
 */
package com.sellevo.signedblock.view_model.seal;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.RxCallback;

class ChangeSealDataCallback extends RxCallback<Object> {
  final SealDetailsViewModel viewModel;
  
  ChangeSealDataCallback(SealDetailsViewModel viewModel, Activity activity) {
    super(activity);
    this.viewModel = viewModel;
  }
  
  public void onSuccess(Object o, String msg) {
    Toaster.showShort(this.viewModel.mActivity.getString(R.string.modify_success));
    this.viewModel.mActivity.setSealAvailable(false);
    this.viewModel.sealDetail();
  }
}
