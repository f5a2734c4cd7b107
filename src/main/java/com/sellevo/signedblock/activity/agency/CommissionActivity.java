/*
 * Lists commission records in a paged RecyclerView with pull-to-refresh and shows today's,
 * yesterday's and total commission above it. CommissionViewModel, created in the constructor with
 * this activity, does the loading. initData requests page 1, pull-to-refresh clears the rows and
 * requests page 1 again, and load-more works out the next page from how many rows are held. The
 * view model pushes results back through getAdapter, setRefreshing and refreshCount, and reads
 * paging settings through getViewData.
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
import com.sellevo.signedblock.adapter.agency.CommissionAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.agency.CommissionResult;
import com.sellevo.signedblock.bean.result.agency.PackCommissionResult;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.agency.CommissionViewData;
import com.sellevo.signedblock.view_model.agency.CommissionViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.commission_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.commission_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.commission_tv_today_value)
    TextView mTvToday;
    @BindView(R.id.commission_tv_yesterday_value)
    TextView mTvYesterday;
    @BindView(R.id.commission_tv_total_value)
    TextView mTvTotal;

    private CommissionAdapter mAdapter;
    /**
     * The list handed to the adapter in initView; onLoadMore counts its size to pick the next
     * page.
     */
    private List<CommissionResult> mDatas = new ArrayList<>();
    private CommissionViewData mViewData;
    private CommissionViewModel mViewModel;

    public CommissionActivity() {
        mViewData = new CommissionViewData();
        mViewModel = new CommissionViewModel(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commission;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.my_promotion_commission));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new CommissionAdapter(mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Keeps header and footer views shown together with the empty view, so the white spacer
        // below stays visible when there are no rows.
        mAdapter.setHeaderAndEmpty(true);
        // 列表底部留出14dp的白色间隔
        View view = new View(mContext);
        view.setBackgroundColor(mContext.getColor(R.color.white));
        view.setMinimumHeight(DensityUtils.dip2px(mContext, 14));
        mAdapter.addFooterView(view);
    }

    @Override
    protected void initData() {
        mViewModel.getList(0, 1);
        // The first request is sent before the load-more and refresh listeners are attached.
        mAdapter.setOnLoadMoreListener(() -> onLoadMore(), mRecyclerView);
        mRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    @Override
    protected void initEvent() {
    }


    private void onRefresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // The empty view is hidden while the refresh request is pending, so it does not show over
        // the cleared list.
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mViewModel.getList(1, 1);
    }

    private void onLoadMore() {
        // Integer division of rows held by page size, plus one; with a page size of 10, 20 rows
        // give page 3 and 25 rows also give page 3.
        int page = mDatas.size() / mViewData.mPageSize + 1;
        mViewModel.getList(1, page);
    }


    public CommissionViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public CommissionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Each of the three amounts is formatted with FormatUtils.formatMoney and set through
     * ViewUtils.setText.
     */
    public void refreshCount(PackCommissionResult result) {
        ViewUtils.setText(mTvToday, FormatUtils.formatMoney(result.getTodayCommission()));
        ViewUtils.setText(mTvYesterday, FormatUtils.formatMoney(result.getYesterdayCommission()));
        ViewUtils.setText(mTvTotal, FormatUtils.formatMoney(result.getTotalCommission()));
    }
}
