/*
 * Handles the contract list screen. Pull-to-refresh clears the rows and requests both the list
 * reload and the net-sign main list. Load-more requests the next page. A row tap fills in the
 * tapped contract's context from the view data, then starts the signing flow through the view
 * model. Item child clicks are accepted but do nothing.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.adapter.contract.ContractAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.view_data.contract.ContractListViewData;

public class ContractListEventProcessor implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ContractListActivity mActivity;

    public ContractListEventProcessor(ContractListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    @Override
    public void onRefresh() {
        ContractAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        // Both requests are made on every refresh: the list reload through refreshData and then
        // getNetSignMainList.
        mActivity.getViewModel().refreshData(1);
        mActivity.getViewModel().getNetSignMainList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ContractListBean contractListBean = mActivity.getAdapter().getItem(position);
        // For types 1 and 2, mainId comes from the view data; for type 3, it comes from the
        // contract's own company id. Any other type leaves mainId unchanged. For example, view
        // type 3 with companyId 7 and userType 2 ends with mainId 7 and type 2.
        if (mActivity.getViewData().type == 1 || mActivity.getViewData().type == 2) {
            contractListBean.setMainId(mActivity.getViewData().mainId);
        } else if (mActivity.getViewData().type == 3) {
            contractListBean.setMainId(contractListBean.getCompanyId());
        }
        if (mActivity.getViewData().type == 3) {
            contractListBean.setType(contractListBean.getUserType());
        } else {
            contractListBean.setType(mActivity.getViewData().type);
        }
        contractListBean.setQueryType(mActivity.getViewData().queryType);
        //合同状态
        contractListBean.setStatus(mActivity.getViewData().status);
        //签约流程入口
        mActivity.getViewModel().startContract(contractListBean);

        LogUtils.d("onItemClick getUserSignStatus ======" + contractListBean.getUserSignStatus());
        LogUtils.d("onItemClick getContractId ======" + contractListBean.getContractId());
    }

    @Override
    public void onLoadMoreRequested() {
        //上拉加载更多
        ContractListViewData viewData = mActivity.getViewData();
        // Integer division gives the next page: 30 loaded items with a page size of 10 requests
        // page 4. mPageSize must be non-zero, or the division throws ArithmeticException.
        int nextPage = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, nextPage);
    }
}
