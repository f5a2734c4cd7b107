/*
 * Passes the approval progress page's pull-to-refresh gesture to the activity view model's
 * refresh.
 */
package com.sellevo.signedblock.event_processor.approval;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.activity.approval.ApprovalProcessProgressActivity;

/**
 * 审批进度页面的事件处理：下拉刷新
 */
public class ApprovalProcessProgressListEventProcessor implements SwipeRefreshLayout.OnRefreshListener {
    private ApprovalProcessProgressActivity mActivity;

    public ApprovalProcessProgressListEventProcessor(ApprovalProcessProgressActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        mActivity.getViewModel().refresh();
    }
}
