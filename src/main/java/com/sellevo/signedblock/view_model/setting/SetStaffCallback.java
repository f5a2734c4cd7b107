/*
 * Sends a set-staff request and handles its result for the staff manager screen. For type 1 it
 * shows a toast, returns result code 14 and closes the activity. For any other type it reloads the
 * staff list through the view model after a short delay. The wait dialog passed in by the view
 * model is dismissed when the request finishes.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;

class SetStaffCallback extends RxCallback<Object> {
    /**
     * Used for its activity and for reloading the staff list.
     */
    final StaffManagerViewModel  viewModel;
    /**
     * The same type value the view model put in the request body; only 1 is treated specially
     * here.
     */
    final int type;
    /**
     * Shown by the view model before the request; closing it is this callback's job.
     */
    final WaitDialog dialog;
    SetStaffCallback(StaffManagerViewModel viewModel,Activity activity, int type, WaitDialog dialog) {
        super(activity);
        this.viewModel = viewModel;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object s, String msg) {
        // Type 1 ends the screen; its caller sees result code 14.
        if (type == 1) {
            Toaster.showShort(R.string.admin_set_success);

            viewModel.mActivity.setResult(14);
            viewModel.mActivity.finish();
        } else {
            // Other types stay on the screen and refresh the list 300 ms later instead of at once.
            Utils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getNetworkData();
                }
            }, 300);

        }
    }

    @Override
    public void onFinish(boolean isError) {
        // The dialog is dismissed on both outcomes. On failure the list is reloaded once more
        // after 1000 ms.
        super.onFinish(isError);
        // Runs after super so the base handling is done before the dialog closes.
        dialog.dismiss();
        if (isError) {
            Utils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getNetworkData();
                }
            }, 1000);
        }
    }
}
