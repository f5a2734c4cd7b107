/*
 * Shows the seal approval flows for selection. It uses the same split as its neighbours: a view
 * model for loading, view data for state, and an event processor for clicks. Loading runs from
 * initData and again on every onResume, so returning to this screen refreshes the list. Clicks on
 * the confirm button, list-item child clicks, results from launched screens and the back key are
 * all forwarded to the processor.
 */
package com.sellevo.signedblock.activity.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.SetSealApprovalProcessAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.approval.SetSealApprovalProcessEventProcessor;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.approval.SetSealApprovalProcessViewData;
import com.sellevo.signedblock.view_model.approval.SetSealApprovalProcessViewModel;

public class SetSealApprovalProcessActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SetSealApprovalProcessAdapter setApprovalProcessAdapter;

    private SetSealApprovalProcessViewModel mViewModel = new SetSealApprovalProcessViewModel(this);
    private SetSealApprovalProcessEventProcessor mProcessor = new SetSealApprovalProcessEventProcessor(this);
    private SetSealApprovalProcessViewData mViewData = new SetSealApprovalProcessViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.select_flow));
        // The adapter wraps mViewData.mDatas, the list the screen's view data holds for the flows.
        setApprovalProcessAdapter = new SetSealApprovalProcessAdapter(mViewData.mDatas);
        setApprovalProcessAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(setApprovalProcessAdapter);
        recyclerview.setHasFixedSize(true);
        setRvItemAnimator(recyclerview);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the flows each time the screen comes back to the foreground, such as after a
        // screen started from here closes.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // List-item child clicks go to the same processor that handles the confirm button.
        setApprovalProcessAdapter.setOnItemChildClickListener(mProcessor);
    }

    /**
     * 公共点击监听, 如非必要，请使用独立监听方法，当前项目，绝大多数点击，都调用当前
     *
     * @param v
     */
    @OnClick({R.id.btn_sure})
    public void click(View v) {
        mProcessor.onClick(v);
    }

    public SetSealApprovalProcessViewModel getViewModel() {
        return mViewModel;
    }

    public SetSealApprovalProcessEventProcessor getProcessor() {
        return mProcessor;
    }

    public SetSealApprovalProcessViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
    }

    public SetSealApprovalProcessAdapter getAdapter() {
        return setApprovalProcessAdapter;
    }

    @Override
    public void onBackPressed() {
        // Default back handling is not invoked; the processor decides whether the screen finishes.
        mProcessor.back();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling runs first, then the processor receives the same request code, result code
        // and data.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_approval_process;
    }
}
