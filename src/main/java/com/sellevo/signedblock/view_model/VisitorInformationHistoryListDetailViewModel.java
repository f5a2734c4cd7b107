/*
 * Fills the visitor history detail screen from its launching Intent. init stores the parcelable
 * record in the activity's view data and then asks the activity to redraw all views, so the record
 * must be set before refreshAllView runs.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;

import com.sellevo.signedblock.activity.visit_registration.VisitorInformationHistoryListActivityDetailActivity;

public class VisitorInformationHistoryListDetailViewModel {
    private String TAG = "VisitorInformationHistoryListDetailViewModel";
    private VisitorInformationHistoryListActivityDetailActivity mActivity;

    public VisitorInformationHistoryListDetailViewModel(
            final VisitorInformationHistoryListActivityDetailActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        mActivity.getViewData().visitorInformationHistoryList = intent.getParcelableExtra("visitorInformationHistoryList");
        mActivity.refreshAllView();
    }
}
