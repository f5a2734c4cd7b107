/*
 * Shows one approval flow's name and its levels as a vertical list, with controls to add levels,
 * choose an approver and save. The widgets live here, and the state lives in a shared view-data
 * object. The view model and the event processor both receive this activity and reach that state,
 * the adapter and each other through the public getters. Clicks, item child clicks and long
 * clicks, and activity results are all forwarded to the processor. refreshView and
 * refreshBtnStatus repaint the widgets from the view data and are public so other code can call
 * them after changing it.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.ApprovalLevelAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.ApprovalLevelEventProcessor;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomLinearLayout;
import com.sellevo.signedblock.view_data.setting.ApprovalLevelViewData;
import com.sellevo.signedblock.view_model.setting.ApprovalLevelViewModel;

/**
 * describe: 审批层级界面
 *
 */
public class ApprovalLevelActivity extends BaseActivity {

    @BindView(R.id.approval_level_tl)
    Toolbar mToolbar;
    @BindView(R.id.approval_level_ccl)
    CustomLinearLayout mClRoot;
    @BindView(R.id.approval_level_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.approval_level_tv_name)
    TextView mTvName;
    @BindView(R.id.approval_level_btn_save)
    Button mBtnSave;
    @BindView(R.id.item_role_scv_root2)
    ShadowLayout itemRoleScvRoot;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_center_layout)
    LinearLayout llCenterLayout;

    private ApprovalLevelAdapter mAdapter;
    /**
     * These three collaborators are created during field initialization, before any lifecycle
     * callback runs, so their constructors receive an activity whose views are not yet bound.
     */
    private ApprovalLevelViewModel mViewModel = new ApprovalLevelViewModel(this);
    private ApprovalLevelEventProcessor mProcessor = new ApprovalLevelEventProcessor(this);
    private ApprovalLevelViewData mViewData = new ApprovalLevelViewData();

    //点击位置距离左边的距离
    private float mTouchRawX;
    //点击位置距离顶部的距离
    private float mTouchRawY;

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_level;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout brings its own toolbar (mToolbar), so the base class toolbar is hidden to
        // avoid two title bars.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.approval_level_role_manager);
        // titleBar(mToolbar) lets ImmersionBar push the toolbar below the status bar, which is
        // painted white; the next call passes true to set the light status-bar mode.
        ImmersionBar.with(this).titleBar(mToolbar).statusBarColor(R.color.white).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The adapter is given the view data's mDatas list, which exists already because mViewData
        // is created in a field initializer.
        mAdapter = new ApprovalLevelAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is bound to the RecyclerView before the empty view is configured, which
        // shows R.string.empty_approval_leve while the list has no rows.
        mAdapter.bindToRecyclerView(mRecyclerView);
        AdapterUtils.setSimpleEmptyView(ApprovalLevelActivity.this, mAdapter,
                1, R.string.empty_approval_leve);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter is created in initView, so this relies on initView having run first; otherwise
        // these calls hit a null adapter.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
    }

    /**
     * All five ids, including the save button and the center layout, share this handler, which
     * passes the clicked view on to the processor.
     */
    @OnClick({R.id.iv_back, R.id.approval_level_ll_add, R.id.approval_level_btn_save, R.id.item_approval_level_fl_add, R.id.ll_center_layout})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Repaints the flow name, save button, approver card and approver name from mViewData. In
     * add-executor mode the card's final visibility follows the list size: with 0 levels it ends
     * hidden, and with 2 levels it is shown and mBtnEnable becomes true. Here mBtnEnable is only
     * written, never applied to the button, and never set back to false, so refreshBtnStatus must
     * be called afterwards. Outside that mode the save button is visible and the card is hidden.
     */
    public void refreshView() {
        mTvName.setText(mViewData.mApprovalFlowBean.flowName);
        if (mViewData.isNeedAddExecutor) {
            mBtnSave.setVisibility(View.VISIBLE);
            if (mViewData.addLevelCount == 1) {
                itemRoleScvRoot.setVisibility(View.VISIBLE);
            }
            if (mViewData.mDatas.size() > 0) {
                itemRoleScvRoot.setVisibility(View.VISIBLE);
                mViewData.mBtnEnable = true;
            } else {
                itemRoleScvRoot.setVisibility(View.GONE);
            }

        } else {
            mBtnSave.setVisibility(View.VISIBLE);
            itemRoleScvRoot.setVisibility(View.GONE);
        }
        tvName.setText(mViewData.apointApprovalName);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN updates the stored position, so during a drag or after release the
        // getters still return where the finger first went down, in screen coordinates.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchRawX = event.getRawX();
            mTouchRawY = event.getRawY();
        }
        // Recording the position never consumes the event; normal dispatch always continues
        // through super.
        return super.dispatchTouchEvent(event);
    }

    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }

    /**
     * Turns on touch interception in the root layout; nothing in this class turns it off again.
     */
    public void setInterceptTouch() {
        mClRoot.setInterceptTouch(true);
    }

    /**
     * Applies the flag computed earlier, for example by refreshView, to the save button.
     */
    public void refreshBtnStatus() {
        mBtnSave.setEnabled(mViewData.mBtnEnable);
    }

    public ApprovalLevelAdapter getAdapter() {
        return mAdapter;
    }

    public ApprovalLevelViewModel getViewModel() {
        return mViewModel;
    }

    public ApprovalLevelEventProcessor getProcessor() {
        return mProcessor;
    }

    public ApprovalLevelViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the processor handles the result.
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
