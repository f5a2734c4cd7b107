/*
 * Shows a pull-to-refresh list of enterprises and splits the work between a view model, an event
 * processor and a view-data holder, with the first two created using this activity. The adapter is
 * built over the view data's list. The public getters and setRefreshing expose the adapter, the
 * data and the refresh spinner to those helpers. Refresh gestures, item child clicks and the back
 * and add buttons all go to the processor, and the view model's init is called on every onResume.
 */
package com.sellevo.signedblock.mine.certificate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.EnterpriseListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.EnterpriseListEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.setting.EnterpriseListViewData;
import com.sellevo.signedblock.view_model.EnterpriseListViewModel;

public class EnterpriseListActivity extends BaseActivity {
    @BindView(R.id.enterprise_manager_tl)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.enterprise_manager_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.enterprise_manager_rv)
    RecyclerView mRecyclerView;

    private EnterpriseListAdapter mAdapter;
    /**
     * The view model and processor are created during construction, before onCreate, when no views
     * have been bound yet.
     */
    private EnterpriseListViewModel mViewModel = new EnterpriseListViewModel(this);
    private EnterpriseListEventProcessor mProcessor = new EnterpriseListEventProcessor(this);
    private EnterpriseListViewData mViewData = new EnterpriseListViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout brings its own toolbar and title view.
        mBaseToolbar.setVisibility(View.GONE);

        mTvTitle.setText(R.string.enterprise_manager);

        // ImmersionBar treats mToolbar as the title bar so it sits below the status bar;
        // StatusBarUtil is then called with true to set the light status bar mode.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // Three colors are passed with blue repeated, so the spinner cycles blue, red, blue.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        // The adapter is built over mDatas from the view data before it is attached to the
        // vertical RecyclerView.
        mAdapter = new EnterpriseListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Called after setAdapter to tie the adapter to this RecyclerView as well.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start right after initView, so each return to
        // this screen calls init again.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // The processor serves both as the swipe refresh listener and as the adapter's item child
        // click listener.
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }


    public EnterpriseListAdapter getAdapter() {
        return mAdapter;
    }

    public EnterpriseListViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseListEventProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseListViewData getViewData() {
        return mViewData;
    }

    /**
     * Both the back icon and the add-enterprise button are handed to the processor, which must
     * tell them apart by id.
     */
    @OnClick({R.id.iv_back, R.id.enterprise_manager_btn_add_new_enterprise})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Public so that other objects holding this activity can start or stop the refresh spinner.
     */
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }
}
