/*
 * Shows a paged, pull-to-refresh list for one contract, filtered by the company id, contract id,
 * creator name and signer name passed through newInstance. onCreate copies those arguments into a
 * view-data object. initView builds an adapter over that object's mDatas list and makes the event
 * processor both the load-more and the swipe-refresh listener. The view model is built with this
 * fragment and reloads through init from fetchData and again on every onResume. The processor and
 * view model reach the adapter, view data and refresh spinner through the public getters and
 * setRefreshing.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.auth.AuthRecordsListAuthOnAdapter;
import com.sellevo.signedblock.event_processor.auth.AuthRecordsListAuthOnEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.auth.AuthRecordsListAuthListViewData;
import com.sellevo.signedblock.view_model.auth.AuthRecordsListAuthOnViewModel;

/**
 * @desc { 授权记录-授权中列表 }
 */
public class AuthRecordsListAuthOnFragment extends LazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AuthRecordsListAuthOnAdapter mAdapter;

    private AuthRecordsListAuthOnViewModel mViewModel = new AuthRecordsListAuthOnViewModel(this);
    private AuthRecordsListAuthOnEventProcessor mProcessor = new AuthRecordsListAuthOnEventProcessor(this);
    private AuthRecordsListAuthListViewData mViewData = new AuthRecordsListAuthListViewData();
    private AuthRecordsListAuthOnFragment mFileAuthOnFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set as newInstance sets them, since getArguments would otherwise
        // return null and this line would throw; a missing key only leaves the matching view-data
        // field null.
        String companyId = getArguments().getString("companyId");
        String contractId = getArguments().getString("contractId");
        String createByName = getArguments().getString("createByName");
        String signName = getArguments().getString("signName");

        mViewData.companyId=companyId;
        mViewData.contractId=contractId;
        mViewData.createByName=createByName;
        mViewData.signName=signName;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_auth_records_list;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Holds the same object as this, and it is what the adapter receives as its fragment
        // reference.
        mFileAuthOnFragment = this;

        // The adapter is handed mViewData.mDatas itself, so whatever the view model or processor
        // puts into that list is what the rows show.
        mAdapter = new AuthRecordsListAuthOnAdapter(mViewData.mDatas,mFileAuthOnFragment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewList.setLayoutManager(linearLayoutManager);
        mRecyclerViewList.setAdapter(mAdapter);
        // 将recyclerview传入adapter
        mAdapter.bindToRecyclerView(mRecyclerViewList);

        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // A single processor object serves as both the load-more listener here and the refresh
        // listener on the next line.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerViewList);
        swipeRefreshLayout.setOnRefreshListener(mProcessor);

    }


    public static AuthRecordsListAuthOnFragment newInstance(String companyId, String contractId, String createByName,String signName) {
        AuthRecordsListAuthOnFragment fragment = new AuthRecordsListAuthOnFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("contractId", contractId);
        bundle.putString("createByName", createByName);
        bundle.putString("signName", signName);

        fragment.setArguments(bundle);
        return fragment;
    }


    public void refreshAllView() {

    }

    public AuthRecordsListAuthOnAdapter getAdapter() {
        return mAdapter;
    }

    public AuthRecordsListAuthOnViewModel getViewModel() {
        return mViewModel;
    }

    public AuthRecordsListAuthOnEventProcessor getProcessor() {
        return mProcessor;
    }

    public AuthRecordsListAuthListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean enable) {
        // Only valid after initView, because swipeRefreshLayout is null until the view binding
        // fills it.
        swipeRefreshLayout.setRefreshing(enable);
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // init also runs on every resume, on top of the fetchData call, so the list reloads each
        // time the fragment comes back to the foreground.
        mViewModel.init();
    }

}
