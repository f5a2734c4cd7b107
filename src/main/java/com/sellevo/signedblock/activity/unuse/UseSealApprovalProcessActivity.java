/*
 * Shows an approval-status list in a five-column vertical grid, using the same view model, event
 * processor and view-data structure as the other screens. initView builds the adapter from the
 * view data's list. initData starts the view model. refreshAllView only sets the title. initEvent
 * registers nothing, so the processor is reachable only through getProcessor.
 */
package com.sellevo.signedblock.activity.unuse;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractDetailApprovalStatusListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.contract.UseSealApprovalProcessEventProcessor;
import com.sellevo.signedblock.view_data.contract.UseSealApprovalProcessViewData;
import com.sellevo.signedblock.view_model.contract.UseSealApprovalProcessViewModel;

public class UseSealApprovalProcessActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ContractDetailApprovalStatusListAdapter mAdapter;
    private UseSealApprovalProcessViewModel mViewModel = new UseSealApprovalProcessViewModel(this);
    private UseSealApprovalProcessEventProcessor mProcessor = new UseSealApprovalProcessEventProcessor(this);
    private UseSealApprovalProcessViewData mViewData = new UseSealApprovalProcessViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_use_seal_approval_process;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The adapter is built from the view data's mDatas22 list.
        mAdapter = new ContractDetailApprovalStatusListAdapter(mViewData.mDatas22);

        // With five columns, item index 6 falls in the second row, second column (6 / 5 = 1 and 6
        // % 5 = 1).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        // The orientation constant is inherited from LinearLayoutManager, which GridLayoutManager
        // extends.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    public void refreshAllView() {
        // The fixed title is set here rather than in initView, so it appears only once
        // refreshAllView is called.
        mBaseTvTitle.setText("合同审批");
    }

    public ContractDetailApprovalStatusListAdapter getAdapter() {
        return mAdapter;
    }

    public UseSealApprovalProcessViewModel getViewModel() {
        return mViewModel;
    }

    public UseSealApprovalProcessEventProcessor getProcessor() {
        return mProcessor;
    }

    public UseSealApprovalProcessViewData getViewData() {
        return mViewData;
    }
}
