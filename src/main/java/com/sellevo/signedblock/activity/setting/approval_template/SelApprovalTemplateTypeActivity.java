/*
 * Lists approval template types in a vertical RecyclerView for the user to pick from. As in the
 * other settings screen, the view model, event processor and view data are fields exposed through
 * getters. initData has the view model load, while setDataList and setRefreshing are the entry
 * points for pushing results and the loading spinner back into the screen. Taps on child views
 * inside rows and on the back arrow go to the processor.
 */
package com.sellevo.signedblock.activity.setting.approval_template;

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
import com.sellevo.signedblock.adapter.SelApprovalTemplateTypeAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SelApprovalTemplateTypeBean;
import com.sellevo.signedblock.event_processor.SelApprovalTemplateTypeEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.SelApprovalTemplateTypeViewData;
import com.sellevo.signedblock.view_model.test.SelApprovalTemplateTypeViewModel;

import java.util.List;

/**
 * 选择审批模板
 */
public class SelApprovalTemplateTypeActivity extends BaseActivity {

    private SelApprovalTemplateTypeAdapter mAdapter;

    @BindView(R.id.approval_template_type_srl)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.approval_template_type_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.approval_template_type_tl)
    Toolbar mToolbar;

    //视图模型
    private SelApprovalTemplateTypeViewModel mViewModel = new SelApprovalTemplateTypeViewModel(this);
    //事件处理器
    private SelApprovalTemplateTypeEventProcessor mProcessor = new SelApprovalTemplateTypeEventProcessor(this);
    //视图数据
    private SelApprovalTemplateTypeViewData mViewData = new SelApprovalTemplateTypeViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.sel_approval_template);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The refresh spinner cycles through blue, red and blue again.
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter starts on mViewData.mDatas; setDataList later hands it a different list.
        mAdapter = new SelApprovalTemplateTypeAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Disabling the layout stops the pull gesture, so the spinner appears only through
        // setRefreshing.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Replaces the adapter's rows with the given list and then forces a full redraw.
     */
    public void setDataList(List<SelApprovalTemplateTypeBean> list) {
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {
        // mAdapter is created in initView, so this registration needs initView to have run first.
        // The processor itself is the listener for clicks on child views inside rows.
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public SelApprovalTemplateTypeAdapter getAdapter() {
        return mAdapter;
    }

    public SelApprovalTemplateTypeViewModel getViewModel() {
        return mViewModel;
    }

    public SelApprovalTemplateTypeEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelApprovalTemplateTypeViewData getViewData() {
        return mViewData;
    }

    /**
     * Only the back arrow uses this handler; the processor receives the view as is.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_approval_template_type;
    }

}
