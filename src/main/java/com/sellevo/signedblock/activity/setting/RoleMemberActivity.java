/*
 * Shows the members of one role in a pull-to-refresh list, with the role's name as a header. The
 * activity builds the views and passes list, refresh, click and activity-result events to a
 * RoleMemberEventProcessor. It starts a RoleMemberViewModel in initData and shares a
 * RoleMemberViewData with both. onDestroy detaches the adapter and the refresh listener before the
 * base class tears down.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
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
import com.sellevo.signedblock.adapter.setting.RoleMemberAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.RoleMemberEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.setting.RoleMemberViewData;
import com.sellevo.signedblock.view_model.setting.RoleMemberViewModel;

public class RoleMemberActivity extends BaseActivity {
    @BindView(R.id.role_member_tl)
    Toolbar mToolbar;
    @BindView(R.id.role_member_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.role_member_tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.role_member_srl)
    SwipeRefreshLayout mRefreshLayout;
    private RoleMemberAdapter mAdapter;
    private RoleMemberViewModel mViewModel = new RoleMemberViewModel(this);
    private RoleMemberEventProcessor mProcessor = new RoleMemberEventProcessor(this);
    private RoleMemberViewData mViewData = new RoleMemberViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_role_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.role_member_manager);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarColor(R.color.white)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The adapter wraps mViewData.mDatas directly, so the list reachable through getViewData
        // is the one the rows display.
        mAdapter = new RoleMemberAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Only child clicks and refresh are sent to the processor. No long-click listener is
     * registered on this screen.
     */
    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    @OnClick({R.id.iv_back, R.id.role_member_tv_add_member})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public RoleMemberAdapter getAdapter() {
        return mAdapter;
    }

    public RoleMemberViewModel getViewModel() {
        return mViewModel;
    }

    public RoleMemberEventProcessor getProcessor() {
        return mProcessor;
    }

    public RoleMemberViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The processor receives every result, whatever the request code, so any filtering by code
        // happens there.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public void setRoleName() {
        // Does nothing if the view, the view data or mRoleBean is still null, and the header keeps
        // its current text.
        if (mTvName != null && mViewData != null && mViewData.mRoleBean != null) {
            mTvName.setText(mViewData.mRoleBean.roleName);
        }
    }


    public void stopRefreshing() {
        // Null-checked so a call made after mRefreshLayout has been cleared does nothing instead
        // of throwing.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the fields are still set. Clearing the data, the
        // refresh listener and the adapter drops the views' links to the list and the processor.
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(null);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
        super.onDestroy();
    }
}
