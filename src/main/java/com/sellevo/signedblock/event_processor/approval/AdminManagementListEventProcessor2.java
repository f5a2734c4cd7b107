/*
 * Handles the admin selection page: back, opening the add-admin flow, selecting a staff row, and
 * confirming. On confirm, the selected user id held in the view data is sent to the view model as
 * a list.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalAdminSettingListActivityNew;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员设置页面的事件处理：选择管理员、添加管理员、确认
 */
public class AdminManagementListEventProcessor2 implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private ApprovalAdminSettingListActivityNew mActivity;

    public AdminManagementListEventProcessor2(ApprovalAdminSettingListActivityNew activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.select_staff_tv_add_staff://添加管理员
                mActivity.getViewModel().intentAddAdmin();
                break;
            case R.id.select_staff_btn_affirm://确认选中的管理员
                // The list holds zero or one id: it is empty when no user is selected, or when
                // selUserId is an empty string.
                List<String> list = new ArrayList<>();
                String selUserId = mActivity.getViewData().selUserId;
                if (!TextUtils.isEmpty(selUserId)) {
                    list.add(selUserId);
                }
                mActivity.getViewModel().confirm(1, list);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's StaffBean and its position are passed to the view model, which handles the
        // selection.
        mActivity.getViewModel().clickSelected((StaffBean) adapter.getItem(position), position);
    }
}
