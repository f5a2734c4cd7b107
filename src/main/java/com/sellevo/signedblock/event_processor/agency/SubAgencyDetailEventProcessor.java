/*
 * Feeds paging and pull-to-refresh for the sub-agency detail list into the activity's view model.
 * Refresh clears the adapter and hides its empty view before reloading. Load-more works out the
 * next page number from how many rows the view data already holds.
 */
package com.sellevo.signedblock.event_processor.agency;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.agency.SubAgencyDetailActivity;
import com.sellevo.signedblock.adapter.agency.SubAgencyDetailListAdapter;
import com.sellevo.signedblock.view_data.agency.SubAgencyDetailViewData;

public class SubAgencyDetailEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private SubAgencyDetailActivity mActivity;

    public SubAgencyDetailEventProcessor(SubAgencyDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public void onLoadMoreRequested() {
        SubAgencyDetailViewData viewData = mActivity.getViewData();

        // Integer division: 30 rows at page size 15 gives page 3, and 31 rows also gives 3. A page
        // size of zero throws ArithmeticException, and the first argument is always passed as 0.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page);
    }

    @Override
    public void onRefresh() {
        SubAgencyDetailListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }
}
