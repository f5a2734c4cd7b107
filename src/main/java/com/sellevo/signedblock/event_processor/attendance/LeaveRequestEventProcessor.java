/*
 * Routes clicks on the leave request screen: going back, opening the leave-type popup, picking the
 * start and end times, and submitting. Picked times and the reason are written into the activity's
 * view data, which the view model's commitData then reads. Submission checks four required values
 * in turn and stops at the first missing one with a toast, so commitData runs only when all four
 * are present.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.LeaveRequestActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;

public class LeaveRequestEventProcessor implements View.OnClickListener {


    private LeaveRequestActivity mActivity;

    public LeaveRequestEventProcessor(LeaveRequestActivity leaveRequestActivity) {
        this.mActivity = leaveRequestActivity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.cl_leave_type:
                // Passes the leave-type text view to the view model's popup along with the
                // activity; this class never sets inputLeaveType itself and only reads it at
                // submission.
                mActivity.getViewModel().showPopLeaveType(mActivity, mActivity.findViewById(R.id.tv_leave_type));
                break;
            case R.id.cl_leave_start_time:
                // Each picker formats the chosen date with the format_date_symbol_ymd_hm pattern,
                // stores the string in view data, then calls updateTime so the screen shows the
                // new value.
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().LeaveStartTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.cl_leave_end_time:
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().LeaveEndTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.btn_apply_for:
                String tip = mActivity.getString(R.string.please_sel);
                String tip_txt = mActivity.getString(R.string.please_input);

                // The checks run in the order type, start, end, approvers. Each toast joins the
                // please-select prefix to the field label. Only the presence of each value is
                // tested here, not whether the end time comes after the start.
                if (CommonUtils.isEmpty(mActivity.getViewData().inputLeaveType)){
                    Toaster.showShort(tip + mActivity.getString(R.string.leave_type));
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().LeaveStartTime)) {
                    Toaster.showShort(tip + mActivity.getString(R.string.start_time));
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().LeaveEndTime)) {
                    Toaster.showShort(tip + mActivity.getString(R.string.end_time));
                    return;
                }
                if (CommonUtils.isEmpty(mActivity.getViewData().selectTheApproverList)) {
                    Toaster.showShort(mActivity.getString(R.string.please_select_the_approver));
                    return;
                }

                // The reason is optional, trimmed, and read from the EditText only here, just
                // before commitData.
                EditText et_input_ask_for_leave_reason = mActivity.findViewById(R.id.et_input_ask_for_leave_reason);
                mActivity.getViewData().inputLeaveReason = et_input_ask_for_leave_reason.getText().toString().trim();
                mActivity.getViewModel().commitData();
                break;
        }
    }

    public void back() {
        mActivity.finish();
    }
}
