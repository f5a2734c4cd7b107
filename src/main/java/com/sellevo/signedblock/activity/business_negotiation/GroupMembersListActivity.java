/*
 * Lists group members for selection before a contract is confirmed, with pull-to-refresh,
 * load-more and a select-all toggle. Loading, select-all and submission go through the view model,
 * and list events go through the event processor. Both are built with this activity and share the
 * view data, whose mDatas backs the adapter. Confirm submits only when the view data's
 * negotiationUserMobiles is non-empty and otherwise shows a toast. The select-all image's selected
 * flag is read by isCheckAll and recomputed from the rows by notifySelectChange.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.GroupMembersListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.business_negotiation.GroupMembersListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view_data.business_negotiation.GroupMembersListViewData;
import com.sellevo.signedblock.view_model.business_negotiation.GroupMembersListViewModel;

/**
 * FileName: GroupMembersListActivity
 * Description: 选择群成员
 */
public class GroupMembersListActivity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_select_all)
    ImageView mImgSelectAll;
    private GroupMembersListAdapter mAdapter;
    private GroupMembersListViewModel mViewModel = new GroupMembersListViewModel(this);
    private GroupMembersListEventProcessor mProcessor = new GroupMembersListEventProcessor(this);
    private GroupMembersListViewData mViewData = new GroupMembersListViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("选择需要确认该合同成员");
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        mAdapter = new GroupMembersListAdapter(mViewData.mDatas);
        mAdapter.setLoadMoreView(new CustomLoadmoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
        setViewAnimator(mRefreshLayout);
    }

    @Override
    protected void initData() {
        // Unlike the collect list screen, this one loads once in initData rather than on every
        // resume.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemClickListener(mProcessor);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The guard reads negotiationUserMobiles, not the isSelected flags in mDatas, and
            // CommonUtils.isEmpty decides what counts as empty.
            if (CommonUtils.isEmpty(mViewData.negotiationUserMobiles)){
                toast("请先选择群成员");
                return;
            }
            mViewModel.submitData();
        });
        findViewById(R.id.ll_select_all).setOnClickListener(v -> {
            mViewModel.clickCheckAll();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_members_list;
    }

    /**
     * The select-all state is held only in the image view's selected flag, not in the view data.
     */
    public boolean isCheckAll() {
        return mImgSelectAll.isSelected();
    }

    /**
     * Recomputes the toggle from the rows, so it stays correct after single rows change.
     */
    public void notifySelectChange() {
        // Starting from size > 0 keeps an empty list unchecked. With three rows all selected the
        // result is true; if any one is unselected it is false.
        boolean checkAll = mViewData.mDatas.size() > 0;
        for (int i = 0; i < mViewData.mDatas.size(); i++) {
            if(!mViewData.mDatas.get(i).isSelected){
                checkAll = false;
            }
        }
        mImgSelectAll.setSelected(checkAll);
    }

    public GroupMembersListAdapter getAdapter() {
        return mAdapter;
    }

    public GroupMembersListViewModel getViewModel() {
        return mViewModel;
    }

    public GroupMembersListEventProcessor getProcessor() {
        return mProcessor;
    }

    public GroupMembersListViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }
}
