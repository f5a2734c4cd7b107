/*
 * Shows a paged vertical list of sub-agency records with pull-to-refresh and load-more, plus a
 * record count and a total consumption line. List requests go to the view model's getList, which
 * uses the public getters, setRefreshing and refreshCount to push results back. Refresh empties
 * the adapter before asking again for page 1, and load-more works out the next page from how many
 * items are held.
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
import com.sellevo.signedblock.adapter.agency.SubAgencyAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.agency.AgencyResult;
import com.sellevo.signedblock.bean.result.agency.PackAgencyResult;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.agency.SubAgencyViewData;
import com.sellevo.signedblock.view_model.agency.SubAgencyViewModel;

import java.util.ArrayList;
import java.util.List;

public class SubAgencyActivity extends BaseActivity {



    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sub_agency_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sub_agency_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_totalConsumption)
    TextView tvTotalConsumption;
    private SubAgencyAdapter mAdapter;
    /**
     * Given to the adapter at creation; onLoadMore sizes the next page request from this list.
     */
    private List<AgencyResult> mDatas = new ArrayList<>();
    private SubAgencyViewData mViewData = new SubAgencyViewData();
    private SubAgencyViewModel mViewModel = new SubAgencyViewModel(this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.my_marketing_partner));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new SubAgencyAdapter(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Lets a header show together with the empty view instead of being hidden by it.
        mAdapter.setHeaderAndEmpty(true);
    }

    @Override
    protected void initData() {
        // Loads page 1; the first argument is 0 here and for load-more, and 1 for refresh.
        mViewModel.getList(0, 1);
        // Load-more fires as the list scrolls near its end, and swipe-to-refresh triggers
        // onRefresh.
        mAdapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });
    }

    /**
     * Empties the list and hides any empty view so the old empty state does not show while page 1
     * reloads.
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
        // Integer division gives the next page. For example, with 20 items held and mPageSize 10,
        // 20 / 10 + 1 requests page 3.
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

    public SubAgencyAdapter getAdapter() {
        return mAdapter;
    }

    public void refreshCount(PackAgencyResult data) {
        tvCount.setText(data.getFirstAgentCount() + "");
        // Appends the yuan sign after the total.
        tvTotalConsumption.setText(data.getTotalConsumption() +"元");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_agency;
    }

    /**
     * Each resume calls initData again, so page 1 is requested and both listeners are set anew
     * every time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
