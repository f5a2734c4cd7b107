/*
 * Handles input on the enterprise clocking settings screen. Each of the four time rows opens a
 * time picker, and its callback stores the picked time and its hour-minute text in the view data,
 * then calls updateTime. The address row asks for both location permissions; once they are granted
 * it opens address search with request code 18, and onActivityResult copies the result back. The
 * sure button needs GPS on and all five text fields filled, then updates or submits the settings
 * depending on id. Child clicks in the list remove the tapped row.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseClockingSettingsActivity;
import com.sellevo.signedblock.activity.electronic_clock.SearchClockAddressActivity;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.attendance.EnterpriseClockingSettingsViewData;

import java.util.List;

public class EnterpriseClockingSettingsProcessor implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private String TAG = "EnterpriseClockingSettingsProcessor";

    private EnterpriseClockingSettingsActivity mActivity;

    public EnterpriseClockingSettingsProcessor(EnterpriseClockingSettingsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.cl_work_time:
                // Each picker stores both the raw milliseconds (workTime) and the formatted text
                // (clockWorkTime). The submit check tests the text, so a time counts as chosen
                // only after this callback has run.
                ViewUtils.showMSTimePickerView(mActivity, (date, v1) -> {
                    EnterpriseClockingSettingsViewData mViewData = mActivity.getViewData();
                    mViewData.workTime = date.getTime();
                    mViewData.clockWorkTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_hm), mViewData.workTime);
                    mActivity.updateTime();
                });
                break;
            case R.id.cl_after_work_time:
                // Same flow for the off-work time: the millis go to afterWorkTime and the
                // hour-minute text to clockAfterWorkTime.
                ViewUtils.showMSTimePickerView(mActivity, (date, v1) -> {
                    EnterpriseClockingSettingsViewData mViewData = mActivity.getViewData();
                    mViewData.afterWorkTime = date.getTime();
                    mViewData.clockAfterWorkTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_hm), mViewData.afterWorkTime);
                    mActivity.updateTime();
                });
                break;
            case R.id.cl_noon_closing_time:
                // Same flow for the noon break start, filling offNoonDutyTime and
                // clockOffNoonDutyTime.
                ViewUtils.showMSTimePickerView(mActivity, (date, v1) -> {
                    EnterpriseClockingSettingsViewData mViewData = mActivity.getViewData();
                    mViewData.offNoonDutyTime = date.getTime();
                    mViewData.clockOffNoonDutyTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_hm), mViewData.offNoonDutyTime);
                    mActivity.updateTime();
                });
                break;
            case R.id.cl_afternoon_outy_time:
                // Same flow for the afternoon start, filling onAfternoonDutyTime and
                // clockOnAfternoonDutyTime.
                ViewUtils.showMSTimePickerView(mActivity, (date, v1) -> {
                    EnterpriseClockingSettingsViewData mViewData = mActivity.getViewData();
                    mViewData.onAfternoonDutyTime = date.getTime();
                    mViewData.clockOnAfternoonDutyTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_hm), mViewData.onAfternoonDutyTime);
                    mActivity.updateTime();
                });
                break;
            case R.id.cl_clock_address:
                // The address search opens only from onGranted; this method does nothing further
                // if the permissions are refused.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 18 is the request code; the case 18 in onActivityResult must match it
                        // for the chosen address to be applied.
                        ActivityStartManager.startActivity(18, mActivity, SearchClockAddressActivity.class);
                    }
                }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                break;
            case R.id.btn_sure: {
                // With GPS off, the button returns without any toast from this method and nothing
                // is validated or sent.
                if (!GpsUtil.isOpen(mActivity)) {
                    return;
                }

                EnterpriseClockingSettingsViewData mViewData = mActivity.getViewData();

                // Each message is the "please select" text followed by a field label. The checks
                // run in a fixed order, so only the first empty field is reported: work time,
                // off-work time, noon break, afternoon start, then address.
                String errorMsg = mActivity.getString(R.string.please_sel);
                //工作时间
                if (CommonUtils.isEmpty(mViewData.clockWorkTime)) {
                    Toaster.showShort(errorMsg + mActivity.getString(R.string.work_time_text));
                    return;
                }

                //下班时间
                if (CommonUtils.isEmpty(mViewData.clockAfterWorkTime)) {
                    Toaster.showShort(errorMsg + mActivity.getString(R.string.after_work_time_text));
                    return;
                }

                //午休时间
                if (CommonUtils.isEmpty(mViewData.clockOffNoonDutyTime)) {
                    Toaster.showShort(errorMsg + mActivity.getString(R.string.noon_closing_time));
                    return;
                }

                //午后上班时间
                if (CommonUtils.isEmpty(mViewData.clockOnAfternoonDutyTime)) {
                    Toaster.showShort(errorMsg + mActivity.getString(R.string.clockOnAfternoonDutyTime));
                    return;
                }

                //打卡地点
                if (CommonUtils.isEmpty(mViewData.clockAddress)) {
                    Toaster.showShort(errorMsg + mActivity.getString(R.string.clock_address_title));
                    return;
                }

                // A nonzero id takes the update path, which gets no arguments from here. An id of
                // 0 takes the submit path, which receives the view data directly.
                if (mViewData.id != 0) {
                    mActivity.getViewModel().updateClockData();
                } else {
                    mActivity.getViewModel().submitClockSettingData(mViewData);
                }
            }
            break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) { // item子控件的点击事件
        switch (view.getId()) {
            case R.id.iv_setting_signatory_clear:
                // Removes the tapped row from the adapter and its backing list.
                adapter.remove(position);
                break;
            default:
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 18:
                // resultCode is not checked, so any result that carries data is applied; a null
                // intent leaves the view data unchanged.
                if (data != null) {
                    EnterpriseClockingSettingsViewData viewData = mActivity.getViewData();
                    // Missing extras fall back to 0 for latitude, longitude and range.
                    viewData.latitude = data.getDoubleExtra("latitude", 0);
                    viewData.longitude = data.getDoubleExtra("longitude", 0);
                    Logger.d("mViewData.onActivityResult viewData.latitude", viewData.latitude + "");
                    Logger.d("mViewData.onActivityResult viewData.longitude ", viewData.longitude + "");
                    // The chosen address is stored here, and the submit check tests this field
                    // before saving.
                    viewData.clockAddress = data.getStringExtra("clock_address");
                    viewData.range = data.getIntExtra("clock_distance", 0);

                    // Redraws the whole screen so the new address and range show at once.
                    mActivity.refreshAllView();
                }
                break;
        }
    }

    public void back() {
        mActivity.finish();
    }
}
