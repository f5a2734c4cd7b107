/*
 * Handles clicks on a completed-contract screen hosted by SignInSaveActivity: the save-PDF button
 * shows a short toast made of a localized prefix and the view data's file path, and the back icon
 * asks the activity's view model to finish.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.test.SignInSaveActivity;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;

public class CompletedContractEventProcessor2 {

    private SignInSaveActivity mActivity;


    public CompletedContractEventProcessor2(SignInSaveActivity activity) {
        this.mActivity = activity;
    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_save_pdf:
                CompletedContractViewData data = mActivity.getViewData();
                // The path is only displayed here; nothing is written or copied by this handler.
                Toaster.showShort(mActivity.getString(R.string.save_pdf_path) +  data.mFilePath);
                break;
            case R.id.iv_back:
                mActivity.getViewModel().finish();
                break;
            default:
                break;
        }
    }


}
