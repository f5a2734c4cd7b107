/*
 * Handles one page of the visitor history list response. On success it sets up the adapter's empty
 * view and passes the page to AdapterUtils.refreshData, together with the page size from view data
 * and the page number. On finish it ends a pull-to-refresh, and it reports a failed later page as
 * a load-more failure.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.VisitorInformationHstoryListAdapter;
import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorInformationHistoryListViewData;

import java.util.List;

class VisitorInformationHistoryListCallback extends RxCallback<List<VisitorInformationHistoryList>> {
    final VisitorInformationHistoryListViewModel viewModel;

    final VisitorInformationHstoryListAdapter adapter;
    final int pageNumber;
    final VisitorInformationHistoryListViewData viewData;
    /**
     * Set to 1 when the request comes from refresh, so the refresh indicator must be cleared; init
     * passes 0.
     */
    final int type;

    VisitorInformationHistoryListCallback(VisitorInformationHistoryListViewModel viewModel, Activity mActivity, VisitorInformationHstoryListAdapter adapter, int pageNumber, VisitorInformationHistoryListViewData viewData, int type) {
        super(mActivity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNumber = pageNumber;
        this.viewData = viewData;
        this.type = type;
    }

    @Override
    public void onSuccess(List<VisitorInformationHistoryList> visits, String msg) {
        AdapterUtils.setEmptyView(viewModel.mActivity, adapter, pageNumber, R.layout.empty_clock_record_list);
        AdapterUtils.refreshData(adapter, visits, viewData.mPageSize, pageNumber);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // The refresh indicator is cleared after both success and error.
        if (type == 1) {
            viewModel.mActivity.setRefreshing(false);
        }
        // Only pages after the first report a load-more failure; a failed first page skips
        // loadMoreFail.
        if (pageNumber > 1 && isError) {
            if (adapter != null) {
                adapter.loadMoreFail();
            }
        }
    }
}
