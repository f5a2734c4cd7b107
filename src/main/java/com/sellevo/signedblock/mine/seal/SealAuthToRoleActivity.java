/*
 * Builds a pull-to-refresh, load-more list screen and splits the work among three helpers. A view
 * model loads data, an event processor handles refresh, row taps, load-more and the confirm
 * button, and a view-data object holds the mDatas list behind the adapter. The activity only sets
 * up views and forwards events. The helpers reach it back through the public getters and
 * setRefreshing.
 */
package com.sellevo.signedblock.mine.seal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.SealAuthToRoleAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.SealAuthToRoleEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.SealAuthToRoleViewData;
import com.sellevo.signedblock.view_model.SealAuthToRoleViewModel;

public class SealAuthToRoleActivity extends BaseActivity{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    private SealAuthToRoleAdapter mAdapter;
    /**
     * These are created during field initialisation, before any view has been bound, and each gets
     * this activity.
     */
    private SealAuthToRoleViewModel mViewModel = new SealAuthToRoleViewModel(this);
    private SealAuthToRoleEventProcessor mProcessor = new SealAuthToRoleEventProcessor(this);
    private SealAuthToRoleViewData mViewData = new SealAuthToRoleViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_auth_to_role;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.auth_staff));
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is built on mViewData.mDatas, which the helpers can reach through
        // getViewData and getAdapter.
        mAdapter = new SealAuthToRoleAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);
    }

    public void refreshAllView() {

    }

    @Override
    protected void initData() {
        getViewModel().init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
        // Passing mRecyclerView lets the adapter watch that list's scrolling to trigger load-more.
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
    }

    public SealAuthToRoleViewModel getViewModel() {
        return mViewModel;
    }

    public SealAuthToRoleEventProcessor getProcessor() {
        return mProcessor;
    }

    public SealAuthToRoleViewData getViewData() {
        return mViewData;
    }

    public SealAuthToRoleAdapter getAdapter() {
        return mAdapter;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @OnClick(R.id.btn_sure)
    public void onClick(View view) {
        // Only btn_sure is bound to this method, and the processor decides what the click does.
        mProcessor.onClick(view);
    }
}
