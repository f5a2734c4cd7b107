/*
 * Reads a part type and company id from the launching intent into the activity's view data. It
 * closes the screen when no part type was passed, and otherwise opens the search screen with both
 * values plus a user id to disable.
 */
package com.sellevo.signedblock.view_model.auth;

import android.content.Intent;

import com.sellevo.signedblock.activity.auth.FileAuthActivity;
import com.sellevo.signedblock.activity.auth.SearchAuthActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view_data.auth.FileAuthViewData;

public class FileAuthViewModel {
    private FileAuthActivity mActivity;

    public FileAuthViewModel(FileAuthActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        FileAuthViewData viewData = mActivity.getViewData();
        viewData.setPartType(intent.getIntExtra("partType", 0));
        viewData.setCompanyId(intent.getStringExtra("companyId"));
        int partType = viewData.getPartType();
        // getIntExtra falls back to 0 when the "partType" extra is absent, so such a launch
        // finishes the activity and initSuccess is never called.
        if (partType == 0) {
            mActivity.finish();
            return;
        }
        mActivity.initSuccess();
    }

    public void clickSearch() {
        FileAuthViewData viewData = mActivity.getViewData();
        SearchAuthActivity.open(mActivity, viewData.getPartType(), viewData.getCompanyId(), getDisableUserId(viewData));
    }

    public String getDisableUserId(FileAuthViewData viewData) {
        // Only part type 1 yields the current user's id from UserManager; every other type gives
        // null as the id to disable.
        return viewData.getPartType() == 1 ? UserManager.getInstance().getUserId() : null;
    }
}
