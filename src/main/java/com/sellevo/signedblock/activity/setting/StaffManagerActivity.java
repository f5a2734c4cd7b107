/*
 * Lists a company's staff with pull-to-refresh, an add entry and delete-on-click. The adapter is
 * given mViewData.mDatas, and changes to that list show after refreshList notifies the adapter.
 * Adding goes through addNewStaff. A result for request code 13 carrying "signerId" is passed to
 * setStaff. Deleting asks for confirmation in an IosStyleDialog before calling deleteStaff.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.SelectStaffAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.view_data.setting.StaffManagerViewData;
import com.sellevo.signedblock.view_model.setting.StaffManagerViewModel;

/**
 * 员工管理：企业员工列表，可添加新员工，点击员工可删除
 */
public class StaffManagerActivity extends BaseActivity {
    private TextView mTvName;
    private SwipeRefreshLayout mRefreshLayout;
    private SelectStaffAdapter mAdapter;
    private StaffManagerViewModel mViewModel = new StaffManagerViewModel(this);
    private StaffManagerViewData mViewData = new StaffManagerViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_staff_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.staff_manager);
        mTvName = findViewById(R.id.staff_manager_tv_name);
        mRefreshLayout = findViewById(R.id.staff_manager_srl);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);
        RecyclerView recyclerView = findViewById(R.id.staff_manager_rv);
        // Given the view data's list, so list contents are held in mViewData and drawn after
        // refreshList.
        mAdapter = new SelectStaffAdapter(mViewData.mDatas);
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
        // Swipe reloads through getNetworkData; the spinner stays shown until setRefreshing(false)
        // is called.
        mRefreshLayout.setOnRefreshListener(() -> mViewModel.getNetworkData());
        findViewById(R.id.staff_manager_ll_add).setOnClickListener(v -> mViewModel.addNewStaff());
        // 点击员工确认后删除
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read at click time, so it matches the list as it currently is.
            StaffBean bean = (StaffBean) adapter.getItem(position);
            // Only the positive button deletes; the cancel button has a null listener and carries
            // no action.
            new IosStyleDialog(mActivity).builder()
                    .setTitle("")
                    .setMsg(getString(R.string.sure_delete_staff))
                    .setPositiveButton(getString(R.string.affirm), v -> mViewModel.deleteStaff(bean))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索并设置员工信息后，添加为本企业员工
        if (requestCode == 13 && data != null) {
            // Only request code 13 with a non-null intent is handled, and resultCode is not
            // checked. If "signerId" is absent, null is passed to setStaff.
            mViewModel.setStaff(0, data.getStringExtra("signerId"), null);
        }
    }

    /**
     * 显示企业名称
     */
    public void setEnterpriseName() {
        // Requires mCertificateBean to be set before this is called.
        mTvName.setText(mViewData.mCertificateBean.getCompanyName());
    }

    public void refreshList() {
        // Redraws every row from the current list.
        mAdapter.notifyDataSetChanged();
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public StaffManagerViewData getViewData() {
        return mViewData;
    }
}
