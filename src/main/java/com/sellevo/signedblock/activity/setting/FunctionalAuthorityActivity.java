/*
 * Shows a list of functional authority entries inside a swipe-to-refresh layout. The work is split
 * among four collaborators created with the activity: an adapter built on the view data's item
 * list, a view model, an event processor and a view data holder. Loading starts in initData
 * through mViewModel.init(). Pull-to-refresh, item clicks and the confirm button are all routed to
 * the processor. The other objects reach back into the screen through the public getters and
 * setRefreshing.
 */
package com.sellevo.signedblock.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.FunctionalAuthorityAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.FunctionalAuthorityEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.FunctionalAuthorityViewData;
import com.sellevo.signedblock.view_model.FunctionalAuthorityViewModel;

public class FunctionalAuthorityActivity extends BaseActivity {
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private FunctionalAuthorityAdapter mAdapter;

    private FunctionalAuthorityViewModel mViewModel = new FunctionalAuthorityViewModel(this);

    private FunctionalAuthorityEventProcessor mProcessor = new FunctionalAuthorityEventProcessor(this);

    private FunctionalAuthorityViewData mViewData = new FunctionalAuthorityViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_permission_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.function_permission_setting));
        //设置进度条的颜色
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        mAdapter = new FunctionalAuthorityAdapter(getViewData().mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        setHorizontalDivider(mRecyclerView, R.color.color_F7F8FA, R.dimen.dp_10);
        mRecyclerView.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        setRvItemAnimator(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public void refreshAllView() {

    }

    @Override
    protected void initEvent() {
        // initEvent dereferences mAdapter, so it depends on initView having already run. One
        // processor object serves as both the refresh listener and the item click listener.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @OnClick({R.id.btn_sure})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public FunctionalAuthorityAdapter getAdapter() {
        return mAdapter;
    }

    public FunctionalAuthorityViewModel getViewModel() {
        return mViewModel;
    }

    public FunctionalAuthorityEventProcessor getProcessor() {
        return mProcessor;
    }

    public FunctionalAuthorityViewData getViewData() {
        return mViewData;
    }

    /**
     * Shows (true) or hides (false) the refresh spinner. It is public so that collaborators
     * holding this activity can end the refresh state.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
