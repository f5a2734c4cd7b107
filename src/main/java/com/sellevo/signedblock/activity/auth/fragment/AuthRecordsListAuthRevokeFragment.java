/*
 * Shows a second paged, pull-to-refresh record list for one contract, keyed by the company id,
 * contract id, creator name and signer name given to newInstance. onCreate copies the arguments
 * into the view data. initView creates the adapter over the view data's mDatas and registers the
 * event processor for load-more and swipe-refresh. The view model, built with this fragment,
 * reloads through init from fetchData and from onResume. Collaborators use the getters to reach
 * the adapter and view data, and setRefreshing to drive the spinner.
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
import com.sellevo.signedblock.adapter.auth.AuthRecordsListAuthRevokeAdapter;
import com.sellevo.signedblock.event_processor.auth.AuthRecordsListAuthRevokeEventProcessor;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.auth.AuthRecordsListAuthListViewData;
import com.sellevo.signedblock.view_model.auth.AuthRecordsListAuthRevokeViewModel;

/**
 * @desc { 授权记录-授权人撤销列表 }
 */
public class AuthRecordsListAuthRevokeFragment extends LazyFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AuthRecordsListAuthRevokeAdapter mAdapter;

    private AuthRecordsListAuthRevokeViewModel mViewModel = new AuthRecordsListAuthRevokeViewModel(this);
    private AuthRecordsListAuthRevokeEventProcessor mProcessor = new AuthRecordsListAuthRevokeEventProcessor(this);
    private AuthRecordsListAuthListViewData mViewData = new AuthRecordsListAuthListViewData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if arguments were never set; newInstance is the only code shown here that sets
        // them.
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

        // Unlike the other record list, this adapter gets only the shared mDatas list and no
        // fragment reference.
        mAdapter = new AuthRecordsListAuthRevokeAdapter(mViewData.mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewList.setLayoutManager(linearLayoutManager);
        mRecyclerViewList.setAdapter(mAdapter);
        // 将recyclerview传入adapter
        mAdapter.bindToRecyclerView(mRecyclerViewList);

        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The processor handles both paging at the list's end and the pull-to-refresh gesture
        // registered next.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerViewList);
        swipeRefreshLayout.setOnRefreshListener(mProcessor);

    }


    public static AuthRecordsListAuthRevokeFragment newInstance(String companyId, String contractId, String createByName,String signName) {
        AuthRecordsListAuthRevokeFragment fragment = new AuthRecordsListAuthRevokeFragment();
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

    public AuthRecordsListAuthRevokeAdapter getAdapter() {
        return mAdapter;
    }

    public AuthRecordsListAuthRevokeViewModel getViewModel() {
        return mViewModel;
    }

    public AuthRecordsListAuthRevokeEventProcessor getProcessor() {
        return mProcessor;
    }

    public AuthRecordsListAuthListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean enable) {
        // Must not be called before initView, while swipeRefreshLayout is still unbound.
        swipeRefreshLayout.setRefreshing(enable);
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means returning to this screen always refetches, in addition to
        // fetchData.
        mViewModel.init();
    }

}
