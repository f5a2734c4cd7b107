/*
 * Lists the staff set as administrators of one kind, with the title chosen by mViewData.type. The
 * staff list is reloaded from the network in every onResume, so it is refreshed both on first
 * display and on every return to this screen. refreshList swaps the contents in place. Item taps
 * and the back, confirm and add-staff clicks all go to the event processor, which reaches the
 * adapter and view data through the getters.
 */
package com.sellevo.signedblock.activity.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.AdminManagementListAdapter;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.approval.AdminManagementListEventProcessor2;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.setting.AdminManagementListViewData;
import com.sellevo.signedblock.view_model.approval.AdminManagementListViewModel2;

import java.util.List;

public class ApprovalAdminSettingListActivityNew extends BaseActivity {

    @BindView(R.id.select_staff_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.select_staff_tl)
    Toolbar mToolbar;
    @BindView(R.id.select_staff_btn_affirm)
    Button mBtnAffirm;


    private AdminManagementListViewModel2 mViewModel = new AdminManagementListViewModel2(this);
    private AdminManagementListAdapter mAdapter;
    private AdminManagementListEventProcessor2 mProcessor = new AdminManagementListEventProcessor2(this);
    private AdminManagementListViewData mViewData = new AdminManagementListViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which ImmersionBar
        // places under the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mAdapter = new AdminManagementListAdapter(mViewData.mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Shown in place of the rows whenever the list has no staff.
        mAdapter.setEmptyView(R.layout.view_empty_staff);
        // The confirm button starts enabled, whether or not any staff is listed.
        mBtnAffirm.setEnabled(true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public void refreshAllView() {
        // Types 4 to 7 each select a title, so type 5 shows issue_admin_setting; any other value
        // leaves the title as it was.
        if (mViewData.type == 4) {
            mTvTitle.setText(R.string.approval_admin_setting);
        } else if (mViewData.type == 5) {
            mTvTitle.setText(R.string.issue_admin_setting);
        } else if (mViewData.type == 6) {
            mTvTitle.setText(R.string.specific_task_admin_setting);
        } else if (mViewData.type == 7) {
            mTvTitle.setText(R.string.setting_seal_admin);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate on first launch as well, so this load runs on first display as
        // well as on each return.
        mViewModel.getNetworkData();
    }

    @Override
    protected void initEvent() {
        // Row taps go to the processor as an item-click listener.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    /**
     * All three ids share this handler; the processor tells them apart from the view it receives.
     */
    @OnClick({R.id.iv_back, R.id.select_staff_btn_affirm, R.id.select_staff_tv_add_staff})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    /**
     * Replaces the shown staff with a freshly loaded list (the adapter keeps its own list object).
     */
    public void refreshList(List<StaffBean> list) {
        // Clears and refills the same list object, so a null list leaves it empty and the empty
        // view appears.
        mViewData.mDatas.clear();
        if (list != null) {
            mViewData.mDatas.addAll(list);
        }
        // A full notify, because every row may have changed.
        mAdapter.notifyDataSetChanged();
    }

    public AdminManagementListAdapter getAdapter() {
        return mAdapter;
    }

    public AdminManagementListViewModel2 getViewModel() {
        return mViewModel;
    }

    public AdminManagementListEventProcessor2 getProcessor() {
        return mProcessor;
    }

    public AdminManagementListViewData getViewData() {
        return mViewData;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_admin_management_list;
    }


}
