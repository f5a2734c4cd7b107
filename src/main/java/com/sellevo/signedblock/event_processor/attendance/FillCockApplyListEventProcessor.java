/*
 * Drives a paged list of missed-clock-in applications. Pull-to-refresh empties the list and
 * reloads it, and load-more asks for the next page. Tapping a row opens its detail screen, with
 * the row's fields passed as intent extras. All data access goes through the activity's adapter,
 * view data and view model.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListActivity;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListDetailActivity;
import com.sellevo.signedblock.adapter.attendance.FillCockApplyListAdapter;
import com.sellevo.signedblock.view_data.attendance.FillCockApplyListViewData;

public class FillCockApplyListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private FillClockApplyListActivity mActivity;

    public FillCockApplyListEventProcessor(FillClockApplyListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // Clearing the list and hiding the empty view first keeps the placeholder from showing
        // while the reload runs.
        FillCockApplyListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        FillCockApplyListViewData viewData = mActivity.getViewData();

        // Next 1-based page: 30 rows with a page size of 10 give 30 / 10 + 1 = 4; mPageSize must
        // not be zero.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageIndex);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.ll_item_layout:
                // position indexes viewData.mDatas directly, so that list must hold the same rows,
                // in the same order, as the adapter shows.
                Intent intent = new Intent(mActivity, FillClockApplyListDetailActivity.class);
                FillCockApplyListViewData viewData = mActivity.getViewData();

                intent.putExtra("companyId", viewData.companyId);
                intent.putExtra("government", viewData.government);
                intent.putExtra("clockId", viewData.mDatas.get(position).getId());
                intent.putExtra("lack_clock_date", viewData.mDatas.get(position).getMissingCardDate());
                intent.putExtra("lack_clock_type", viewData.mDatas.get(position).getTypeText());

                mActivity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * This is not an interface method, since the class does not implement a click listener; only
     * the back button is acted on.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mActivity.finish();
                break;
            default:
                break;
        }
    }


}
