/*
 * Turns clicks, long presses and returned activity results on the approval-level screen into
 * view-model calls. Levels are removed only after a confirmation dialog, opened either from a
 * row's delete button or from the DeletePop that a long press shows, which hands the row position
 * back as a view tag. Choosing an executor opens the employee picker, whose result stores a name
 * and user id in the view data that the save button checks before saveLevel. Role edits come back
 * the same way, carrying the chosen list and the row position.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.SelectTheEmployeeListActivity;
import com.sellevo.signedblock.activity.setting.ApprovalLevelActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.FlowLevelBean;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.pop.DeletePop;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;

import java.util.ArrayList;

public class ApprovalLevelEventProcessor implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener, View.OnClickListener {

    private String TAG = "ApprovalLevelEventProcessor";
    private ApprovalLevelActivity mActivity;

    public ApprovalLevelEventProcessor(ApprovalLevelActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fetched before the switch; only the add and row-body cases use it.
        FlowLevelBean flowLevelBean = mActivity.getAdapter().getItem(position);
        switch (view.getId()) {
            case R.id.item_approval_level_fl_delete:
                //删除该条数据
                showDeletedDialog(position);
                break;
            case R.id.item_approval_level_fl_add:
            case R.id.item_approval_level_ll_main:
                //跳转角色选择界面
                mActivity.getViewModel().editFlowRole(position, flowLevelBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.approval_level_btn_save:
                //创建审批流，或者修改完成后需要保存
                if (mActivity.getViewData().isNeedAddExecutor) {
                    if (CommonUtils.isEmpty(mActivity.getViewData().apointApprovalName)) {
                        Toaster.showShort("请先选择执行人");
                        return;
                    }
                }
                mActivity.getViewModel().saveLevel();
                break;
            case R.id.approval_level_ll_add:
                mActivity.getViewModel().addLevel();
                break;
            case R.id.pop_delete_tv_delete:
                // The tag is unboxed to int, so it must hold the position that
                // onItemChildLongClick handed to DeletePop.
                int position = (int) v.getTag(R.id.obj);
                showDeletedDialog(position);
                break;
            case R.id.item_approval_level_fl_add:
            case R.id.ll_center_layout:
                //选择人
                Intent intentSelect = new Intent(mActivity, SelectTheEmployeeListActivity.class);
                // The picker gets the company id from the certificate bean, and its answer comes
                // back through onActivityResult under REQUEST_CODE_SELECT_PEOPLE.
                intentSelect.putExtra("companyId", mActivity.getViewData().mCertificateBean.getCompanyId());
                mActivity.startActivityForResult(intentSelect, Constant.REQUEST_CODE_SELECT_PEOPLE);
                break;
            default:
                break;
        }
    }

    /**
     * The no-argument overload confirms removal of the chosen executor, whereas the int overload
     * below removes a level by position.
     */
    public void showDeletedDialog() {
        new ConfirmDialog(mActivity, 8, v -> {
            if (v.getId() == R.id.dialog_confirm_tv_confirm) {
                mActivity.getViewModel().deleteExecutor();
            }
        }).showDialog();

    }

    private void showDeletedDialog(int position) {
        new ConfirmDialog(mActivity, 8, v -> {
            //删除次流程
            if (v.getId() == R.id.dialog_confirm_tv_confirm) {
                mActivity.getViewModel().deleteLevel(position);
            }
        }).showDialog();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Branches on the request code alone; the result code is not checked, and a missing Intent
        // leaves everything unchanged.
        if (requestCode == Constant.REQUEST_CODE_EDIT_LEVEL_ROLE){
            if (data==null){
                return;
            }

            // The selection is stored in the view data before the position check, so it is kept
            // even when no position came back and updateLevelRole is skipped.
            ArrayList selList = data.getParcelableArrayListExtra("selected_list");
            //设置选中审批角色
            mActivity.getViewData().selList=selList;
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                return;
            }
            mActivity.getViewModel().updateLevelRole(position,selList);
        }else if (requestCode == Constant.REQUEST_CODE_SELECT_PEOPLE) {
            if (data == null) {
                return;
            }
            // Name, user id and button flag are all set before the two refresh calls, so the
            // executor row and the save button show the new choice together.
            mActivity.getViewData().apointApprovalName = data.getStringExtra("name");
            mActivity.getViewData().userId = data.getStringExtra("userId");
            mActivity.getViewData().mBtnEnable = true;
            mActivity.refreshView();
            mActivity.refreshBtnStatus();
        }

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        //根据选项显示左右布局
        Logger.d(TAG, "onItemChildLongClick");
        switch (view.getId()) {
            case R.id.item_approval_level_ll_main:
                // The pop opens at the last raw touch point and gets the row position; returning
                // true marks this long press as consumed, while other views return false.
                DeletePop deletePop = new DeletePop(mActivity,
                        mActivity.getTouchRawX(),
                        mActivity.getTouchRawY(),
                        view,
                        ApprovalLevelEventProcessor.this,
                        position);
                mActivity.setInterceptTouch();

                break;
            default:
                return false;
        }
        return true;
    }
}
