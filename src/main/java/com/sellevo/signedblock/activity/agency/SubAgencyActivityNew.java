/*
 * Shows a paged vertical list of sub-agency records with pull-to-refresh, load-more and a count
 * line, using SubAgencyAdapterNew, SubAgencyViewModelNew and its own layout. getList requests go
 * to the view model, which calls back through the getters, setRefreshing and refreshCount. Refresh
 * clears the adapter and asks for page 1, and load-more derives the next page from the list size.
 */
package com.sellevo.signedblock.activity.agency;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.agency.SubAgencyAdapterNew;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.agency.AgencyResult;
import com.sellevo.signedblock.bean.result.agency.PackAgencyResult;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.agency.SubAgencyViewData;
import com.sellevo.signedblock.view_model.agency.SubAgencyViewModelNew;

import java.util.ArrayList;
import java.util.List;

public class SubAgencyActivityNew extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sub_agency_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sub_agency_srl)
    SwipeRefreshLayout mRefreshLayout;
    private SubAgencyAdapterNew mAdapter;
    /**
     * Passed to the adapter; onLoadMore reads its size to choose the next page.
     */
    private List<AgencyResult> mDatas = new ArrayList<>();
    private SubAgencyViewData mViewData = new SubAgencyViewData();
    private SubAgencyViewModelNew mViewModel = new SubAgencyViewModelNew(this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.my_marketing_partner));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new SubAgencyAdapterNew(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Keeps the header visible while the empty view is shown.
        mAdapter.setHeaderAndEmpty(true);
    }

    @Override
    protected void initData() {
        // Requests page 1 with 0 as the first argument; refresh passes 1 instead.
        mViewModel.getList(0, 1);
        mAdapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });
    }

    /**
     * Clears the shown items and hides the empty view before reloading, so stale content and the
     * empty state do not flash.
     */
    private void onRefresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mViewModel.getList(1, 1);
    }

    private void onLoadMore() {
        // For example, 30 items with mPageSize 10 gives 30 / 10 + 1, so page 4 is requested.
        int pageCount = mDatas.size() / mViewData.mPageSize + 1;
        mViewModel.getList(0, pageCount);
    }

    @Override
    protected void initEvent() {

    }

    public SubAgencyViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public SubAgencyAdapterNew getAdapter() {
        return mAdapter;
    }

    /**
     * Only the first-agent count is shown; this screen has no consumption total.
     */
    public void refreshCount(PackAgencyResult packAgencyResult) {
        tvCount.setText(packAgencyResult.getFirstAgentCount() + "");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_agency_new;
    }

    /**
     * initData runs on every resume, so page 1 is fetched again and the listeners are replaced.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
