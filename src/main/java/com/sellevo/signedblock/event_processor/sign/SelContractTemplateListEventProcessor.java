/*
 * Handles list events for the contract-template picker fragment. Pull-to-refresh empties the
 * adapter and reloads page 1. Load-more asks for the next page, worked out from the rows already
 * held. A tapped template gets the fragment's contract type and is opened for contract generation.
 * The fragment is held in mActivity and supplies the adapter, view model and view data.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.sign.contract_template.SelContractTemplateListFragment;
import com.sellevo.signedblock.adapter.sign.SelContractTemplateListAdapter;
import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.sign.SelContractTemplateListViewData;

public class SelContractTemplateListEventProcessor implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private SelContractTemplateListFragment mActivity;

    public SelContractTemplateListEventProcessor(SelContractTemplateListFragment activity) {
        this.mActivity = activity;
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        //清空Adapter数据
        SelContractTemplateListAdapter adapterContractKind = mActivity.getAdapter();
        // Old rows are cleared and redrawn, and the empty view is hidden, before the reload, so
        // neither stale rows nor the empty state show while page 1 loads.
        adapterContractKind.getData().clear();
        adapterContractKind.notifyDataSetChanged();
        if (adapterContractKind.getEmptyView() != null) {
            adapterContractKind.getEmptyView().setVisibility(View.INVISIBLE);
        }
        // 刷新数据
        mActivity.getViewModel().refreshData(1);
    }

    /**
     * 列表子项点击
     *
     * @param i position
     */
    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelContractTemplateListBean item = mActivity.getAdapter().getItem(i);

        // The adapter's item gets contractType set in place before it is passed to the next
        // screen.
        item.setContractType(mActivity.getViewData().contractType);
        //进入生成合同页面
        YqlIntentUtils.intentStartContractTemplate(mActivity.getActivity(), item);
        LogUtils.d("onItemClick item ======" + GsonUtils.toJson(item));
    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        SelContractTemplateListViewData viewData = mActivity.getViewData();
        // Uses the same integer division as the staff search: 25 rows with page size 10 give
        // 25/10+1 = 3. getList receives 0 and that page number.
        int pageNum = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageNum);
    }

}
