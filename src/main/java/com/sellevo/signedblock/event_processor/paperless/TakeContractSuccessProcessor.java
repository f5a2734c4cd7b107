/*
 * Handles taps on the take-contract success screen, all through the activity's view model. Back
 * asks for confirmation in a dialog. The email image and text both trigger clickDumpEmail, and the
 * report-page image and text both generate a report.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.TakeContractSuccessActivity;
import com.sellevo.signedblock.dialog.ConfirmDialog;

public class TakeContractSuccessProcessor {
    private TakeContractSuccessActivity mActivity;

    public TakeContractSuccessProcessor(TakeContractSuccessActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back does not leave at once; the dialog's listener decides. Confirm goes home
                // through backHome and cancel calls finish, while any other id in the dialog does
                // nothing.
                ConfirmDialog dialog = new ConfirmDialog(mActivity, 16, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_confirm_tv_confirm:
                                mActivity.getViewModel().backHome();
                                break;
                            case R.id.dialog_confirm_tv_cancel:
                                mActivity.getViewModel().finish();
                                break;
                        }
                    }
                });
                dialog.showDialog();
                break;
            case R.id.img_proof_report_email:
            case R.id.tv_proof_report_email:
                mActivity.getViewModel().clickDumpEmail();
                break;
            case R.id.img_proof_report_page:
            case R.id.tv_proof_report_page:
                mActivity.getViewModel().generateReport();
                break;
        }
    }
}
