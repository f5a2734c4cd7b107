/*
 * Handles one page of historical tasks. On success it sets the empty placeholder for that page and
 * hands the items to the adapter. On finish it ends a pull-to-refresh and reports a failed
 * load-more. pageNo and type are fixed when the request is made, so each page gets its own
 * callback.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.HistoricalTaskParentAdapter;
import com.sellevo.signedblock.bean.task.HistoricalTaskBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.task.HistoricalTaskViewData;

import java.util.List;

/**
 * 历史任务列表
 */
class HistoricalTaskListCallback extends RxCallback<List<HistoricalTaskBean>> {
    final HistoricalTaskViewModel viewModel;
    final HistoricalTaskViewData viewData;
    final int pageNo;
    final HistoricalTaskParentAdapter mAdapter;
    final int type;

    HistoricalTaskListCallback(HistoricalTaskViewModel viewModel, Activity activity, HistoricalTaskViewData viewData, int pageNo, HistoricalTaskParentAdapter adapter, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
        this.pageNo = pageNo;
        this.mAdapter = adapter;
        this.type = type;
    }

    public void onSuccess(List<HistoricalTaskBean> bean, String msg) {
        // The empty view is set on the activity's adapter before the data arrives, so an empty
        // page shows the no-task text with the task-empty image.
        AdapterUtils.setEmptyViewListLayoutNew(this.viewModel.mActivity, this.viewModel.mActivity.getAdapter(), this.pageNo, R.string.no_task, R.mipmap.task_empty);
        AdapterUtils.refreshData(this.mAdapter, bean, this.viewData.pageSize, this.pageNo);
    }

    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // type 1 marks a pull-to-refresh, and only then is the swipe spinner turned off.
        if (this.type == 1)
            this.viewModel.mActivity.setRefreshing(false);
        // Page 1 loads never mark load-more failed. A later page does when isError is true and the
        // adapter exists, so pageNo 3 with an error calls loadMoreFail.
        if (this.pageNo > 1 && isError && this.mAdapter != null)
            this.mAdapter.loadMoreFail();
    }
}
