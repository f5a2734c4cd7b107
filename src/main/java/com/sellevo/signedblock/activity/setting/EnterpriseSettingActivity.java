/*
 * Shows the enterprise setting entries in a vertical list. The activity acts as the hub:
 * EnterpriseSettingViewModel and EnterpriseSettingEventProcessor each receive it and reach the
 * adapter and view data through its getters. The adapter wraps the mUserPermissDatas list of
 * EnterpriseSettingViewData. The processor handles item clicks, the back button and activity
 * results. The view model's init runs in initData and again on every resume.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.EnterpriseSettingAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.EnterpriseSettingEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.setting.EnterpriseSettingViewData;
import com.sellevo.signedblock.view_model.setting.EnterpriseSettingViewModel;

public class EnterpriseSettingActivity extends BaseActivity {

    @BindView(R.id.enterprise_setting_tl)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.enterprise_setting_rv)
    RecyclerView mRecyclerView;

    private EnterpriseSettingAdapter mAdapter;
    /**
     * These objects are built during field initialisation and get this activity while mAdapter is
     * still null.
     */
    private EnterpriseSettingViewModel mViewModel = new EnterpriseSettingViewModel(this);
    private EnterpriseSettingEventProcessor mProcessor = new EnterpriseSettingEventProcessor(this);
    private EnterpriseSettingViewData mViewData = new EnterpriseSettingViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar and uses this layout's own toolbar, which ImmersionBar pads below
        // the status bar; the light status bar flag requests dark icons.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.enterprise_manager_setting);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The adapter wraps the view data's list, so the rows reflect whatever that list holds
        // when the adapter refreshes.
        mAdapter = new EnterpriseSettingAdapter(mViewData.mUserPermissDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running init on resume reloads the settings whenever the screen comes back to the
        // foreground, for example after a child screen returns.
        mViewModel.init();

    }

    @Override
    protected void initEvent() {
        // Requires mAdapter, so it depends on initView having run before initEvent.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public EnterpriseSettingAdapter getAdapter() {
        return mAdapter;
    }

    public EnterpriseSettingViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseSettingEventProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseSettingViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started here are forwarded to the processor after the base
        // handling.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
