/*
 * Backs the leave-request detail screen. init copies the leave id, status, approver and tab data
 * from the Intent, then fetches the leave detail and its approval progress as two separate
 * requests. The screen also offers agree or refuse, and withdrawal; both close it on success. Each
 * request body carries leaveId, is encrypted on the shared single worker thread and is subscribed
 * on the UI thread only while the activity exists.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.activity.attendance.ApprovalLeaveRequestDetailActivity;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.bean.result.attendance.AskOffListDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.AskOffListDetailBody;
import com.sellevo.signedblock.body.attendance.CancleLeaveBody;
import com.sellevo.signedblock.body.attendance.FillClockAgreeBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.ApprovalLeaveRequestDetailViewData;

import java.util.List;

/**
 * 请假审批详情：加载请假详情和审批流程，审批人同意或拒绝，申请人撤销请假
 */
public class ApprovalLeaveRequestDetailViewModel {
    ApprovalLeaveRequestDetailActivity mActivity;

    public ApprovalLeaveRequestDetailViewModel(ApprovalLeaveRequestDetailActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        ApprovalLeaveRequestDetailViewData viewData = mActivity.getViewData();
        viewData.leaveId = intent.getStringExtra("leaveId");
        // Missing ints (status, tabPosition, listType) default to 0, and missing strings are null.
        viewData.status = intent.getIntExtra("status", 0);
        viewData.approvalUserId = intent.getStringExtra("approvalUserId");
        viewData.approvalName = intent.getStringExtra("approvalName");
        viewData.userName = intent.getStringExtra("userName");
        viewData.refuseDetail = intent.getStringExtra("refuseDetail");
        viewData.tabPosition = intent.getIntExtra("tabPosition", 0);
        viewData.listType = intent.getIntExtra("listType", 0);
        // The first refresh shows only the Intent values. The screen is redrawn again as each
        // response arrives.
        mActivity.refreshAllView();
        getDetail();
        // Both tasks go to the same single-thread pool, so the detail body is encrypted first.
        // Their responses may still arrive in either order.
        getApprovalProcess();
    }

    private void getDetail() {
        ApprovalLeaveRequestDetailViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AskOffListDetailBody(viewData.leaveId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().askOffListDetail(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<AskOffListDetailResult>(mActivity) {
                            @Override
                            public void onSuccess(AskOffListDetailResult result, String msg) {
                                // A null result is stored as well, replacing any earlier detail.
                                viewData.askOffListDetailResult = result;
                                mActivity.refreshAllView();
                            }
                        });
            });
        });
    }

    private void getApprovalProcess() {
        ApprovalLeaveRequestDetailViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Same body type and leaveId as getDetail; only the endpoint differs.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AskOffListDetailBody(viewData.leaveId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getLeaveApprovalProcessProgress(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ApprovalProcessProgressList>>(mActivity) {
                            @Override
                            public void onSuccess(List<ApprovalProcessProgressList> result, String msg) {
                                // Cleared before adding so a reload never doubles the steps. A
                                // null result leaves the list empty.
                                viewData.leaveApprovalList.clear();
                                if (result != null) {
                                    viewData.leaveApprovalList.addAll(result);
                                }
                                // Only the approval list is redrawn, not the whole screen.
                                mActivity.refreshApprovalList();
                            }
                        });
            });
        });
    }

    /**
     * 撤销请假
     */
    public void cancleLeave() {
        ApprovalLeaveRequestDetailViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new CancleLeaveBody(viewData.leaveId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().cancleLeave(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Progress is shown for withdrawal; the agree or refuse request
                                // does not turn it on.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                Toaster.showShort(msg);
                                // The screen closes after the server message, and no result code
                                // is set for the caller.
                                mActivity.finish();
                            }
                        });
            });
        });
    }

    /**
     * @param refuseDetail 拒绝原因，同意时为空
     * @param flag         0 同意，1 拒绝
     */
    public void agreeOrRefauseSubmit(String refuseDetail, int flag) {
        ApprovalLeaveRequestDetailViewData viewData = mActivity.getViewData();
        // 接口中 1 为同意，2 为不同意
        int approval = flag == 0 ? 1 : 2;
        // Stored before the request is sent, so viewData holds the choice even if the request
        // fails.
        viewData.approval = approval;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // refuseDetail is sent for both choices; on agree it is whatever the caller passed.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FillClockAgreeBody(viewData.leaveId,
                    viewData.approvalUserId, viewData.approvalName, approval, refuseDetail));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().approvalAgreeOrRefause(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                Toaster.showShort(msg);
                                // Skips finish when the activity is already closing.
                                if (!mActivity.isFinishing()) {
                                    mActivity.finish();
                                }
                            }
                        });
            });
        });
    }
}
