/*
 * Handles clicks on the staff info settings screen. Two date rows open a date picker that writes a
 * formatted date into the view data and refreshes the shown times. The confirm button requires a
 * hire date, maps the no-clock switch to clockStatus and asks the view model to submit. Dates are
 * stored as strings in the pattern held by the format_date_symbol_ymd resource.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.view.View;

import com.hjq.toast.Toaster;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.StaffInfoSettingActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.setting.StaffInfoSettingViewData;

public class StaffInfoSettingEventProcessor implements View.OnClickListener {

    private StaffInfoSettingActivity mActivity;
    private String TAG = "StaffInfoSettingEventProcessor";


    public StaffInfoSettingEventProcessor(StaffInfoSettingActivity activity) {
        this.mActivity = activity;

    }


    @Override
    public void onClick(View view) {
        StaffInfoSettingViewData viewData = mActivity.getViewData();
        int i = view.getId();
        // Only hireDate is required; departureDate may stay empty.
        if (i == R.id.btn_confirm) {
            String please = mActivity.getString(R.string.please_sel);
            SwitchButton switchButton = mActivity.findViewById(R.id.switch_button_no_clock);
            if (CommonUtils.isEmpty(viewData.hireDate)) {
                Toaster.showShort(please + mActivity.getString(R.string.hire_date));
                return;
            }
            if (CommonUtils.isEmpty(viewData.departureDate)) {
                //还没选择离职日期
            }
            // The mapping is inverted: a checked no-clock switch gives clockStatus 0, and an
            // unchecked one gives 1.
            if (switchButton.isChecked()) {
                viewData.clockStatus = 0;
            } else {
                viewData.clockStatus = 1;
            }
            mActivity.getViewModel().submit();

        } else if (i == R.id.cl_departure_date) {
            // The picker callback runs after this click returns; it overwrites departureDate and
            // calls updateTime so the screen shows the new value.
            ViewUtils.showDatePickerView(mActivity,mActivity.getString(R.string.departure_date), (date, v) -> {
                viewData.departureDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                mActivity.updateTime();
            });
        } else if (i == R.id.cl_hire_date) {
            // Same picker flow as the departure date, but it writes hireDate, the field that
            // confirm checks.
            ViewUtils.showDatePickerView(mActivity,mActivity.getString(R.string.hire_date), (date, v) -> {
                viewData.hireDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                mActivity.updateTime();
            });

        }
    }


}
