/*
 * Shows a pull-to-refresh list built from the view data and offers an add-subject button. initData
 * asks the view model to init. refreshPart pushes getSignMainList() into the adapter.
 * refreshAllView reveals the flow section and checks the stored auth status. Refresh pulls, item
 * clicks and the add-subject button all go to the event processor. The processor can reach the
 * adapter, view model and view data through the getters, and it can drive the spinner through
 * setRefreshing.
 */
package com.sellevo.signedblock.activity.sign;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign_contract.SelectContractSubjectAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.SelectContractSubjectEventProcessor;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.SelectContractSubjectViewData;
import com.sellevo.signedblock.view_model.SelectContractSubjectViewModel;

public class SelectContractSubjectActivity extends BaseActivity {

    private SelectContractSubjectViewModel mViewModel = new SelectContractSubjectViewModel(this);

    private SelectContractSubjectEventProcessor mProcessor = new SelectContractSubjectEventProcessor(this);

    private SelectContractSubjectViewData mViewData = new SelectContractSubjectViewData();

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_flow_layout)
    LinearLayout llFlowLayout;

    private SelectContractSubjectAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_contract_subject;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("区块链电子合同");
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        // The adapter is built over mDatas, but refreshPart later replaces its data with
        // getSignMainList(). What the list shows therefore depends on which of the two was called
        // last.
        mAdapter = new SelectContractSubjectAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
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
        mRefreshLayout.setOnRefreshListener(mProcessor);
        // The null check skips item clicks if initView did not create the adapter. The refresh
        // listener is still set either way.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(mProcessor);
        }
    }

    public SelectContractSubjectAdapter getAdapter() {
        return mAdapter;
    }

    public SelectContractSubjectViewModel getViewModel() {
        return mViewModel;
    }

    public SelectContractSubjectEventProcessor getProcessor() {
        return mProcessor;
    }

    public SelectContractSubjectViewData getViewData()  {
        return mViewData;
    }

    @OnClick(R.id.tv_add_subject)
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
    /**
     * The auth check runs on every call, so the dialog opens each time this runs while the stored
     * status is 0.
     */
    public void refreshAllView() {
        llFlowLayout.setVisibility(View.VISIBLE);
        if (UserSPUtils.getInstance().getAuthStatus() == 0) {
            //实名认证
            showPersonAuthDialog();
        }
    }

    public void showPersonAuthDialog() {
        // The callback acts only on the confirm button's id, where it calls
        // YqlIntentUtils.queryAuditStatus. Any other view id passed to it does nothing.
        new ConfirmDialog(mActivity, 13, view -> {
            if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                YqlIntentUtils.queryAuditStatus(mActivity);
            }
        }).showDialog();
    }

    /**
     * Shows a message that the institution's legal representative has not completed institution
     * verification, so contracts cannot be signed. It has an empty title and one affirm button
     * whose listener does nothing itself.
     */
    public void showEnterpriseAuthDialog() {
        new IosStyleDialog(mActivity).builder()
                .setTitle("")
                .setMsg("该机构法人未进行机构认证，不能进行合同签约")
                .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

    }

    /**
     * Replaces the adapter's data with the sign-main list from the view data and redraws the whole
     * list.
     */
    public void refreshPart() {
        mAdapter.setNewData(mViewData.getSignMainList());
        mAdapter.notifyDataSetChanged();
    }
}
