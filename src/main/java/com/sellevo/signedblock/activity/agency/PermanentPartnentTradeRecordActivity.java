/*
 * Lists trade records in a vertical RecyclerView inside a pull-to-refresh layout. initView builds
 * the adapter from mViewData.mDatas. initEvent hooks the refresh gesture and item clicks to the
 * event processor, and initData starts the view model. setRefreshing lets other code show or hide
 * the spinner.
 */
package com.sellevo.signedblock.activity.agency;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.agency.PermanentPartnentTradeRecordAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.agency.PermanentPartnentTradeRecordEventProcessor;
import com.sellevo.signedblock.view_data.agency.PermanentPartnentTradeRecordViewData;
import com.sellevo.signedblock.view_model.agency.PermanentPartnentTradeRecordViewModel;

public class PermanentPartnentTradeRecordActivity extends BaseActivity {
    private PermanentPartnentTradeRecordViewModel mViewModel = new PermanentPartnentTradeRecordViewModel(this);
    private PermanentPartnentTradeRecordEventProcessor mProcessor = new PermanentPartnentTradeRecordEventProcessor(this);
    private PermanentPartnentTradeRecordViewData mViewData = new PermanentPartnentTradeRecordViewData();
    private PermanentPartnentTradeRecordAdapter mAdapter;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_permanent_partnent_trade_record;
    }

    @Override
    protected void initEvent() {
        // The processor serves as both the refresh listener and the item click listener. This
        // depends on initView having created mAdapter already; if it runs earlier, the adapter
        // call fails on null.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.trade_record);
        // The refresh spinner cycles through blue, red and blue.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new PermanentPartnentTradeRecordAdapter(mViewData.mDatas);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Attaches the adapter to the list after the layout manager has been set.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public PermanentPartnentTradeRecordAdapter getAdapter() {
        return mAdapter;
    }

    public PermanentPartnentTradeRecordViewModel getViewModel() {
        return mViewModel;
    }

    public PermanentPartnentTradeRecordEventProcessor getProcessor() {
        return mProcessor;
    }

    public PermanentPartnentTradeRecordViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean refreshing) {
        // true shows the refresh spinner and false hides it, for example when loading finishes.
        mRefreshLayout.setRefreshing(refreshing);
    }
}
