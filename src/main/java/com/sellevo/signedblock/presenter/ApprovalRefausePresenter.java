/*
 * Drives the refusal screen for an approval request. init copies leaveId, approvalUserId,
 * approvalName and refuseDetail from the launching intent into the activity's view data. submit
 * reads that view data later, builds a FillClockAgreeBody with the literal 1, encrypts it off the
 * UI thread and sends it through approvalAgreeOrRefause. init must therefore run before submit,
 * because submit reads only the view data. On success the server message is shown and the user
 * lands on the first tab of the approval list.
 */
package com.sellevo.signedblock.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.attendance.ApprovalRefauseActivity;
import com.sellevo.signedblock.activity.attendance.AttendanceApproveListActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.FillClockAgreeBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.ApprovalRefauseViewData;

public class ApprovalRefausePresenter {
    ApprovalRefauseActivity mActivity;

    public ApprovalRefausePresenter(ApprovalRefauseActivity activity) {
        mActivity = activity;
    }

    /**
     * A missing extra leaves the matching view-data field null, and nothing is checked here.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        String id = intent.getStringExtra("leaveId");
        String approvalUserId = intent.getStringExtra("approvalUserId");
        String approvalName = intent.getStringExtra("approvalName");
        String refuseDetail = intent.getStringExtra("refuseDetail");

        ApprovalRefauseViewData viewData = mActivity.getViewData();
        viewData.leaveId = id;
        viewData.approvalUserId = approvalUserId;
        viewData.approvalName = approvalName;
        viewData.refuseDetail = refuseDetail;
    }

    public void submit() {

        // The body is built and encrypted on the single-thread pool, off the UI thread. Only the
        // request itself is posted back to the main thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ApprovalRefauseViewData viewData = mActivity.getViewData();
            FillClockAgreeBody fillClockAgreeBody = new FillClockAgreeBody(viewData.leaveId, viewData.approvalUserId, viewData.approvalName, 1, viewData.refuseDetail);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(fillClockAgreeBody);

            Utils.runOnUiThread(() -> {
                // The activity can be destroyed while encryption runs, so the request is dropped
                // instead of being tied to a finished screen.
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().approvalAgreeOrRefause(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(
                                new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(Object data, String msg) {
                                        Toaster.showShort(msg);
                                        // Opens the approval list on tab 0, then finishes this
                                        // screen so that back does not return to the submitted
                                        // refusal.
                                        ActivityStartManager.startActivity(mActivity, AttendanceApproveListActivity.class, "tab", 0);
                                        mActivity.finish();
                                    }
                                }
                        );

            });

        });

    }
}
