/*
 * Stores the work report details activity passed to its constructor, next to a log tag, and has no
 * other behaviour.
 */
package com.sellevo.signedblock.event_processor.work_report;

import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;

public class WorkReportDetailsEventProcessor {

    private String TAG = "WorkReportDetailsEventProcessor";

    private WorkReportDetailsActivity mActivity;

    public WorkReportDetailsEventProcessor(WorkReportDetailsActivity activity) {
        mActivity = activity;
    }
}
