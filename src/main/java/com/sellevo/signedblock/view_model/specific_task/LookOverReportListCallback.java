/*
 * Handles the response to the report-list request that LookOverReportListViewModel.getList starts.
 * Before the request it points the activity's loading view at the swipe-refresh layout. On success
 * it sets up the empty view and passes the list to the adapter for page pageNo. On finish it stops
 * the refresh indicator, but only for pull-to-refresh requests (type 1). The constructor sets
 * every field once, and the callbacks only read them.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.LookOverReportListAdapter;
import com.sellevo.signedblock.bean.result.LookOverReportList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.specific_task.LookOverReportListViewData;

import java.util.List;

class LookOverReportListCallback extends RxCallback<List<LookOverReportList>> {
    final int pageNo;

    LookOverReportListCallback(LookOverReportListViewModel viewModel, Activity activity, LookOverReportListAdapter adapter, LookOverReportListViewData viewData, int pageNo, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.viewData = viewData;
        this.pageNo = pageNo;
        this.type = type;
    }

    final LookOverReportListViewModel viewModel;
    final LookOverReportListAdapter adapter;
    final LookOverReportListViewData viewData;
    final int type;

    @Override
    public void onStart() {
        super.onStart();
        viewModel.mActivity.setLoadView(viewModel.mActivity.findViewById(R.id.sr_layout));
    }

    @Override
    public void onSuccess(List<LookOverReportList> lookOverReportLists, String s) {
        // Unlike the other list callbacks, which pass pageNo, this one passes the constant 1 as
        // the page argument when setting up the empty view.
        AdapterUtils.setEmptyViewListLayoutNew(viewModel.mActivity, adapter, 1, R.string.no_report, R.mipmap.empty_list);
        // Both callers in the view model pass page 1, so each successful response goes to
        // refreshData as a first page sized by viewData.mPageSize.
        AdapterUtils.refreshData(adapter, lookOverReportLists, viewData.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only refresh() passes type 1. init() passes 0, so the first load never touches the
        // refresh indicator.
        if (type == 1) {
            viewModel.mActivity.setRefreshing(false);
        }
    }
}
