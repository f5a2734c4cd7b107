/*
 * Routes clicks on the leave-approval detail screen to its activity and view model. Back and
 * confirm close the screen, and cancel asks the view model to cancel the leave. Agree submits at
 * once with an empty reason, while refuse first opens a reason dialog whose confirm button submits
 * the typed text.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApprovalLeaveRequestDetailActivity;
import com.sellevo.signedblock.dialog.RefauseReasonDialog;

public class ApprovalLeaveRequestDetailProcessor implements View.OnClickListener{
    private String TAG = "ApprovalLeaveRequestDetailProcessor";

    private ApprovalLeaveRequestDetailActivity mActivity;

    public ApprovalLeaveRequestDetailProcessor(ApprovalLeaveRequestDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_cancle_leave:
                mActivity.getViewModel().cancleLeave();
                break;
            case R.id.btn_confirm:
                mActivity.finish();
                break;
            case R.id.tv_agree:
                // Agree passes an empty reason with 0, and the refuse path passes the typed reason
                // with 1, so the second argument is what separates the two outcomes for the view
                // model.
                mActivity.getViewModel().agreeOrRefauseSubmit("", 0);
                break;
            case R.id.tv_refuse:
                new RefauseReasonDialog(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch(v.getId()){
                            case  R.id.input_name_tv_confirm:
                                // The dialog hands the reason back through the clicked view's tag
                                // under R.id.obj; the cast assumes a String was stored there.
                                String refuseReason = (String) v.getTag(R.id.obj);

                                mActivity.getViewModel().agreeOrRefauseSubmit(refuseReason, 1);
                                // The screen closes as soon as the submit call returns, so nothing
                                // after the submit runs on this activity from here.
                                mActivity.finish();
                                break;
                            default:
                                break;
                        }
                    }
                }).showDialog();
                break;
            default:
                break;

        }
    }

    public void back() {
        mActivity.finish();
    }
}
