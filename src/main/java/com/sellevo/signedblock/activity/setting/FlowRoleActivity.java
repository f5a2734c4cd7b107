/*
 * Lists approval roles for binding, with a confirm button whose enabled state follows the view
 * data. FlowRoleViewModel and FlowRoleEventProcessor receive the activity and reach the adapter
 * and FlowRoleViewData through its getters. The adapter wraps the view data's mDatas list and
 * shows an empty layout when that list has no rows. The processor handles clicks on views inside
 * rows as well as the back and confirm buttons. The view model's init runs in initData and on
 * every resume.
 */
package com.sellevo.signedblock.activity.setting;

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
import com.sellevo.signedblock.adapter.setting.FlowRoleAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.event_processor.setting.FlowRoleEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.setting.FlowRoleViewData;
import com.sellevo.signedblock.view_model.setting.FlowRoleViewModel;

import java.util.List;

public class FlowRoleActivity extends BaseActivity {

    @BindView(R.id.flow_role_tl)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.flow_role_rv)
    RecyclerView mRecyclerView;
    /**
     * Bound both as a field and as a click target, because its label and enabled state change at
     * runtime.
     */
    @BindView(R.id.flow_role_btn_confirm)
    Button mBtnAffirm;

    private FlowRoleAdapter mAdapter;

    /**
     * Built during field initialisation with this activity, before mAdapter exists.
     */
    private FlowRoleViewModel mViewModel = new FlowRoleViewModel(this);
    private FlowRoleEventProcessor mProcessor = new FlowRoleEventProcessor(this);
    private FlowRoleViewData mViewData = new FlowRoleViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_flow_role;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.bind_approval_role);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The adapter keeps the view data's list, so the rows and the empty view follow what that
        // list holds.
        mAdapter = new FlowRoleAdapter(mViewData.mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding must come
        // before it.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.view_empty_staff);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // Only clicks on views inside a row reach the processor; whole-row clicks have no listener
        // here.
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    @OnClick({R.id.iv_back, R.id.flow_role_btn_confirm})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Resets the confirm label and re-reads the enabled flag; the list argument does not affect
     * what is shown.
     */
    public void refreshAllView(List<RoleBean> list) {
        mBtnAffirm.setText(getString(R.string.sure));
        refreshBtnEnable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads roles every time the screen returns to the foreground.
        mViewModel.init();
    }

    /**
     * Callers must set mViewData.mConfirmBtnEnable first, since this only copies that flag onto
     * the button.
     */
    public void refreshBtnEnable() {
        mBtnAffirm.setEnabled(mViewData.mConfirmBtnEnable);
    }

    public FlowRoleAdapter getAdapter() {
        return mAdapter;
    }

    public FlowRoleViewModel getViewModel() {
        return mViewModel;
    }

    public FlowRoleEventProcessor getProcessor() {
        return mProcessor;
    }

    public FlowRoleViewData getViewData() {
        return mViewData;
    }
}
