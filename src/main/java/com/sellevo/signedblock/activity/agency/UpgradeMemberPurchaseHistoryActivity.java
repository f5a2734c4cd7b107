/*
 * Shows a pull-to-refresh list of purchase records for member upgrades, using the layout's own
 * toolbar and title instead of the base toolbar. At field initialization the activity creates a
 * view model and an event processor, both handed this activity, plus a view-data holder whose
 * mDatas list the adapter displays. The processor handles both the refresh gesture and the back
 * click. setRefreshing lets the code that loads data stop or start the spinner.
 */
package com.sellevo.signedblock.activity.agency;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.agency.UpgradeMemberPurchaseHistoryAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.agency.UpgradeMemberPurchaseHistoryEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.agency.UpgradeMemberPurchaseHistoryViewData;
import com.sellevo.signedblock.view_model.agency.UpgradeMemberPurchaseHistoryViewModel;

public class UpgradeMemberPurchaseHistoryActivity extends BaseActivity {
    @BindView(R.id.add_folder_list_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.enterprise_manager_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.add_folder_list_tl)
    Toolbar mToolbar;

    private UpgradeMemberPurchaseHistoryAdapter mAdapter;
    private UpgradeMemberPurchaseHistoryViewModel mViewModel = new UpgradeMemberPurchaseHistoryViewModel(this);
    private UpgradeMemberPurchaseHistoryEventProcessor mProcessor = new UpgradeMemberPurchaseHistoryEventProcessor(this);
    private UpgradeMemberPurchaseHistoryViewData mViewData = new UpgradeMemberPurchaseHistoryViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout brings its own toolbar, which
        // ImmersionBar then places under the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.purchase_history);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        //请求刷新时显示的颜色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter shares mViewData.mDatas, so changes to that list need an adapter notify to
        // show.
        mAdapter = new UpgradeMemberPurchaseHistoryAdapter(mViewData.mDatas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //  设置manager
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // A pull-down gesture calls the processor's onRefresh.
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    public UpgradeMemberPurchaseHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public UpgradeMemberPurchaseHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public UpgradeMemberPurchaseHistoryEventProcessor getProcessor() {
        return mProcessor;
    }

    public UpgradeMemberPurchaseHistoryViewData getViewData() {
        return mViewData;
    }

    /**
     * Only the back arrow is bound to this handler; the processor receives the clicked view.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        mProcessor.onClick(view);
    }


    /**
     * Pass false when a load ends; otherwise the spinner keeps turning.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upgrade_member_purchase_history;
    }

}
