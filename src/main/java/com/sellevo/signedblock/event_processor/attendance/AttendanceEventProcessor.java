/*
 * Dispatches clicks on the attendance home screen. The enterprise name and its switch icon open
 * the enterprise picker, and back closes the activity. The four menu entries (leave request,
 * approval list, fill-clock applications, outing records) each open their screen only when the
 * view model reports a company id, passing companyId and government along.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.AttendanceActivity;
import com.sellevo.signedblock.activity.attendance.AttendanceApproveListActivity;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListActivity;
import com.sellevo.signedblock.activity.attendance.LeaveRequestActivity;
import com.sellevo.signedblock.activity.electronic_clock.GoOutAllUserClockRecordListActivity;
import com.sellevo.signedblock.utils.CommonUtils;

public class AttendanceEventProcessor implements View.OnClickListener {
    private String TAG = "AttendanceEventProcessor";

    private AttendanceActivity mActivity;

    public AttendanceEventProcessor(AttendanceActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enterprise_name:
            case R.id.img_switch_enterprise_name:
                mActivity.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_ask_off:
                // Leave requests are checked here and then again inside enterNextSetting. With no
                // company the toast shows once, because this return stops before the second check.
                if(CommonUtils.isEmpty(mActivity.getViewModel().getCompanyId())){
                    Toaster.showShort(mActivity.getString(R.string.you_do_not_own_enterprise_and_cannot_do));
                    return;
                }

                enterNextSetting(LeaveRequestActivity.class);

                break;
            case R.id.tv_attendance_management:
                enterNextSetting(AttendanceApproveListActivity.class);
                break;
            case R.id.tv_fill_clock_apply:
                enterNextSetting(FillClockApplyListActivity.class);
                break;
            case R.id.tv_go_out_record:
                enterNextSetting(GoOutAllUserClockRecordListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Each menu navigation goes through here. An empty company id from the view model shows a
     * toast and stops; otherwise the new screen gets companyId and government. The guard reads the
     * id from the view model, but the extra is taken from the view data.
     */
    private void enterNextSetting(Class nextCls) {
        if (CommonUtils.isEmpty(mActivity.getViewModel().getCompanyId())) {
            Toaster.showShort(mActivity.getString(R.string.you_do_not_own_enterprise_and_cannot_do));
            return;
        }

        Intent intent = new Intent(mActivity, nextCls);
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        intent.putExtra("government", mActivity.getViewData().government);
        mActivity.startActivity(intent);
    }

    public void back() {
        mActivity.finish();
    }
}
