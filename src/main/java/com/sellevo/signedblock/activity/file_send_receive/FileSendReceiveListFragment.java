/*
 * Shows a vertical, pull-to-refresh list with load-more paging of file send and receive records,
 * filtered by one query type and one selected enterprise. The fragment owns a view model, a
 * view-data holder and an event processor. The adapter displays the view data's mDatas list, and
 * the processor receives row child clicks, load-more calls, refresh swipes and enterprise clicks.
 * Loading goes through the view model's init, refresh and getList calls. Public getters and
 * setRefreshing give outside code access to the adapter, view data, view model, processor and
 * spinner.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.file_send_receive.FileSendReceiveListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.event_processor.file_send_receive.FileSendReceiveListEventProcessor;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveListViewData;
import com.sellevo.signedblock.view_model.file_send_receive.FileSendReceiveListViewModel;

public class FileSendReceiveListFragment extends LazyFragment {
    /**
     * Receives this fragment while fields are initialised, which is before onCreate runs and
     * before any view is bound.
     */
    private FileSendReceiveListViewModel mViewModel = new FileSendReceiveListViewModel(this);

    private FileSendReceiveListAdapter mAdapter;

    /**
     * Holds the list the adapter shows, plus the query type and the selected company's id and
     * name.
     */
    private FileSendReceiveListViewData mViewData = new FileSendReceiveListViewData();
    private FileSendReceiveListEventProcessor mProcessor = new FileSendReceiveListEventProcessor(this);

    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_split_line)
    View mViewLine;
    /**
     * Read from the arguments in onCreate; getInt yields 0 when the key is absent.
     */
    int queryType =0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment must be built through
        // newInstance or this line throws.
        queryType=getArguments().getInt("queryType");
        mViewData.queryType=queryType;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is given mDatas, the list held by the view data, as its item source.
        mAdapter = new FileSendReceiveListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // One processor object handles child clicks, load-more and pull-to-refresh, so all three
        // list actions land in the same place.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.addSpliScrollListener(mRecyclerView,mAdapter,layoutManager,mViewLine);
    }

    /**
     * Stores the query type in the arguments bundle that onCreate reads back; for example
     * newInstance(2) yields a fragment whose view data has queryType 2.
     */
    public static FileSendReceiveListFragment newInstance(int type){
        FileSendReceiveListFragment fragment = new FileSendReceiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("queryType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @OnClick({R.id.tv_enterprise_name, R.id.img_select_enterprise})
    public void onClick(View view) {
        // Both the enterprise name text and the selection image route here and are passed to the
        // processor unchanged.
        mProcessor.onClick(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_main_list;
    }

    public void setRefreshing(boolean isRefresh){
        // The layout field is null before binding and after unbind clears it, so calls outside
        // that window are ignored.
        if (mRefreshLayout != null){
            mRefreshLayout.setRefreshing(isRefresh);
        }
    }

    public FileSendReceiveListAdapter getAdapter() {
        return mAdapter;
    }

    public FileSendReceiveListViewData getViewData() {
        return mViewData;
    }

    public FileSendReceiveListViewModel getViewModel() {
        return mViewModel;
    }

    public FileSendReceiveListEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, not only on first display.
        mViewModel.refresh();
    }

    /**
     * Shows the chosen enterprise, stores its id and name in the view data, then asks the view
     * model to refresh.
     */
    public void updateTheirEnterprise(SignMainBean model) {
        tvEnterpriseName.setText(model.getName());
        mViewData.companyId = model.getId();
        mViewData.companyName = model.getName();
        mViewModel.refresh();
    }

    public void refreshAllView() {
        // Defaults to the first entry of mSignMainList; an empty list makes get(0) throw, so it
        // must hold at least one enterprise first.
        tvEnterpriseName.setText(mViewData.mSignMainList.get(0).getName());
        mViewData.companyId = mViewData.mSignMainList.get(0).getId();
        mViewData.companyName = mViewData.mSignMainList.get(0).getName();
        mViewModel.getList(0, 1);
    }
}
