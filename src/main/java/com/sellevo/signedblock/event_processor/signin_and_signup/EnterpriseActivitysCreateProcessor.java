/*
 * Handles clicks on the screen that creates an activity. Back closes the screen. The submit button
 * checks the form and sends it on. The address row and the six time rows open pickers that write
 * into the view data held by the activity. That view data object is the shared state: the pickers
 * and onActivityResult fill in the address, the coordinates, the range and the time strings, and
 * the submit path reads them, adds the typed fields and the two switch flags, and passes the
 * object to the view model. The address picker needs a location permission first, and its result
 * comes back through onActivityResult.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.bean.common.Constant;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.SearchClockAddressActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysCreateActivity;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysCreateViewData;

import java.util.List;

/**
 * Keeps no form state of its own: every check reads the views or the activity's view data at the
 * moment of the click, so fields filled in any order are all seen at submit time.
 */
public class EnterpriseActivitysCreateProcessor implements View.OnClickListener {

    /**
     * The hosting screen; it supplies the views, strings, view data and view model, and back()
     * finishes it.
     */
    private EnterpriseActivitysCreateActivity mActivity;

    private String TAG = "EnterpriseActivitysCreateProcessor";

    public EnterpriseActivitysCreateProcessor(EnterpriseActivitysCreateActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_next:
                // This is the same object the picker callbacks and onActivityResult write into, so
                // values chosen before the button press are present here.
                EnterpriseActivitysCreateViewData mViewData = mActivity.getViewData();

                EditText edActivitiesName = mActivity.findViewById(R.id.et_activities_name);
                EditText etLimit = mActivity.findViewById(R.id.et_activitys_limit_people_number);
                EditText etEventIntroduction = mActivity.findViewById(R.id.et_event_introduction);
                SwitchButton switchButton = mActivity.findViewById(R.id.switch_button_is_auth);
                SwitchButton faceSwitchButton = mActivity.findViewById(R.id.switch_button_is_face_identification);

                // Toast prefixes: the select text goes before picker-filled fields and the input
                // text before typed fields.
                String pleaseSelect = mActivity.getString(R.string.please_sel);
                String pleaseInput = mActivity.getString(R.string.please_input);

                // Checks run top to bottom in form order and return at the first gap, so one press
                // shows at most one toast and nothing is submitted until every check passes; the
                // name is trimmed first, so a name made only of spaces counts as empty.
                if (TextUtils.isEmpty(getEdittext(edActivitiesName))) {
                    Toaster.showShort(pleaseInput + mActivity.getString(R.string.activities_name));
                    return;
                }
                // In this class the address is set only in onActivityResult, after the address
                // picker returns.
                if (CommonUtils.isEmpty(mViewData.activitiesAddress)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.activity_address_text));
                    return;
                }

                // In this class the six time strings are written only by the picker callbacks
                // below, each as the formatted chosen date.
                if (CommonUtils.isEmpty(mViewData.startActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.signin_activities_start_date));
                    return;
                }

                if (CommonUtils.isEmpty(mViewData.endActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.signin_activities_end_date));
                    return;
                }
                if (CommonUtils.isEmpty(mViewData.startSigninActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.start_signin_activities_date));
                    return;
                }
                if (CommonUtils.isEmpty(mViewData.endSigninActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.end_signin_activities_date));
                    return;
                }

                if (CommonUtils.isEmpty(mViewData.startTimeForRegistration)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.start_time_for_registration));
                    return;
                }
                if (CommonUtils.isEmpty(mViewData.endTimeForRegistration)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.end_time_for_registration));
                    return;
                }

                if (TextUtils.isEmpty(getEdittext(etLimit))) {
                    Toaster.showShort(pleaseInput + mActivity.getString(R.string.activitys_limit_people_number));
                    return;
                }


                String tip = mActivity.getString(R.string.activitys_limit_people_number);

                // The trimmed text is parsed to an integer, so "0" and "000" both give 0 and are
                // rejected, while "12" gives 12 and passes.
                if (Integer.valueOf(getEdittext(etLimit)) == 0) {
                    Toaster.showShort(tip + mActivity.getString(R.string.the_input_cannot_be_0));
                    return;
                }

                // Both switches map to 1 when checked and 0 otherwise, and both are written on
                // every press that passes the checks, so an earlier flag is replaced.
                if (switchButton.isChecked()) {
                    mViewData.isCertificate = 1;
                } else {
                    mViewData.isCertificate = 0;
                }

                if (faceSwitchButton.isChecked()) {
                    mViewData.isFace = 1;
                } else {
                    mViewData.isFace = 0;
                }

                // Typed fields are stored trimmed; the limit stays a string, and the introduction
                // is stored even when empty because it has no check.
                mViewData.activitiesName = getEdittext(edActivitiesName);
                mViewData.limitPeopleNumber = getEdittext(etLimit);
                mViewData.eventIntroduction = getEdittext(etEventIntroduction);



                // Reached only after all checks pass; the view model receives the shared view data
                // object with the fields set above.
                mActivity.getViewModel().submitData(mViewData);
                break;

            case R.id.tv_activity_address:
                // The address picker opens only after fine location is granted; only onGranted is
                // overridden, so on refusal this code opens nothing and leaves the address as it
                // was.
                PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(mActivity, SearchClockAddressActivity.class);
                        // onActivityResult matches this request code when it reads the chosen
                        // place.
                        mActivity.startActivityForResult(intent, Constant.REQUEST_ACTIVITYS_CREATE_SEL_ADDRESS);
                    }
                }, "android.permission.ACCESS_FINE_LOCATION");

                break;

            case R.id.tv_start_activities_time://选择活动开始结束时间
                // Each of the six time cases opens the same picker and differs only in the field
                // it writes: the chosen date is formatted with the format_date_symbol_ymd_hm
                // pattern and stored, then the activity's updateTime runs.
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    mActivity.getViewData().startActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;

            case R.id.tv_end_activities_time://选择活动开始结束时间
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    mActivity.getViewData().endActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;


            case R.id.tv_start_signin_activities_time://选择签到活动开始结束时间
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    mActivity.getViewData().startSigninActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.tv_end_signin_activities_time://选择签到活动开始结束时间
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    mActivity.getViewData().endSigninActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;

            case R.id.tv_start_time_for_registration://选择报名时间
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    mActivity.getViewData().startTimeForRegistration = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.tv_end_time_for_registration://选择报名时间
                ViewUtils.showYMDMSPickerViewSetRangDate(mActivity, (date, v1) -> {
                    mActivity.getViewData().endTimeForRegistration = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
        }
    }

    /**
     * Returns the field's text without leading and trailing spaces; the checks and the stored
     * values both use it, so they see the same text.
     */
    public static String getEdittext(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void back() {
        mActivity.finish();
    }


    /**
     * This is not an Activity callback here; it runs only when the hosting activity passes its
     * result on. The result code is not read, and a null intent returns before any field changes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constant.REQUEST_ACTIVITYS_CREATE_SEL_ADDRESS:
                if (null == data) {
                    return;
                }

                EnterpriseActivitysCreateViewData mViewData = mActivity.getViewData();

                // An absent extra gives 0 for each coordinate, and likewise for the distance
                // below.
                mViewData.latitude = data.getDoubleExtra("latitude", 0);
                mViewData.longitude = data.getDoubleExtra("longitude", 0);

                Logger.d("mViewData.onActivityResult viewData.latitude", mViewData.latitude + "");
                Logger.d("mViewData.onActivityResult viewData.longitude ", mViewData.longitude + "");
                mViewData.activitiesAddress = data.getStringExtra("clock_address");

                mViewData.range = data.getIntExtra("clock_distance", 0);

                // The address, coordinates and range are all in the view data before the screen is
                // redrawn.
                mActivity.refreshAllView();
                break;
            default:
                break;
        }
    }
}
