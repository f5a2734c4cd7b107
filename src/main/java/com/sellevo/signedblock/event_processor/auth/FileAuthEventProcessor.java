/*
 * Handles the file authorization host screen's top bar: the search icon calls clickSearch on the
 * view model and back finishes the activity, while any other view id does nothing.
 */
package com.sellevo.signedblock.event_processor.auth;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.FileAuthActivity;

public class FileAuthEventProcessor {
    private FileAuthActivity mActivity;

    public FileAuthEventProcessor(FileAuthActivity activity){
        this.mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.file_mandate_iv_search:
                mActivity.getViewModel().clickSearch();
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
        }
    }
}
