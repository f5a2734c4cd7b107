/*
 * Shows a refreshable list of seal cabinets next to a label with the selected cabinet. Clicks on
 * the rl_sel_seal_cabinet row go to the event processor, and the processor also receives
 * swipe-refresh and item-child clicks. The adapter is built on mViewData.mDatas, and the processor
 * and view model reach the fragment's state through the getters. refreshAllView copies
 * mViewData.selSealCabinet into the label and reloads the list through the view model.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.physical_seal_apply_for.SealCabinetListAdapter;
import com.sellevo.signedblock.event_processor.physical_seal_apply_for.SealCabinetListEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.SealCabinetListViewData;
import com.sellevo.signedblock.view_model.SealCabinetListViewModel;

public class SelSealCabinetListFrament extends LazyFragment {

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Label filled from mViewData.selSealCabinet in refreshAllView.
     */
    @BindView(R.id.tv_sel_seal_cabinet)
    TextView tv_sel_seal_cabinet;

    private SealCabinetListAdapter mAdapter;
    private SealCabinetListViewModel mViewModel = new SealCabinetListViewModel(this);
    private SealCabinetListEventProcessor mProcessor = new SealCabinetListEventProcessor(this);
    private SealCabinetListViewData mViewData = new SealCabinetListViewData();


    public SelSealCabinetListFrament() {
    }

    @Override
    protected int getLayout() {
        return R.layout.frament_sel_seal_cabinet_list;
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // Built on the view data's list, which the view model works on.
        mAdapter = new SealCabinetListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        initEvent();
    }

    /**
     * Called from initView only after mAdapter exists, because it sets a listener on the adapter.
     */
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public SealCabinetListAdapter getAdapter() {
        return mAdapter;
    }

    public SealCabinetListViewModel getViewModel() {
        return mViewModel;
    }

    public SealCabinetListEventProcessor getProcessor() {
        return mProcessor;
    }

    public SealCabinetListViewData getViewData() {
        return mViewData;
    }

    /**
     * Only rl_sel_seal_cabinet is routed here; the processor decides what the click does.
     */
    @OnClick(value = {R.id.rl_sel_seal_cabinet})
    @Override
    public void onClick(View v) {
        mProcessor.onClick(v);
    }
    /**
     * Writes the selection to the label first, then reloads the cabinet list.
     */
    public void refreshAllView() {
        tv_sel_seal_cabinet.setText(mViewData.selSealCabinet);
        //印章柜
        mViewModel.refresh();
    }

    /**
     * Requires the bound layout, because mRefreshLayout is null before binding and after unbind.
     */
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

}
