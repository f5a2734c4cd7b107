/*
 * Handles the draft list screen. Tapping a draft opens SignSettingActivity with that draft's
 * ContractListBean as an extra. Pull-to-refresh empties the adapter and reloads page 1. Load-more
 * works out the next page number from how many items view data already holds.
 */
package com.sellevo.signedblock.event_processor.sign;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.sign.DraftListActivity;
import com.sellevo.signedblock.activity.sign.SignSettingActivity;
import com.sellevo.signedblock.adapter.sign.DraftListAdapter;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.view_data.sign.DraftListViewData;

/**
 * 草稿箱
 *
 */
public class DraftListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private DraftListActivity mActivity;

    public DraftListEventProcessor(DraftListActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractListBean contractListBean = mActivity.getAdapter().getItem(position);
        Intent intent = new Intent(mActivity, SignSettingActivity.class);
        intent.putExtra("contractListBean", contractListBean);
        mActivity.startActivity(intent);

    }

    @Override
    public void onRefresh() {
        // The list is cleared and redrawn before the reload, and any empty view is hidden, so
        // stale rows and the empty placeholder do not show while page 1 loads.
        DraftListAdapter commonAdapter = mActivity.getAdapter();
        commonAdapter.getData().clear();
        commonAdapter.notifyDataSetChanged();
        if (commonAdapter.getEmptyView() != null)
            commonAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        //强制刷新第一页
        mActivity.getViewModel().refreshData(1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        DraftListViewData viewData = mActivity.getViewData();
        // Pages count from 1: with mPageSize 10 and 20 items held, 20/10+1 requests page 3; with
        // 25 items, integer division still gives page 3.
        int pageIndex = (viewData.mDatas.size() / viewData.mPageSize) + 1;
        mActivity.getViewModel().getList(0, pageIndex);
    }
}
