/*
 * Hosts a pull-to-refresh, load-more list of flows built by AssignFlowAdapter over
 * mViewData.mDatas, and appends one extra selectable row as a footer. Refresh, load-more, item
 * clicks and the button and back clicks all go to AssignFlowEventProcessor, while data work goes
 * through AssignFlowViewModel. The view model, processor and view data are created with the
 * activity and exposed through getters. The public update methods redraw parts of the screen from
 * the shared mViewData.
 */
package com.sellevo.signedblock.activity.sign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.AssignFlowAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.sign.AssignFlowEventProcessor;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.sign.AssignFlowViewData;
import com.sellevo.signedblock.view_model.sign.AssignFlowViewModel;

/**
 * 指定签署流程
 */
public class AssignFlowActivity extends BaseActivity {

    /**
     * Created as a field, so the view model and processor receive this activity before any view is
     * bound; any view access by them has to wait until binding and initView have run.
     */
    private AssignFlowViewModel mViewModel = new AssignFlowViewModel(this);
    private AssignFlowAdapter mAdapter;
    private AssignFlowEventProcessor mProcessor = new AssignFlowEventProcessor(this);
    private AssignFlowViewData mViewData = new AssignFlowViewData();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.assign_flow_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.assign_flow_tv_name)
    TextView mTvName;
    @BindView(R.id.assign_flow_btn)
    Button mButton;
    @BindView(R.id.assign_flow_srl)
    SwipeRefreshLayout mRefreshLayout;

    private ImageView mIvSelect;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.assign_approval_flow);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // initEvent registers listeners on mAdapter, so it depends on the adapter having been
        // created here first.
        mAdapter = new AssignFlowAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    public void addFooterView() {
        // Lets the header and footer stay visible even while the adapter shows its empty view, so
        // the extra row stays selectable when the list has no data.
        mAdapter.setHeaderFooterEmpty(true, true);
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        // With a non-null root, View.inflate attaches the row layout to relativeLayout and returns
        // that same container, so the lookups below search inside it.
        View rootView = View.inflate(mContext, R.layout.item_assign_flow, relativeLayout);
        mIvSelect = rootView.findViewById(R.id.item_assign_flow_iv_select);
        TextView tvName = rootView.findViewById(R.id.item_assign_flow_tv_name);
        tvName.setText(R.string.placeholder_approval_flow_name);
        // When order is 3 the row is still built and mIvSelect still assigned, but the container
        // is never added, so the row does not appear.
        if (mViewData.order != 3) {
            mAdapter.addFooterView(relativeLayout);
        }
        // Tapping the row passes the shared mEmptyFlowBean to the view model's selectItem.
        relativeLayout.setOnClickListener(v -> mViewModel.selectItem(mViewData.mEmptyFlowBean));
    }

    /**
     * Keeps the bean's isSelect flag and the row icon in step; mIvSelect is only assigned in
     * addFooterView, so that must have run first.
     */
    public void setEmptyFlowSelect(boolean select) {
        mViewData.mEmptyFlowBean.isSelect = select;
        mIvSelect.setSelected(select);
    }

    @Override
    protected void initData() {
        // Preferences are initialised with this context before the view model's init is given the
        // title view.
        PreferenceUtil.init(this);
        mViewModel.init(mTvTitle);
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    /**
     * Both the commit button and the back icon are forwarded to the processor, which receives the
     * clicked view.
     */
    @OnClick({R.id.assign_flow_btn,
            R.id.iv_back})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void refreshEnterpriseName() {
        ViewUtils.setText(mTvName, mViewData.mEnterpriseName);
    }

    public void updateBtnStatus() {
        mButton.setEnabled(mViewData.commitEnable);
    }

    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public AssignFlowAdapter getAdapter() {
        return mAdapter;
    }

    public AssignFlowViewModel getViewModel() {
        return mViewModel;
    }

    public AssignFlowEventProcessor getProcessor() {
        return mProcessor;
    }

    public AssignFlowViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 人脸认证结果
         */
        if (data != null) {
            // Only a returned Intent with request code 0 is handled, and the face result is read
            // through DataUtil rather than from the Intent's extras.
            if (requestCode == 0) {
                String result = DataUtil.getFaceRecognitionPath(mActivity);
                mViewModel.faceResult(result);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is told of the teardown after the base class has finished its own
        // onDestroy.
        mViewModel.onDestroyActivity();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assign_flow;
    }
}
