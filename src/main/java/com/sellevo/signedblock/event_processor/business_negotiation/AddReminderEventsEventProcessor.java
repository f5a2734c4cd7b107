/*
 * Handles the two taps on the reminder-event screen: picking an event time and finishing. If the
 * view data already holds setContractTrackingBean, finishing goes to the view model's
 * change-or-delete path. Otherwise the entered time and description are checked and packed as a
 * new tracking entry. That entry is submitted and also returned to the caller in the result intent
 * before the activity closes. The time picker only writes eventTime and asks the activity to
 * redraw it.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.AddReminderEventsActivity;
import com.sellevo.signedblock.bean.result.SetContractTrackingBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddReminderEventsEventProcessor implements View.OnClickListener {

    private AddReminderEventsActivity mActivity;
    private String TAG = AddReminderEventsEventProcessor.class.getSimpleName();

    public AddReminderEventsEventProcessor(AddReminderEventsActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // An existing event takes this branch without the time and description checks.
                // actionStatus is set before changeOrDeleteReminderEvent runs, so the value is in
                // place when the view model acts.
                if (!CommonUtils.isEmpty(mActivity.getViewData().setContractTrackingBean)) {
                    mActivity.getViewData().actionStatus = 0;
                    mActivity.getViewModel().changeOrDeleteReminderEvent();
                } else {
                    if (CommonUtils.isEmpty(mActivity.getViewData().eventTime)) {
                        Toaster.showShort("事件时间不能为空");
                        return;
                    }
                    // The description is read from the field only here, trimmed, so text made only
                    // of spaces fails the check below.
                    mActivity.getViewData().eventDesc = mActivity.etEventDesc.getText().toString().trim();
                    if (CommonUtils.isEmpty(mActivity.getViewData().eventDesc)) {
                        Toaster.showShort("事件详情不能为空");
                        return;
                    }
                    // The new entry goes into a one-element list with fixed cycle type 4 and
                    // default-job 0, and this list replaces addOtherEventTrackingBeanList in the
                    // view data.
                    List<SetContractTrackingBean> addOtherEventTrackingBeanList = new ArrayList<>();
                    SetContractTrackingBean addOtherEventTrackingBean = new SetContractTrackingBean();
                    addOtherEventTrackingBean.setDate(mActivity.getViewData().eventTime);
                    addOtherEventTrackingBean.setDesc(mActivity.getViewData().eventDesc);
                    addOtherEventTrackingBean.setCycleType(4);
                    addOtherEventTrackingBean.setDefaultJob(0);
                    addOtherEventTrackingBeanList.add(addOtherEventTrackingBean);
                    mActivity.getViewData().addOtherEventTrackingBeanList = addOtherEventTrackingBeanList;
                    mActivity.getViewModel().submitData();
                    // The activity's own launching intent is reused to carry eventTime and
                    // eventDesc back with RESULT_OK. finish is called straight after submitData.
                    Intent intent = mActivity.getIntent();
                    intent.putExtra("eventTime", mActivity.getViewData().eventTime);
                    intent.putExtra("eventDesc", mActivity.getViewData().eventDesc);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }
                break;
            case R.id.cl_event_time:
                ViewUtils.showTimePickerView(mActivity, "选择事件时间", new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted with the format_date_symbol_ymd_hms string
                        // resource, then stored and shown.
                        long time = date.getTime();
                        mActivity.getViewData().eventTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd_hms), time);
                        mActivity.updateTime();
                    }
                });
                break;
        }
    }

}
