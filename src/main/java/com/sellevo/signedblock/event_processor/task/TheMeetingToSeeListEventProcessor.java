/*
 * Handles pull-to-refresh and load-more for the hosting activity's meeting list. It reads and
 * resets the activity's adapter and asks the activity's view model for a page. Refresh empties the
 * list and restarts at page 1. Load more works out the next page from how many items are already
 * loaded.
 */
package com.sellevo.signedblock.event_processor.task;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.task.TheMeetingToSeeActivity;
import com.sellevo.signedblock.view_data.task.TheMeetingToSeeListViewData;

public class TheMeetingToSeeListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private TheMeetingToSeeActivity mActivity;

    public TheMeetingToSeeListEventProcessor(TheMeetingToSeeActivity activity) {
        mActivity = activity;
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // The adapter is emptied and notified before the request, so the old rows disappear at
        // once. The empty view, if one is set, is hidden while page 1 reloads.
        mActivity.getAdapter().getData().clear();
        mActivity.getAdapter().notifyDataSetChanged();
        if (mActivity.getAdapter().getEmptyView() != null) {
            mActivity.getAdapter().getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        TheMeetingToSeeListViewData viewData = mActivity.getViewData();
        // The next page is the loaded count divided by the page size, plus one. For example, 20
        // items with page size 10 gives page 3, and 25 items also gives page 3 because integer
        // division rounds down. mPageSize must be non-zero.
        int pageNow = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageNow);
    }
}
