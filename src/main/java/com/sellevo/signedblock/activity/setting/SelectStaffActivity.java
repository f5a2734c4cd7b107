/*
 * Lets the user pick a staff member from a list, confirm the choice, or add a new staff member.
 * The view model owns the logic. init loads data into the shared view data, row taps go to
 * selectStaffBean, and confirm and add-staff are delegated to it. The public refreshViewStatus and
 * refreshBtnEnable let it switch between the list and a status panel, and enable the confirm
 * button. A returned result with request code 13 is passed to addNewStaff.
 */
package com.sellevo.signedblock.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.setting.SelectStaffAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.view_data.setting.SelectStaffViewData;
import com.sellevo.signedblock.view_model.setting.SelectStaffViewModel;

/**
 * 选择员工：设置管理员或角色成员
 */
public class SelectStaffActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private View mLlStatus;
    private ImageView mIvStatus;
    private TextView mTvStatus;
    private Button mBtnAffirm;
    private SelectStaffAdapter mAdapter;
    private SelectStaffViewModel mViewModel = new SelectStaffViewModel(this);
    private SelectStaffViewData mViewData = new SelectStaffViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_select_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.select_staff);
        mRecyclerView = findViewById(R.id.select_staff_rv);
        mLlStatus = findViewById(R.id.select_staff_ll_status);
        mIvStatus = findViewById(R.id.select_staff_iv_status);
        mTvStatus = findViewById(R.id.select_staff_tv_status);
        mBtnAffirm = findViewById(R.id.select_staff_btn_affirm);
        // The adapter shows the view data's own list, so rows change when the view model changes
        // that list.
        mAdapter = new SelectStaffAdapter(mViewData.mDatas, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        // The title view is passed to init instead of being kept as a field here.
        mViewModel.init(findViewById(R.id.select_staff_tv_title));
    }

    @Override
    protected void initEvent() {
        // The item from getItem is cast to StaffBean, and both the position and the item are
        // passed on.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                mViewModel.selectStaffBean(position, (StaffBean) adapter.getItem(position)));
        mBtnAffirm.setOnClickListener(v -> mViewModel.confirm());
        findViewById(R.id.select_staff_tv_add_staff).setOnClickListener(v -> mViewModel.intentAddNewStaff());
    }

    /**
     * 状态视图点击：重新加载
     */
    @Override
    public void onClick(View v) {
        // Any view that has this activity as its click listener reloads the data when tapped.
        mViewModel.getNetworkData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 新增员工返回后加入列表
        if (requestCode == 13 && data != null) {
            mViewModel.addNewStaff(data.getStringExtra("signerId"), data.getStringExtra("realName"));
        }
    }

    /**
     * 列表为空或加载失败时显示状态图和文字，imageRes 为 -1 时显示列表
     *
     * @param listener 点击状态视图的处理，为 null 时不可点击
     */
    public void refreshViewStatus(int imageRes, String msg, View.OnClickListener listener) {
        // The early return ignores msg and listener for -1, and the panel keeps its last image and
        // text while hidden.
        if (imageRes == -1) {
            mLlStatus.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mLlStatus.setVisibility(View.VISIBLE);
        mIvStatus.setImageResource(imageRes);
        mTvStatus.setText(msg);
        // Passing null removes any listener set by an earlier call.
        mLlStatus.setOnClickListener(listener);
    }

    public void refreshBtnEnable() {
        // mConfirmBtnEnable is read as it is now, so call this after the view model changes it.
        mBtnAffirm.setEnabled(mViewData.mConfirmBtnEnable);
    }

    public SelectStaffAdapter getAdapter() {
        return mAdapter;
    }

    public SelectStaffViewData getViewData() {
        return mViewData;
    }
}
