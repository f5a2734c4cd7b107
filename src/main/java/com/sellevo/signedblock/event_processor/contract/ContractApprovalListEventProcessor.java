/*
 * Drives the paged approval list. Pull-to-refresh empties the adapter and asks the view model for
 * fresh data. Load-more works out the next page from how many rows are loaded. Tapping a row hands
 * that row's bean to the view model to fetch its approval data.
 */
package com.sellevo.signedblock.event_processor.contract;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.adapter.contract.ContractApprovalListAdapter;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;
import com.sellevo.signedblock.view_data.contract.ContractApprovalListViewData;

public class ContractApprovalListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    private ContractApprovalListActivity mActivity;

    public ContractApprovalListEventProcessor(ContractApprovalListActivity context) {
        mActivity = context;
    }

    @Override
    public void onRefresh() {
        // Clearing the rows and hiding the empty view first keeps stale rows and an "empty" state
        // off screen while the reload runs.
        ContractApprovalListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }


    @Override
    public void onLoadMoreRequested() {
        ContractApprovalListViewData viewData = mActivity.getViewData();
        // Integer division over loaded rows: 20 rows with a page size of 10 give 20/10+1 = 3.
        // mPageSize must be non-zero or this throws ArithmeticException.
        int pageNum = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0,pageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every adapter item to be a ContractApprovalListBean.
        ContractApprovalListBean item = (ContractApprovalListBean) adapter.getItem(position);
        mActivity.getViewModel().getContractApprovalData(item);

    }
}
