/*
 * Drives a form for creating an enterprise activity: a name, an address with a range, activity,
 * sign-in and registration time windows, and two switches. The activity owns one view model, one
 * event processor and one view-data holder, each built with the activity itself. Label and button
 * clicks, back presses and activity results are all forwarded to the processor. refreshAllView and
 * its two helpers redraw the labels from the view data, and updateTime also checks the windows
 * against each other, showing a toast and resetting a label when an order rule fails.
 */
package com.sellevo.signedblock.activity.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.signin_and_signup.EnterpriseActivitysCreateProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysCreateViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.EnterpriseActivitysCreateViewModel;

public class EnterpriseActivitysCreateActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_activities_name)
    EditText etActivitiesName;

    @BindView(R.id.tv_activity_address)
    TextView tvAtivityAddress;

    @BindView(R.id.tv_start_activities_time)
    TextView tvStartActivitiesTime;

    @BindView(R.id.tv_end_activities_time)
    TextView tvEndActivitiesTime;

    @BindView(R.id.tv_start_signin_activities_time)
    TextView tvStartSigninActivitiesTime;

    @BindView(R.id.tv_end_signin_activities_time)
    TextView tvEndSigninActivitiesTime;

    @BindView(R.id.tv_start_time_for_registration)
    TextView tvStartTimeForRegistration;

    @BindView(R.id.tv_end_time_for_registration)
    TextView tvEndTimeForRegistration;

    @BindView(R.id.switch_button_is_auth)
    SwitchButton switchButtonIsAuth;

    @BindView(R.id.switch_button_is_face_identification)
    SwitchButton switchButtonIsFaceIdentification;

    /**
     * Built once per activity instance during field initialisation, before onCreate runs; the
     * getters below return these same instances to any code that holds the activity.
     */
    private EnterpriseActivitysCreateViewModel mViewModel = new EnterpriseActivitysCreateViewModel(this);
    private EnterpriseActivitysCreateProcessor mProcessor = new EnterpriseActivitysCreateProcessor(this);
    private EnterpriseActivitysCreateViewData mViewData = new EnterpriseActivitysCreateViewData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_activitys_create;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The base toolbar is hidden so the layout's own toolbar serves as the title bar;
        // ImmersionBar pads it below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        // Turning face identification on forces authentication on and locks that switch; turning
        // it off only unlocks it and leaves its checked state unchanged.
        switchButtonIsFaceIdentification.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                   switchButtonIsAuth.setChecked(true);
                   switchButtonIsAuth.setEnabled(false);
                }else {
                    switchButtonIsAuth.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back,R.id.tv_activity_address,R.id.tv_start_activities_time,
    R.id.tv_end_activities_time,R.id.tv_start_signin_activities_time,
    R.id.tv_end_signin_activities_time,R.id.tv_start_time_for_registration,
    R.id.tv_end_time_for_registration,R.id.btn_next})
    public void click(View view){
        mProcessor.onClick(view);
    }

    public EnterpriseActivitysCreateViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseActivitysCreateProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseActivitysCreateViewData getViewData() {
        return mViewData;
    }

    /**
     * Sets the title, then redraws the address and every time label from mViewData.
     */
    public void refreshAllView(){
        mTvTitle.setText(R.string.enterprise_activitys_create);

        updateActivityAddress();
        updateTime();
    }

    /**
     * An empty address shows the placeholder in grey; otherwise the address is shown with its
     * range in metres, for example "Hall A" with range 500 gives "Hall A(500米)".
     */
    public void updateActivityAddress() {
        if (CommonUtils.isEmpty(mViewData.activitiesAddress)) {
            tvAtivityAddress.setText(R.string.please_sel);
            tvAtivityAddress.setTextColor(getColor(R.color.c_a9aaad));
        } else {
            tvAtivityAddress.setTextColor(getColor(R.color.c_333333));
            String showText = mViewData.activitiesAddress + "("+mViewData.range + "米)";
            tvAtivityAddress.setText(showText);
        }
    }

    /**
     * Each label first shows its value or the placeholder, and then the order checks run. Going by
     * the toast texts, a timeCompare result of 1 means the first time is later than the second. A
     * failed check shows a toast and resets the label to the placeholder, but the value in
     * mViewData is left unchanged. Because each check runs after the label it guards has been
     * filled, a failing check replaces the text that was just set.
     */
    public void updateTime(){
        if (CommonUtils.isEmpty(mViewData.startActivitiesTime)) {
            tvStartActivitiesTime.setText(R.string.please_sel);
        } else {
            tvStartActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvStartActivitiesTime.setText(mViewData.startActivitiesTime);
        }

        if (CommonUtils.isEmpty(mViewData.endActivitiesTime)) {
            tvEndActivitiesTime.setText(R.string.please_sel);
        } else {
            tvEndActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvEndActivitiesTime.setText(mViewData.endActivitiesTime);
        }
        // The activity may not end before it starts; on failure only the end label is reset.
        if (DateUtils.timeCompare(mViewData.startActivitiesTime,mViewData.endActivitiesTime) == 1){
            toast("结束时间不能小于开始时间");
            tvEndActivitiesTime.setText(R.string.please_sel);
        }

        if (CommonUtils.isEmpty(mViewData.startSigninActivitiesTime)) {
            tvStartSigninActivitiesTime.setText(R.string.please_sel);
        } else {
            tvStartSigninActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvStartSigninActivitiesTime.setText(mViewData.startSigninActivitiesTime);
        }

        // Sign-in may not start after the activity ends.
        if (DateUtils.timeCompare(mViewData.startSigninActivitiesTime,mViewData.endActivitiesTime) == 1){
            toast("开始签到时间不能大于活动结束时间");
            tvStartSigninActivitiesTime.setText(R.string.please_sel);
        }

        if (CommonUtils.isEmpty(mViewData.endSigninActivitiesTime)) {
            tvEndSigninActivitiesTime.setText(R.string.please_sel);
        } else {
            tvEndSigninActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvEndSigninActivitiesTime.setText(mViewData.endSigninActivitiesTime);
        }
        // Two rules guard the sign-in end label: it may not come before the sign-in start or after
        // the activity end. Either failure clears the label, and each failure shows its own toast.
        if (DateUtils.timeCompare(mViewData.startSigninActivitiesTime,mViewData.endSigninActivitiesTime) == 1){
            toast("结束签到时间不能小于开始签到时间");
            tvEndSigninActivitiesTime.setText(R.string.please_sel);
        }
        if (DateUtils.timeCompare(mViewData.endSigninActivitiesTime,mViewData.endActivitiesTime) == 1){
            toast("结束签到时间不能大于活动结束时间");
            tvEndSigninActivitiesTime.setText(R.string.please_sel);
        }

        if (CommonUtils.isEmpty(mViewData.startTimeForRegistration)) {
            tvStartTimeForRegistration.setText(R.string.please_sel);
        } else {
            tvStartTimeForRegistration.setTextColor(getColor(R.color.c_333333));
            tvStartTimeForRegistration.setText(mViewData.startTimeForRegistration);
        }
        // This check runs before the registration end label is filled, but it resets only the
        // start label, so the end label's own update below does not affect it.
        if (DateUtils.timeCompare(mViewData.startTimeForRegistration,mViewData.endTimeForRegistration) == 1){
            toast("可报名开始时间不能大于可报名结束时间");
            tvStartTimeForRegistration.setText(R.string.please_sel);
        }
        if (CommonUtils.isEmpty(mViewData.endTimeForRegistration)) {
            tvEndTimeForRegistration.setText(R.string.please_sel);
        } else {
            tvEndTimeForRegistration.setTextColor(getColor(R.color.c_333333));
            tvEndTimeForRegistration.setText(mViewData.endTimeForRegistration);
        }

        // Registration start and registration end must both fall no later than the activity end.
        if (DateUtils.timeCompare(mViewData.startTimeForRegistration,mViewData.endActivitiesTime) == 1){
            toast("可报名开始时间不能大于活动结束时间");
            tvStartTimeForRegistration.setText(R.string.please_sel);
        }
        if (DateUtils.timeCompare(mViewData.endTimeForRegistration,mViewData.endActivitiesTime) == 1){
            toast("可报名结束时间不能大于活动结束时间");
            tvEndTimeForRegistration.setText(R.string.please_sel);
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not close the screen by itself; the processor
        // decides what happens.
        mProcessor.back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super handles the result first, then the processor receives it.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
