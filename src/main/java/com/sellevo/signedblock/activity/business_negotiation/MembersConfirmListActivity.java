/*
 * Shows how far the members have got with confirming, as a member list plus a count line. The view
 * model fills the view data. refreshAllView then builds the adapter over the user list, counts the
 * users whose status is 1 and shows either an all-confirmed message or a confirmed/total fraction.
 * Item clicks go to the event processor.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.MembersConfirmListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.event_processor.business_negotiation.MembersConfirmListEventProcessor;
import com.sellevo.signedblock.view_data.business_negotiation.MembersConfirmListViewData;
import com.sellevo.signedblock.view_model.business_negotiation.MembersConfirmListViewModel;

public class MembersConfirmListActivity extends BaseActivity {
    private MembersConfirmListViewModel mViewModel = new MembersConfirmListViewModel(this);
    private MembersConfirmListEventProcessor mProcessor = new MembersConfirmListEventProcessor(this);
    private MembersConfirmListViewData mViewData = new MembersConfirmListViewData();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirmed_number)
    TextView tvConfirmedNumber;
    private MembersConfirmListAdapter mAdapter;
    /**
     * Number of users counted with status 1 in refreshAllView.
     */
    private int alreadlyConfirmedNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_members_confirm_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("成员确认情况");
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter is assigned only in refreshAllView, so that must have run before the processor
        // can be registered here.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    public MembersConfirmListAdapter getAdapter() {
        return mAdapter;
    }

    public void refreshAllView() {
        // A new adapter is made on each refresh, and bindToRecyclerView also sets it as the list's
        // adapter.
        mAdapter = new MembersConfirmListAdapter(mViewData.userList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        for (ContractHistoryFileList.UserListBean userListBean : mViewData.userList) {
            if (userListBean.getStatus() == 1) {
                alreadlyConfirmedNumber++;
            }
        }
        // For example, 3 of 5 users with status 1 shows "3/5", while 5 of 5 shows the
        // all-confirmed text. An empty list gives 0 == 0 and so also shows the all-confirmed text.
        if (alreadlyConfirmedNumber == mViewData.userList.size()) {
            tvConfirmedNumber.setText("已全部确认");
        } else {
            tvConfirmedNumber.setText(alreadlyConfirmedNumber + "/" + mViewData.userList.size());
        }
    }

    public MembersConfirmListViewModel getViewModel() {
        return mViewModel;
    }

    public MembersConfirmListEventProcessor getProcessor() {
        return mProcessor;
    }

    public MembersConfirmListViewData getViewData() {
        return mViewData;
    }
}
