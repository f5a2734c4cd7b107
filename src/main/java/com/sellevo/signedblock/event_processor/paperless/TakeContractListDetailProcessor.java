/*
 * Routes taps on the take-contract detail screen. Three back controls end the screen through the
 * view model. The PDF proof controls either check the file or generate a report, chosen by the
 * activity's tag. The retry button reopens the check dialog, and the proof completion button
 * finishes the activity directly.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.paperless.TakeContractListDetailActivity;
import com.sellevo.signedblock.utils.Logger;

public class TakeContractListDetailProcessor {
    private TakeContractListDetailActivity mActivity;

    public TakeContractListDetailProcessor(TakeContractListDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                mActivity.getViewModel().finish();
                break;
            case R.id.iv_back:
                mActivity.getViewModel().finish();
                break;
            case R.id.tv_back:
                mActivity.getViewModel().finish();
                break;
            case R.id.img_pdf_documents_proof:
            case R.id.tv_pdf_documents_proof:
                Logger.d("tv_pdf_documents_proof tag", "tag" + mActivity.getTag());
                // Only the exact string "1" leads to CheckFile; a null tag or any other value
                // generates a report. The null test comes first, so equals is never called on
                // null.
                if (mActivity.getTag() != null && mActivity.getTag().equals("1")) {
                    mActivity.getViewModel().CheckFile();
                } else {
                    mActivity.getViewModel().generateReport();
                }
                break;
            case R.id.dialog_confirm_tv_retry:
                mActivity.getViewModel().showCheckDialog();
                break;
            case R.id.completed_contract_tv_proof:
                mActivity.finish();
                break;
        }
    }
}
