/*
 * Applies one page of a clock record search to the list adapter. When the request starts it points
 * the activity's loading view at the swipe-refresh layout; on success it sets the empty view and
 * the page data; on finish it stops the refresh spinner or marks a failed load-more.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.ClockRecordListAdapter;
import com.sellevo.signedblock.bean.result.attendance.ClockRecordList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.attendance.ClockRecordListViewData;

import java.util.List;

class ClockRecordListCallback extends RxCallback<List<ClockRecordList>> {
    final  ClockRecordListViewModel viewModel;

    /**
     * Page that was requested, where 1 is the first page; it is passed to AdapterUtils together
     * with mPageSize.
     */
    final  int pageNo;

    final  ClockRecordListAdapter adapter;

    /**
     * 1 when the request came from ClockRecordListViewModel.refresh, 0 for the initial load from
     * init.
     */
    final  int type;

    final  ClockRecordListViewData viewData;

    ClockRecordListCallback(ClockRecordListViewModel viewModel, Activity activity, ClockRecordListAdapter adapter, int pageNo, ClockRecordListViewData viewData, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.viewData = viewData;
        this.type = type;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.viewModel.mActivity.setLoadView(this.viewModel.mActivity.findViewById(R.id.sr_layout));
    }

    @Override
    public void onSuccess(List<ClockRecordList> list, String msg) {
        AdapterUtils.setEmptyView(this.viewModel.mActivity, this.adapter, this.pageNo, R.layout.empty_clock_record_list);
        AdapterUtils.refreshData(this.adapter, list, this.viewData.mPageSize, this.pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only refresh requests (type 1) stop the spinner; the initial load with type 0 leaves the
        // refreshing state alone.
        if (this.type == 1) {
            this.viewModel.mActivity.setRefreshing(false);
        }
        // When isError is set on a page past the first, load-more is marked failed. A page-1 result with
        // isError set leaves the adapter untouched.
        if (this.pageNo > 1 && isError && this.adapter != null) {
            this.adapter.loadMoreFail();
        }
    }
}
