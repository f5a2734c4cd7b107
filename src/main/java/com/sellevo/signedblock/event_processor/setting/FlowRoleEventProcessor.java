/*
 * Handles the flow-role picker. Tapping a row's layout marks that row in the adapter and reports
 * it to the view model. The confirm button submits only when the view data's mSelectedList holds
 * at most one role.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.FlowRoleActivity;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;

public class FlowRoleEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {
    private FlowRoleActivity mActivity;

    public FlowRoleEventProcessor(FlowRoleActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.flow_role_btn_confirm:
                // With two or more roles selected it shows a toast and returns without confirming;
                // zero or one selected roles go on to confirm().
                if (mActivity.getViewData().mSelectedList.size() > 1) {
                    Toaster.showShort("角色只能选择一个,请重新修改后再提交");
                    return;
                }
                mActivity.getViewModel().confirm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_layout:
                FlowRoleBean item = mActivity.getAdapter().getItem(position);
                // The adapter is marked first so the row's highlight follows the tap, and then the
                // view model records the position and bean.
                mActivity.getAdapter().setDefaultSelectedItem(position);
                mActivity.getViewModel().selectFlowRole(position, item);
                break;
            default:
                break;
        }
    }
}
