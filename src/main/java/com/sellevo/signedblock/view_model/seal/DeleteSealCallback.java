/*
 * Handles the seal delete request: on success it closes the activity and then shows a delete toast
 * built from the activity's strings. The wait dialog passed in is dismissed in onFinish, after the
 * base class's handling, without checking isError.
 */
package com.sellevo.signedblock.view_model.seal;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;

class DeleteSealCallback extends RxCallback<Object> {
  final SealDetailsViewModel viewModel;
  
  final WaitDialog dialog;
  
  DeleteSealCallback(SealDetailsViewModel viewModel, Activity activity, WaitDialog dialog) {
    super(activity);
    this.viewModel = viewModel;
    this.dialog = dialog;
  }
  
  public void onSuccess(Object o, String msg) {
    this.viewModel.mActivity.finish();
    Toaster.showShort(this.viewModel.mActivity.getString(R.string.delete_success));
  }
  
  public void onFinish(boolean isError) {
    super.onFinish(isError);
    this.dialog.dismiss();
  }
}
