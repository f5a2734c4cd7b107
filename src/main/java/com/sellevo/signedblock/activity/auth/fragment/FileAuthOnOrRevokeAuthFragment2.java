/*
 * Hosts a pull-to-refresh list of file authorization items that can also load more items. The
 * fragment owns a view model, an event processor and a view-data holder, and passes itself to the
 * first two so they can reach its views and arguments through the getters below. The adapter is
 * built over mViewData.mDatas. Refresh, item-click and load-more events all go to the processor.
 * fetchData starts the first load through the view model.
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
import com.sellevo.signedblock.event_processor.auth.FileAuthOnOrRevokeAuthEventProcessor2;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.auth.FileAuthOnOrRevokeAuthViewData;
import com.sellevo.signedblock.view_model.auth.FileAuthOnOrRevokeAuthViewModel2;

public class FileAuthOnOrRevokeAuthFragment2 extends LazyFragment {
    @BindView(R.id.fragment_contract_list_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_contract_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;

    /**
     * These fields are set when the fragment is constructed, before onCreate reads the arguments,
     * so the view model and processor must read contract type, sign order, source type and company
     * id through the getters, not copy them at construction.
     */
    private FileAuthOnOrRevokeAuthViewModel2 mViewModel = new FileAuthOnOrRevokeAuthViewModel2(this);
    private FileAuthOnOrRevokeAuthEventProcessor2 mProcessor = new FileAuthOnOrRevokeAuthEventProcessor2(this);
    private FileAuthOnOrRevokeAuthViewData mViewData = new FileAuthOnOrRevokeAuthViewData();

    private FileAuthNoCheckAdapter mAdapter;
    private int mContractType;
    private LinearLayoutManager mLayoutManager;
    private int mSignOrder;
    private Integer mSourceType;
    private String mCompanyId;

    /**
     * The arguments are stored in a Bundle so they survive fragment recreation. The keys here must
     * match the ones onCreate reads. Passing sourceType 0 leaves getSourceType returning null.
     */
    public static FileAuthOnOrRevokeAuthFragment2 newInstance(int contractType, int signOrder, int sourceType, String companyId) {
        FileAuthOnOrRevokeAuthFragment2 fragment = new FileAuthOnOrRevokeAuthFragment2();
        Bundle args = new Bundle();
        args.putInt("contract_type", contractType);
        args.putInt("signOrder", signOrder);
        args.putInt("sourceType", sourceType);
        args.putString("companyId", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContractType = getArguments().getInt("contract_type");
            mSignOrder = getArguments().getInt("signOrder");
            // The default of 0 makes a missing key and an explicit 0 behave the same way. For
            // example, newInstance(1, 2, 0, "x") gives mSourceType == null.
            int sourceType = getArguments().getInt("sourceType", 0);
            mCompanyId = getArguments().getString("companyId");
            // 0 means no source type was given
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
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter has to exist before initEvent runs, because initEvent registers the
        // processor's listeners on it.
        mAdapter = new FileAuthNoCheckAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // This tells RecyclerView that changes to the adapter's contents do not change the list's
        // own size, which lets it skip a relayout.
        mRecyclerView.setHasFixedSize(true);

        initEvent();
    }

    private void initEvent() {
        // The processor is the single handler for swipe refresh, item click and load more. Load
        // more is tied to mRecyclerView so the adapter can detect when the list's end is reached.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        ViewUtils.addSpliScrollListener(mRecyclerView, mAdapter, mLayoutManager, mViewLine);
    }

    @Override
    public void fetchData() {
        // This overrides the LazyFragment hook and starts the initial load through the view model,
        // passing 0.
        mViewModel.refreshData(0);
    }

    public FileAuthOnOrRevokeAuthViewModel2 getViewModel() {
        return mViewModel;
    }

    public FileAuthOnOrRevokeAuthEventProcessor2 getProcessor() {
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

    /**
     * This needs mRefreshLayout to be bound first. Calling it before the views are bound, or after
     * they are unbound, hits a null field.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public int getSignOrder() {
        return mSignOrder;
    }

    /**
     * This returns null when no non-zero source type was supplied, so callers must check for null
     * before unboxing.
     */
    public Integer getSourceType() {
        return mSourceType;
    }

    public String getCompanyId() {
        return mCompanyId;
    }
}
