/*
 * Forwards clicks on the approval-apply screen to the activity's view model, and offers a two-item
 * action sheet for choosing how an approver is picked. The enterprise icon and the enterprise name
 * both open enterprise selection, and the apply button commits the form. Each sheet item starts a
 * picker activity for the current companyId under the same request code, so the result comes back
 * under one code whichever item was chosen.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.content.Intent;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalApplyToApproverActivity;
import com.sellevo.signedblock.activity.attendance.SelectApproverActivity;
import com.sellevo.signedblock.activity.meeting.InvitePeopleListActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.dialog.ActionSheetDialog;

public class ApprovalApplyToApproverEventProcessor implements View.OnClickListener {
    @SuppressWarnings("all")
    private String TAG = ApprovalApplyToApproverEventProcessor.this.getClass().getSimpleName();
    /**
     * The activity is the only state held here; the view model and view data are fetched from it
     * on every event, so each click reads the values current at that moment.
     */
    private ApprovalApplyToApproverActivity mActivity;

    public ApprovalApplyToApproverEventProcessor(ApprovalApplyToApproverActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.btn_apply_for:
                mActivity.getViewModel().commitData();
                break;
            default:
                break;
        }

    }

    public void showMeetingWayDialog() {
        // The back key can't dismiss the sheet, but a tap outside it can, which closes it without
        // starting either picker.
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setTitle("选择审批人");
        dialog.addSheetItem("指定人", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //点击
                        Intent intent = new Intent(mActivity, InvitePeopleListActivity.class);
                        intent.putExtra("companyId", mActivity.getViewData().companyId);
                        intent.putExtra("actionType", 3);
                        mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_APPROVER);
                    }
                });
        dialog.addSheetItem("角色", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //点击
                        Intent intent = new Intent(mActivity, SelectApproverActivity.class);
                        intent.putExtra("companyId", mActivity.getViewData().companyId);
                        intent.putExtra("selectMode", 1);
                        mActivity.startActivityForResult(intent, Constant.REQUEST_CODE_SELECT_APPROVER);
                    }
                });
        dialog.show();
    }

    /**
     * Finishes without calling setResult, so a caller that started this screen for a result
     * receives RESULT_CANCELED.
     */
    public void back(){
        mActivity.finish();
    }


}
