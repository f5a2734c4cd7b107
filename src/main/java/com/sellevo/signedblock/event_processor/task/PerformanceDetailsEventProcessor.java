/*
 * Supplies pull-to-refresh and load-more for a performance details list. It clears the adapter
 * before a refresh and computes the next page from the rows already loaded.
 */
package com.sellevo.signedblock.event_processor.task;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.task.PerformanceDetailsActivity;

public class PerformanceDetailsEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    private PerformanceDetailsActivity mActivity;

    public PerformanceDetailsEventProcessor(PerformanceDetailsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        //数据初始化
        mActivity.getAdapter().getData().clear();
        // The list is emptied, the adapter notified and the placeholder hidden first, so nothing
        // stale shows while refreshData(1) runs.
        mActivity.getAdapter().notifyDataSetChanged();
        if (mActivity.getAdapter().getEmptyView() != null) {
            mActivity.getAdapter().getEmptyView().setVisibility(View.INVISIBLE);
        }

        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onLoadMoreRequested() {

        // For example, 15 rows with mPageSize 10 gives 15/10+1 = 2. mPageSize must be non-zero.
        int pageNumber = mActivity.getViewData().mDatas.size() /
                mActivity.getViewData().mPageSize + 1;

        mActivity.getViewModel().getList(mActivity.getViewData().mSelectDate,0,pageNumber);

    }



}
