/*
 * Shows a company's approval flows in a refreshable, paged list with an add button. Nearly all
 * behavior is left to the event processor: it listens for child clicks, child long-clicks and
 * load-more on the adapter, for refresh, and for the add button. The view model fills the shared
 * view data from init, and refreshAllView then shows its title and company name. The activity also
 * watches every touch. It records where and when a gesture started, and when the finger lifts it
 * asks the processor whether to consume the release before normal dispatch.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.ApprovalFlowListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.setting.ApprovalFlowEventProcessor;
import com.sellevo.signedblock.view.CustomConstraintLayout;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.setting.ApprovalFlowViewData;
import com.sellevo.signedblock.view_model.setting.ApprovalFlowViewModel;

/**
 * 审批流程列表：点击进入层级设置，可重命名、左滑或长按删除，可新增流程
 */
public class ApprovalFlowActivity extends BaseActivity {
    private CustomConstraintLayout mClRoot;
    private SwipeRefreshLayout mRefreshLayout;
    private TextView mTvName;
    private ApprovalFlowListAdapter mAdapter;
    /**
     * This is the press time and position of the latest ACTION_DOWN. It is overwritten on each new
     * press.
     */
    private long mDownTime;
    private float mTouchRawX;
    private float mTouchRawY;
    private ApprovalFlowViewModel mViewModel = new ApprovalFlowViewModel(this);
    private ApprovalFlowEventProcessor mProcessor = new ApprovalFlowEventProcessor(this);
    private ApprovalFlowViewData mViewData = new ApprovalFlowViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_flow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mClRoot = findViewById(R.id.approval_flow_cl_root);
        mRefreshLayout = findViewById(R.id.approval_flow_srl);
        mTvName = findViewById(R.id.approval_flow_tv_name);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.approval_flow_rv);
        // The adapter shows the view data's own list, which the view model and processor change.
        mAdapter = new ApprovalFlowListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemChildClickListener(mProcessor);
        mAdapter.setOnItemChildLongClickListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, findViewById(R.id.approval_flow_rv));
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // The processor is itself the add button's View.OnClickListener.
        findViewById(R.id.approval_flow_ll_add).setOnClickListener(mProcessor);
    }

    /**
     * 标题和企业名称
     */
    public void refreshAllView() {
        mBaseTvTitle.setText(mViewData.title);
        // mCertificateBean must be set in the view data before this runs, or getCompanyName
        // throws.
        mTvName.setText(mViewData.mCertificateBean.getCompanyName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 记录按下的位置，抬起时交给事件处理器退出编辑状态
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The wall-clock time of the press, handed to actionUp together with the press
                // position.
                mDownTime = System.currentTimeMillis();
                mTouchRawX = ev.getRawX();
                mTouchRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A true result consumes the release: super is skipped, so no child view receives
                // this ACTION_UP.
                if (mProcessor.actionUp(ev, mTouchRawX, mTouchRawY, mDownTime)) {
                    return true;
                }
                break;
            default:
                break;
        }
        // Presses, moves and releases the processor did not consume reach the views as usual.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Exposes the last press position to code outside the touch dispatch.
     */
    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }

    /**
     * This only switches interception on. Nothing in this class switches it off.
     */
    public void setInterceptTouch() {
        mClRoot.setInterceptTouch(true);
    }

    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public ApprovalFlowListAdapter getAdapter() {
        return mAdapter;
    }

    public ApprovalFlowViewModel getViewModel() {
        return mViewModel;
    }

    public ApprovalFlowEventProcessor getProcessor() {
        return mProcessor;
    }

    public ApprovalFlowViewData getViewData() {
        return mViewData;
    }
}
