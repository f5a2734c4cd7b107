/*
 * Shows a pull-to-refresh list of a company's roles, with a title that depends on which kind of
 * role is being managed. The activity mainly wires views: it passes list, refresh and click events
 * to a RoleManagerEventProcessor and starts a RoleManagerViewModel in initData. The processor and
 * view model share a RoleManagerViewData with the activity and call back through its getters and
 * refresh methods. It also records raw touch positions so the processor can treat a down/up pair
 * as its own gesture before normal dispatch.
 */
package com.sellevo.signedblock.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.sellevo.signedblock.adapter.setting.RoleListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.RoleManagerEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view_data.setting.RoleManagerViewData;
import com.sellevo.signedblock.view_model.setting.RoleManagerViewModel;

public class RoleManagerActivity extends BaseActivity {
    @BindView(R.id.role_manager_cl_root)
    CustomConstraintLayout mClRoot;
    @BindView(R.id.role_manager_tl)
    Toolbar mToolbar;
    @BindView(R.id.role_manager_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.role_manager_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.role_manager_tv_name)
    TextView mTvName;
    private RoleListAdapter mAdapter;
    /**
     * Time and screen coordinates of the last ACTION_DOWN, passed to the processor when the finger
     * lifts.
     */
    private long mDownTime;
    private float mTouchRawX;
    private float mTouchRawY;
    /**
     * These are constructed with this before onCreate runs, when none of the bound views exist
     * yet.
     */
    private RoleManagerViewModel mViewModel = new RoleManagerViewModel(this);
    private RoleManagerEventProcessor mProcessor = new RoleManagerEventProcessor(this);
    private RoleManagerViewData mViewData = new RoleManagerViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_role_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.role_manager_title);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarColor(R.color.white)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The adapter is given mViewData.mDatas itself, so whatever is put into that list is what
        // the rows show once refreshView calls notifyDataSetChanged.
        mAdapter = new RoleListAdapter(mViewData.mDatas);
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

    @Override
    protected void initEvent() {
        // Needs mAdapter from initView, so initView has to run first or this throws a
        // NullPointerException.
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        mRefreshLayout.setOnRefreshListener(mProcessor);
    }

    @OnClick({R.id.iv_back, R.id.role_manager_ll_add_role, R.id.role_manager_rv})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Requires mCertificateBean to be set before the call. actionType 0 gives the approval-role
     * title and 1 the contract-and-issuance-role title. Any other value, such as 2 or -1, gives
     * the permission-role title. The result replaces the default title set in initView.
     */
    public void refreshEnterpriseName() {
        mTvName.setText(mViewData.mCertificateBean.getCompanyName());
        if (mViewData.actionType == 0) {
            mTvTitle.setText("审批角色管理");
        } else if (mViewData.actionType == 1) {
            mTvTitle.setText("合同和签发角色管理");
        } else {
            mTvTitle.setText("权限角色管理");
        }
    }

    /**
     * Redraws the role list after a load. addOrDelete is 1 for a reload after a change (for
     * example a newly added role, which the server appends), so the list scrolls to the end;
     * 0 is the first load.
     */
    public void refreshView(int addOrDelete) {
        mAdapter.notifyDataSetChanged();
        // The size check keeps an empty list from scrolling to position -1. With five roles it
        // scrolls to position 4.
        if (addOrDelete == 1 && mAdapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    public RoleListAdapter getAdapter() {
        return mAdapter;
    }

    public RoleManagerViewModel getViewModel() {
        return mViewModel;
    }

    public RoleManagerEventProcessor getProcessor() {
        return mProcessor;
    }

    public RoleManagerViewData getViewData() {
        return mViewData;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // getAction is compared without masking, so a second finger's down and up events fall to
        // the default branch and keep the first finger's recorded position.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownTime = System.currentTimeMillis();
                mTouchRawX = ev.getRawX();
                mTouchRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // When the processor reports the gesture handled, returning true keeps the event
                // from reaching child views, so no click fires for that lift.
                if (mProcessor.actionUp(ev, mTouchRawX, mTouchRawY, mDownTime))
                    return true;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }

    /**
     * This only turns interception on. Nothing in this class turns it back off.
     */
    public void setInterceptTouch() {
        mClRoot.setInterceptTouch(true);
    }

    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }
}
