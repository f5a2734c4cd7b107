/*
 * Shows a list of staff entries with back, add-staff and confirm controls. Like the approval
 * screen, it keeps its state in a view-data object that the view model and event processor reach
 * through the getters. Item clicks, button clicks and activity results go to the processor. The
 * view model is initialized once in initData and is asked for network data again in every
 * onResume, so the list is refetched each time the screen returns to the front.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.AuthUserFunctionListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.AuthUserFunctionListEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.setting.AuthUserFunctionListViewData;
import com.sellevo.signedblock.view_model.setting.AuthUserFunctionListViewModel;

public class AuthUserFunctionListActivity extends BaseActivity {

    @BindView(R.id.select_staff_btn_affirm)
    Button mBtnAffirm;
    @BindView(R.id.select_staff_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.select_staff_tl)
    Toolbar mToolbar;

    private AuthUserFunctionListAdapter mAdapter;
    private AuthUserFunctionListViewModel mViewModel = new AuthUserFunctionListViewModel(this);
    private AuthUserFunctionListEventProcessor mProcessor = new AuthUserFunctionListEventProcessor(this);
    private AuthUserFunctionListViewData mViewData = new AuthUserFunctionListViewData();

    @Override
    protected int getLayout() {
        // Reuses the activity_admin_management_list layout; every id bound above must exist in it,
        // or binding throws.
        return R.layout.activity_admin_management_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.enterprise_staff_manager_list);
        // No status-bar color is set here, only the toolbar offset below the status bar.
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mAdapter = new AuthUserFunctionListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // While there are no rows the view_empty_staff layout is shown; the adapter was bound to
        // the RecyclerView just before.
        mAdapter.setEmptyView(R.layout.view_empty_staff);
        // The confirm button starts enabled whether or not any rows have loaded.
        mBtnAffirm.setEnabled(true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        // Android requires the super call; because onResume also follows onCreate, the fetch runs
        // on the first show too, not only on return.
        super.onResume();
        mViewModel.getNetworkData();
    }

    public void refreshAllView() {
        // Picks the title from mViewData.type: 1 shows set_issue_auth, 2 shows set_issue_css, and
        // any other value keeps the title set in initView.
        if (mViewData.type == 1) {
            mTvTitle.setText(R.string.set_issue_auth);
        } else if (mViewData.type == 2) {
            mTvTitle.setText(R.string.set_issue_css);
        }
    }

    @Override
    protected void initEvent() {
        // mAdapter comes from initView, so this relies on initView running before initEvent.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @OnClick({R.id.iv_back, R.id.select_staff_tv_add_staff, R.id.select_staff_btn_affirm})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public AuthUserFunctionListAdapter getAdapter() {
        return mAdapter;
    }

    public AuthUserFunctionListViewModel getViewModel() {
        return mViewModel;
    }

    public AuthUserFunctionListEventProcessor getProcessor() {
        return mProcessor;
    }

    public AuthUserFunctionListViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the processor handles the result.
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
