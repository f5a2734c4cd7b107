/*
 * Lists physical seals to choose from in a pull-to-refresh RecyclerView, without load-more and
 * without bound click handlers. fetchData starts loading through the view model, which works on
 * mViewData.mDatas, the list the adapter is built on. The processor receives swipe-refresh and
 * item-child clicks. The adapter and the listeners exist only after initView, so getAdapter
 * returns null before it.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.seal.SelPhysicalSealListAdapter;
import com.sellevo.signedblock.event_processor.physical_seal_apply_for.SelPhysicalSealListFragmentEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.SelPhysicalSealListFramesViewData;
import com.sellevo.signedblock.view_model.physical_seal_apply_for.SelPhysicalSealListFragmentViewModel;

public class SelPhysicalSealListFragment extends LazyFragment {

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Bound but given no listener here.
     */
    @BindView(R.id.btn_sure)
    Button btnSure;

    private SelPhysicalSealListAdapter mAdapter;
    private SelPhysicalSealListFragmentViewModel mViewModel = new SelPhysicalSealListFragmentViewModel(this);
    private SelPhysicalSealListFragmentEventProcessor mProcessor = new SelPhysicalSealListFragmentEventProcessor(this);
    private SelPhysicalSealListFramesViewData mViewData = new SelPhysicalSealListFramesViewData();

    public SelPhysicalSealListFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sel_physical_seal_list;
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built on the view data's list, so that list's contents are what the
        // RecyclerView shows.
        mAdapter = new SelPhysicalSealListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // bindToRecyclerView attaches the adapter to the RecyclerView in place of a setAdapter
        // call.
        mAdapter.bindToRecyclerView(mRecyclerView);
        // initEvent must follow adapter creation because it sets a listener on mAdapter.
        initEvent();
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public SelPhysicalSealListAdapter getAdapter() {
        return mAdapter;
    }

    public SelPhysicalSealListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public SelPhysicalSealListFragmentEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelPhysicalSealListFramesViewData getViewData() {
        return mViewData;
    }

    /**
     * Requires the bound layout: mRefreshLayout is null before binding and after unbind.
     */
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    public void reFreshAllView(){
    }
}
