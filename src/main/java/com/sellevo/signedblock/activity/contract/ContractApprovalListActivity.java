/*
 * Shows a paged list of contract approvals for one chosen enterprise. The view model loads data,
 * the event processor handles pull-to-refresh, load-more and item taps, and the view data holds
 * the list and the chosen enterprise; all three are reached through getters. The view model's init
 * runs on every onResume, so the list reloads each time the screen comes back.
 * updateTheirEnterprise picks the enterprise, shows its name and requests the list again. Tapping
 * the title closes the screen, and tapping the enterprise name asks the view model to offer a
 * choice.
 */
package com.sellevo.signedblock.activity.contract;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.contract.ContractApprovalListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.contract.ContractApprovalListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.contract.ContractApprovalListViewData;
import com.sellevo.signedblock.view_model.contract.ContractApprovalListViewModel;

public class ContractApprovalListActivity extends BaseActivity {


    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_switch_main_body)
    TextView tv_switch_main_body;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ContractApprovalListAdapter mAdapter;
    /**
     * These are created during field initialization, before onCreate, so they receive the activity
     * before any of its views exist.
     */
    private ContractApprovalListViewModel mViewModel = new ContractApprovalListViewModel(this);
    private ContractApprovalListEventProcessor mProcessor = new ContractApprovalListEventProcessor(this);
    private ContractApprovalListViewData mViewData = new ContractApprovalListViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_contract_approval_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden. ImmersionBar treats the enterprise-name view as the title
        // bar, padding it below the status bar, and uses dark status-bar icons.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(ContractApprovalListActivity.this).titleBar(tv_switch_main_body).statusBarDarkFont(true).init();
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new ContractApprovalListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView also installs the adapter on the RecyclerView, so no separate
        // setAdapter call is needed.
        mAdapter.bindToRecyclerView(mRecyclerView);
        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public void refreshAllView() {
        tvTitle.setText(mViewData.title);
    }

    @OnClick({R.id.tv_title, R.id.tv_switch_main_body})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_switch_main_body:
                getViewModel().showSelectTheirEnterprise();
                break;
            default:
                break;
        }
    }

    public void updateTheirEnterprise() {
        // The choice depends on the saved name and the sign-main list. With no saved name and a
        // list of A and B, A's name and id are used. With a saved name and a non-empty list, the
        // saved name and id are used. With an empty list, both are set to null even if a name is
        // saved.
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("home_approval_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            mViewData.companyName = mViewData.mSignMainList.get(0).getName();
            mViewData.companyId = mViewData.mSignMainList.get(0).getId();
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("home_approval_company_name"))) {
            mViewData.companyName = SPUtils.getInstance().getString("home_approval_company_name");
            // The name and id come from two separate preference keys.
            mViewData.companyId = SPUtils.getInstance().getString("home_approval_company_id");
        } else {
            mViewData.companyName = null;
            mViewData.companyId = null;
        }
        // Runs for every branch, including the one where companyName is null.
        ViewUtils.setText(tv_switch_main_body, mViewData.companyName);
        // Reloads the list for the enterprise just chosen.
        getViewModel().getList(0, 1);
    }

    public ContractApprovalListAdapter getAdapter() {
        return mAdapter;
    }

    public ContractApprovalListViewModel getViewModel() {
        return mViewModel;
    }

    public ContractApprovalListEventProcessor getProcessor() {
        return mProcessor;
    }

    public ContractApprovalListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean refreshing) {
        // Unlike the message screen, there is no null check here, so this must only be called
        // while the views are bound.
        mRefreshLayout.setRefreshing(refreshing);
    }
}
