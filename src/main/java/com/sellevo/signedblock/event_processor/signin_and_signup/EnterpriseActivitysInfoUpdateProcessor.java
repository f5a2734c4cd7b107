/*
 * Handles clicks on the screen that edits an existing activity. It follows the same pattern as
 * creation: pickers and onActivityResult fill the shared view data held by the activity, and the
 * update button checks the form, writes the typed fields and switch flags into that object and
 * hands it to the view model. Two cases are its own. One opens the participant list with the
 * activity's list result and certificate bean. The other opens the address picker without asking
 * for a permission.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.bean.common.Constant;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.SearchClockAddressActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysInfoUpdateActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysCreateViewData;

/**
 * Holds no form state; every read goes to the views or to the activity's view data at click time.
 */
public class EnterpriseActivitysInfoUpdateProcessor implements View.OnClickListener {

    private EnterpriseActivitysInfoUpdateActivity mActivity;

    private String TAG = "EnterpriseActivitysCreateProcessor";

    public EnterpriseActivitysInfoUpdateProcessor(EnterpriseActivitysInfoUpdateActivity activity) {
        mActivity = activity;
    }

    /**
     * Ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;

            case R.id.iv_more_definite:
                // Opens the participant list with the list result and certificate bean held in the
                // view data, plus the flag 1.
                EnterpriseActivitysCreateViewData mViewData = mActivity.getViewData();
                YqlIntentUtils.startListParticipantsActivity(mActivity, mViewData.mEnterpriseActivitysListResult, mViewData.mCertificateBean, 1);
                break;

            case R.id.btn_update_activitys_info:

                // Same shared view data the pickers and onActivityResult fill, so selections made
                // before the press are read here.
                EnterpriseActivitysCreateViewData viewData = mActivity.getViewData();

                EditText edActivitiesName = mActivity.findViewById(R.id.et_activities_name);
                EditText etLimit = mActivity.findViewById(R.id.et_activitys_limit_people_number);
                EditText etEventIntroduction = mActivity.findViewById(R.id.et_event_introduction);
                SwitchButton switchButton = mActivity.findViewById(R.id.switch_button_is_auth);
                SwitchButton faceSwitchButton = mActivity.findViewById(R.id.switch_button_is_face_identification);


                String pleaseSelect = mActivity.getString(R.string.please_sel);
                String pleaseInput = mActivity.getString(R.string.please_input);

                // Checks stop at the first gap in form order, so one press shows at most one
                // toast; the name is trimmed first, so a name made only of spaces counts as empty.
                if (TextUtils.isEmpty(getEdittext(edActivitiesName))) {
                    Toaster.showShort(pleaseInput + mActivity.getString(R.string.activities_name));
                    return;
                }
                // The address comes from the view data; in this class it changes only through
                // onActivityResult after the picker.
                if (CommonUtils.isEmpty(viewData.activitiesAddress)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.activity_address_text));
                    return;
                }

                // Each time string is set by its picker callback below.
                if (CommonUtils.isEmpty(viewData.startActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.signin_activities_start_date));
                    return;
                }

                if (CommonUtils.isEmpty(viewData.endActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.signin_activities_end_date));
                    return;
                }

                if (CommonUtils.isEmpty(viewData.startSigninActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.start_signin_activities_date));
                    return;
                }

                if (CommonUtils.isEmpty(viewData.endSigninActivitiesTime)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.end_signin_activities_date));
                    return;
                }

                if (CommonUtils.isEmpty(viewData.startTimeForRegistration)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.start_time_for_registration));
                    return;
                }

                if (CommonUtils.isEmpty(viewData.endTimeForRegistration)) {
                    Toaster.showShort(pleaseSelect + mActivity.getString(R.string.end_time_for_registration));
                    return;
                }

                String tip = mActivity.getString(R.string.activitys_limit_people_number);

                // The limit is checked as text and not parsed: empty text or all zeros such as "0"
                // or "000" shows the cannot-be-zero toast, while "012" passes because it has a
                // non-zero digit.
                if (CommonUtils.isEmpty(getEdittext(etLimit)) || getEdittext(etLimit).matches("0+")) {
                    Toaster.showShort(tip + mActivity.getString(R.string.the_input_cannot_be_0));
                    return;
                }

                // Switch states become 1 or 0 on every press that passes the checks, replacing any
                // earlier flag.
                if (switchButton.isChecked()) {
                    viewData.isCertificate = 1;
                } else {
                    viewData.isCertificate = 0;
                }

                if (faceSwitchButton.isChecked()) {
                    viewData.isFace = 1;
                } else {
                    viewData.isFace = 0;
                }

                // Fields are stored trimmed; the limit stays a string and the introduction may be
                // empty.
                viewData.activitiesName = getEdittext(edActivitiesName);
                viewData.limitPeopleNumber = getEdittext(etLimit);
                viewData.eventIntroduction = getEdittext(etEventIntroduction);

                // The view model receives the same view data object, now holding every edited
                // field.
                mActivity.getViewModel().submitData(viewData);
                break;

            case R.id.tv_activity_address:
                // Here the address picker opens at once, with no permission request; its result
                // comes back through onActivityResult under the same request code.
                Intent intent = new Intent(mActivity, SearchClockAddressActivity.class);
                mActivity.startActivityForResult(intent, Constant.REQUEST_ACTIVITYS_CREATE_SEL_ADDRESS);
                break;

            case R.id.tv_start_activities_time://选择活动开始结束时间
                // The six time cases share one call to showYMDMSPickerView and differ only in the
                // field they set: the chosen date is formatted with the format_date_symbol_ymd_hm
                // pattern and stored, and then updateTime is called.
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().startActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;

            case R.id.tv_end_activities_time://选择活动开始结束时间
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().endActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;

            case R.id.tv_start_signin_activities_time://选择签到活动开始结束时间
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().startSigninActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.tv_end_signin_activities_time://选择签到活动开始结束时间
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().endSigninActivitiesTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;

            case R.id.tv_start_time_for_registration://选择报名时间
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().startTimeForRegistration = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
            case R.id.tv_end_time_for_registration://选择报名时间
                ViewUtils.showYMDMSPickerView(mActivity, (date, v1) -> {
                    mActivity.getViewData().endTimeForRegistration = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hm), date.getTime());
                    mActivity.updateTime();
                });
                break;
        }
    }

    /**
     * Trimmed field text, used both for the checks and for the stored values.
     */
    public static String getEdittext(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void back() {
        mActivity.finish();
    }


    /**
     * Runs only when the hosting activity passes its result on; the result code is ignored, and a
     * null intent changes nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constant.REQUEST_ACTIVITYS_CREATE_SEL_ADDRESS:
                if (null == data) {
                    return;
                }

                EnterpriseActivitysCreateViewData mViewData = mActivity.getViewData();

                // Missing extras give 0 for each coordinate and for the distance.
                mViewData.latitude = data.getDoubleExtra("latitude", 0);
                mViewData.longitude = data.getDoubleExtra("longitude", 0);

                Logger.d("mViewData.onActivityResult viewData.latitude", mViewData.latitude + "");
                Logger.d("mViewData.onActivityResult viewData.longitude ", mViewData.longitude + "");
                mViewData.activitiesAddress = data.getStringExtra("clock_address");

                mViewData.range = data.getIntExtra("clock_distance", 0);

                // Redraws only after the address, coordinates and range are all stored.
                mActivity.refreshAllView();
                break;
            default:
                break;
        }
    }
}
