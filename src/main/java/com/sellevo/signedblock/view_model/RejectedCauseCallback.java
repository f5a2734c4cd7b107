/*
 * Reports the result of the refuse or withdraw request sent by
 * RejectedCauseViewModel.commitRefuse. It shows progress while the request runs. On success it
 * shows a toast chosen by status and opens MainActivity.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.network.RxCallback;

class RejectedCauseCallback extends RxCallback<Object> {
    final RejectedCauseViewModel viewModel;
    final int status;
    RejectedCauseCallback(RejectedCauseViewModel viewModel, Activity activity, int status) {
        super(activity);
        this.viewModel = viewModel;
        this.status = status;
    }
    @Override
    public void onStart() {
        super.onStart();
        this.setShowProgress(true);
    }

    @Override
    public void onSuccess(Object tData, String msg) {

        // Status 1 and status 2 each have their own toast text, and any other value shows no
        // toast; in every case MainActivity still opens afterwards.
        if(status == 1){
            Toaster.showShort("撤回成功");
        }else if(status == 2){
            Toaster.showShort("拒签成功");
        }
        MainActivity.open(viewModel.mActivity);
    }
}
