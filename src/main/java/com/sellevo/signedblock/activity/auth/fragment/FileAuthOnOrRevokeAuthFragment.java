/*
 * Shows a paged list of records with pull-to-refresh, load-more, item clicks and a split line that
 * reacts to scrolling. newInstance packs the contract type, signing order, source type and company
 * id into the arguments. onCreate unpacks them into fields that the view model and event processor
 * read back through the getters. initView builds the adapter over the view data's mDatas with a
 * custom load-more footer, then initEvent sends refresh, click and load-more events to the
 * processor. fetchData starts loading by calling refreshData with 0.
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
import com.sellevo.signedblock.adapter.auth.FileAuthNoCheckAdapter;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.event_processor.auth.FileAuthOnOrRevokeAuthEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.auth.FileAuthOnOrRevokeAuthViewData;
import com.sellevo.signedblock.view_model.auth.FileAuthOnOrRevokeAuthViewModel;

/**
 * @desc { 授权中/已撤销列表 }
 */
public class FileAuthOnOrRevokeAuthFragment extends LazyFragment {

    @BindView(R.id.fragment_contract_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    @BindView(R.id.fragment_contract_list_srl)
    SwipeRefreshLayout mRefreshLayout;
    // 标识ContractListFragment的创建类别
    private int mContractType;
    private int mSignOrder;
    /**
     * Boxed so that a source type of 0, or no source type at all, can be told apart as null; see
     * onCreate.
     */
    private Integer mSourceType;
    private String mCompanyId;

    private FileAuthOnOrRevokeAuthViewModel mViewModel = new FileAuthOnOrRevokeAuthViewModel(this);
    private FileAuthOnOrRevokeAuthEventProcessor mProcessor = new FileAuthOnOrRevokeAuthEventProcessor(this);
    private FileAuthOnOrRevokeAuthViewData mViewData = new FileAuthOnOrRevokeAuthViewData();
    private FileAuthNoCheckAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Log tag, used only by the debug message in onDestroyView.
     */
    private String TAG = "ContractListFragment";

    public static FileAuthOnOrRevokeAuthFragment newInstance(int type, int signOrder, int sourceType, String companyId) {
        FileAuthOnOrRevokeAuthFragment fragment = new FileAuthOnOrRevokeAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contract_type", type);
        bundle.putInt("signOrder", signOrder);
        bundle.putInt("sourceType", sourceType);
        bundle.putString("companyId", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: 0 for the ints and null for mSourceType
        // and mCompanyId.
        if (getArguments() != null) {
            mContractType = getArguments().getInt("contract_type");
            mSignOrder = getArguments().getInt("signOrder");
            int sourceType = getArguments().getInt("sourceType", 0);
            mCompanyId = getArguments().getString("companyId");
            // For example, sourceType 1 stores 1, while 0 or a missing key leaves mSourceType
            // null, which getSourceType then returns.
            if (sourceType != 0) {
                mSourceType = sourceType;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter shares mViewData.mDatas, so changes made to that list by the view model are
        // what the rows display.
        mAdapter = new FileAuthNoCheckAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // 通过添加这句话来提高RecyclerView的初始化、测量、布局等操作的性能
        mRecyclerView.setHasFixedSize(true);
        // initEvent must run last because it uses mAdapter and mLayoutManager, both created above;
        // calling it earlier would pass nulls to the listeners and the split-line helper.
        initEvent();
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        // The split-line helper gets this list's adapter, layout manager and the mViewLine view
        // from the layout.
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, mLayoutManager, mViewLine);
    }

    @Override
    public void fetchData() {
        // Called for the first load; later reloads go through the refresh listener, which is the
        // processor.
        mViewModel.refreshData(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logs only when BaseApplication.DEBUG is set, and includes the contract type to tell
        // instances apart in the log.
        if (BaseApplication.DEBUG){
            Logger.d(TAG,"onDestroyView:"+mContractType);
        }
    }

    public FileAuthOnOrRevokeAuthViewModel getViewModel() {
        return mViewModel;
    }

    public FileAuthOnOrRevokeAuthEventProcessor getProcessor() {
        return mProcessor;
    }

    public FileAuthOnOrRevokeAuthViewData getViewData() {
        return mViewData;
    }

    public int getContractType() {
        return mContractType;
    }

    public FileAuthNoCheckAdapter getAdapter() {
        return mAdapter;
    }

    public void setRefreshing(boolean enable) {
        // Valid only after initView, when mRefreshLayout has been bound.
        mRefreshLayout.setRefreshing(enable);
    }

    public int getSignOrder() {
        return mSignOrder;
    }

    public Integer getSourceType() {
        return mSourceType;
    }

    public String getCompanyId() {
        return mCompanyId;
    }
}
