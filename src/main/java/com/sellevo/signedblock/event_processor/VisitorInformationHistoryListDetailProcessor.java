/*
 * Closes the visitor history detail screen when its back button is tapped.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.visit_registration.VisitorInformationHistoryListActivityDetailActivity;

public class VisitorInformationHistoryListDetailProcessor implements View.OnClickListener {
    private String TAG = "SignInHistoryDetailProcessor";

    private VisitorInformationHistoryListActivityDetailActivity mActivity;

    public VisitorInformationHistoryListDetailProcessor(VisitorInformationHistoryListActivityDetailActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled, and other views are ignored.
        if (v.getId() == R.id.iv_back) {
            back();
        }
    }

    /**
     * back() is public and finishes the activity, so callers outside the click path can also close
     * the screen.
     */
    public void back(){
        mActivity.finish();
    }


}
