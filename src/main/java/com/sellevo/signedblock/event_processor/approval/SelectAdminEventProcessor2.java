/*
 * Handles events on the staff-selection screen for choosing a handler or reviewer. Buttons either
 * open the add-staff flow, finish the activity or confirm the selection through the view model.
 * Returning from the add-staff flow feeds the new staff member's signerId and hireDate to the view
 * model, and a list tap passes the position and its StaffBean on for selection.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.unuse.SelectAdminActivity2;
import com.sellevo.signedblock.bean.setting.StaffBean;

/**
 * 选择经办人/审核人 Activity事件处理类
 */

public class SelectAdminEventProcessor2 implements BaseQuickAdapter.OnItemClickListener {


    private SelectAdminActivity2 mActivity;

    public SelectAdminEventProcessor2(SelectAdminActivity2 activity) {
        this.mActivity = activity;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_staff_tv_add_staff:
                mActivity.getViewModel().intentAddNewStaff();
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.select_staff_btn_affirm:
                mActivity.getViewModel().confirm();
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 添加新员工返回
            case 13:
                // A result that carries no Intent adds no staff.
                if (data == null) {
                    return;
                }
                String signerId = data.getStringExtra("signerId");
                String hireDate = data.getStringExtra("hireDate");
                mActivity.getViewModel().addNewStaff(signerId, hireDate);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's own adapter rather than the adapter argument, so
        // both must hold the same list for the position to match.
        StaffBean staffBean = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().selectStaffBean(position, staffBean);
    }
}
