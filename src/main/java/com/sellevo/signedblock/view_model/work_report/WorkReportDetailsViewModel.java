/*
 * Loads one work report's details and copies them into the activity's view data. init stores the
 * report id from the intent in the view data and has to run before viewWorkReportDetailsData,
 * which reads that id. That method encrypts the request on a pool thread, sends it from the UI
 * thread and then refreshes the screen with the result.
 */
package com.sellevo.signedblock.view_model.work_report;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;
import com.sellevo.signedblock.bean.work_report.WorkReportDetailsBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.work_report.WorkReportDetailsBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.work_report.WorkReportDetailsViewData;

public class WorkReportDetailsViewModel
{
    private String TAG = "WorkReportDetailsViewModel";

    WorkReportDetailsActivity mActivity;

    public WorkReportDetailsViewModel(WorkReportDetailsActivity mActivity)
    {
        this.mActivity = mActivity;
    }

    public void init()
    {
        // getStringExtra returns null when the "reportId" extra is absent, and the request body is
        // then built from that null.
        String reportId = mActivity.getIntent().getStringExtra("reportId");
        mActivity.getViewData().mReportId = reportId;
        viewWorkReportDetailsData();
    }

    public void viewWorkReportDetailsData()
    {
        // The view data is captured before the pool hop, so the pool task and the callback both
        // read and write the object the activity held at call time.
        WorkReportDetailsViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
        {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new WorkReportDetailsBody(viewData.mReportId));
            Utils.runOnUiThread(() ->
            {
                // Skips the network call if the activity was destroyed while encryption ran on the
                // pool thread.
                if (mActivity != null && !mActivity.isDestroyed())
                {
                    RxManager.getMethod().workReportsDetails(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<WorkReportDetailsBean>(mActivity)
                            {
                                // Every field is copied into the view data before refreshAllView
                                // runs, so anything the activity reads from the view data during
                                // that refresh already holds the new values.
                                @Override
                                public void onSuccess(WorkReportDetailsBean result, String message)
                                {
                                    viewData.mId = result.getId();
                                    viewData.mName = result.getName();
                                    viewData.mUserId = result.getUserId();
                                    viewData.mType = result.getType();
                                    viewData.mTypeText = result.getTypeText();
                                    viewData.mNextWork = result.getNextWork();
                                    viewData.mNotWork = result.getNotWork();
                                    viewData.mThisWork = result.getThisWork();
                                    viewData.mCreateTime = result.getCreateTime();
                                    mActivity.refreshAllView(result);
                                }
                            });
                }
            });
        });
    }
}
