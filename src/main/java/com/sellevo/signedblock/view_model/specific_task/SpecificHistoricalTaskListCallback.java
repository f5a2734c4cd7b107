/*
 * Applies the result of SpecificHistoricalTaskListViewModel.getList to the historical task list.
 * On success it stamps each item with the screen's current sort type, sets up the empty view,
 * passes the page to the adapter and asks the activity to redraw its other views. On finish it
 * stops the refresh indicator for refresh requests (type 1). For pages after the first it marks
 * load-more as failed when the request errored.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.specific_task.SpecificHistoricalTaskListAdapter;
import com.sellevo.signedblock.bean.specific_task.HomeSpecificTaskBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.specific_task.SpecificHistoricalTaskListViewData;

import java.util.List;

class SpecificHistoricalTaskListCallback extends RxCallback<List<HomeSpecificTaskBean>> {
    final int pageNo;

    SpecificHistoricalTaskListCallback(SpecificHistoricalTaskListViewModel viewModel, Activity activity, SpecificHistoricalTaskListAdapter adapter, int pageNo, SpecificHistoricalTaskListViewData viewData, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.viewData = viewData;
        this.type = type;
    }

    final SpecificHistoricalTaskListViewModel viewModel;
    final SpecificHistoricalTaskListAdapter adapter;
    final SpecificHistoricalTaskListViewData viewData;
    final int type;

    @Override
    public void onSuccess(List<HomeSpecificTaskBean> specificTaskBeans, String s) {
        // Each item gets the view data's current sortType before it reaches the adapter. A later
        // change to sortType does not update items that are already loaded.
        for (HomeSpecificTaskBean datum : specificTaskBeans) {
            datum.setSortType(viewModel.mActivity.getViewData().sortType);
        }
        // This list uses its own empty layout and passes the page number along.
        AdapterUtils.setEmptyView(viewModel.mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
        AdapterUtils.refreshData(adapter, specificTaskBeans, viewData.mPageSize, pageNo);
        // refreshAllView runs after the adapter has the new data, so whatever it redraws sees the
        // updated list.
        viewModel.mActivity.refreshAllView();
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only refresh() passes type 1; init() passes 0.
        if (type == 1) {
            viewModel.mActivity.setRefreshing(false);
        }
        // Only pages after the first can mark load-more failed, and only when isError is
        // true. Refreshes and first loads use page 1, so they never reach it.
        if (pageNo > 1) {
            if (isError && adapter != null) {
                adapter.loadMoreFail();
            }
        }
    }
}
