/*
 * Shows the progress steps of one approval, identified by the id in the launching intent, and
 * confirms payment for it. getList sends only the approval id and fills the adapter from the
 * returned steps; refresh repeats the same call with the refresh flag set. sureApprovalPayment
 * sends the same id with a progress indicator, then opens a success screen and closes this one.
 */
package com.sellevo.signedblock.view_model.approval;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalProcessProgressActivity;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.adapter.approval.ApprovalProcessProgressAdapter;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalProcessBody;
import com.sellevo.signedblock.body.approval.ApprovalProcessProgressListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.approval.ApprovalProcessProgressViewData;

import java.util.List;

/**
 * 审批进度列表
 */
public class ApprovalProcessProgressListViewModel {
    ApprovalProcessProgressActivity mActivity;

    public ApprovalProcessProgressListViewModel(ApprovalProcessProgressActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        ApprovalProcessProgressViewData myViewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        // If the intent has no "approvalId" extra, getStringExtra returns null, and that null is
        // what later requests carry.
        myViewData.approvalId = intent.getStringExtra("approvalId");
        getList(0, 1);
    }


    /**
     * completeFlag 1 means a pull-to-refresh whose spinner must be stopped. The request body holds
     * only the approval id, so pageIndex affects only how the adapter helper merges the returned
     * list.
     */
    public void getList(final int completeFlag, int pageIndex) {
        // Unlike sureApprovalPayment, the body here is encrypted on the UI thread, after the
        // destroyed check.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {

            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            final ApprovalProcessProgressViewData viewData = mActivity.getViewData();
            final ApprovalProcessProgressAdapter adapter = mActivity.getAdapter();
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ApprovalProcessProgressListBody(viewData.approvalId));
            RxManager.getMethod().getApprovalProcessProgress(globalBody)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<List<ApprovalProcessProgressList>>(mActivity) {
                        @Override
                        public void onSuccess(List<ApprovalProcessProgressList> data, String date) {
                            // The empty view is set for page 1 with the no-progress message, so a
                            // result with no steps shows that message instead of a blank list.
                            AdapterUtils.setEmptyViewListLayoutNew(mActivity, adapter,1, R.string.no_approval_progress, R.mipmap.empty_list);
                            AdapterUtils.refreshData(adapter,data,viewData.mPageSize,pageIndex);
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            // Only refresh passes 1. The first load from init passes 0 and leaves
                            // the refresh spinner untouched.
                            if (completeFlag == 1) {
                                mActivity.setRefreshing(false);
                            }
                        }
                    });
        }));
    }

    public void refresh() {
        getList(1, 1);
    }

    /**
     * The body is built on the pool thread from the approval id that init already stored, so init
     * must run first.
     */
    public void sureApprovalPayment() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ApprovalProcessBody approvalProcessBody = new ApprovalProcessBody(mActivity.getViewData().approvalId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(approvalProcessBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().sureApprovalPayment(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                // The progress flag is turned on before the base start logic runs,
                                // so it is already set when the request begins.
                                setShowProgress(true);
                                super.onStart();
                            }

                            @Override
                            public void onSuccess(Object data, String date) {
                                // Extras are given as key-value pairs: the green icon flag and the
                                // operate-success title.
                                ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon",
                                        true, "title", mActivity.getString(R.string.operate_success));
                                // This screen is closed after the success screen is launched, so
                                // going back does not return to a payment that has already been
                                // confirmed.
                                mActivity.finish();
                            }
                        });
            });
        });
    }
}
