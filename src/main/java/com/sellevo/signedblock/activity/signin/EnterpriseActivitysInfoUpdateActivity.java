/*
 * Shows an enterprise activity's editable details (name, address with range, time windows,
 * introduction, head-count limit and the auth and face switches) and hands every tap, back press
 * and activity result to the processor. The view model, processor and view data are created along
 * with the activity itself, so they exist before any lifecycle callback runs. initData starts the
 * view model, and refreshAllView and updateTime copy whatever sits in mViewData onto the widgets.
 * The only form logic held here is the link between the two switches.
 */
package com.sellevo.signedblock.activity.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.signin_and_signup.EnterpriseActivitysInfoUpdateProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysCreateViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.EnterpriseActivitysInfoUpdateViewModel;

public class EnterpriseActivitysInfoUpdateActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /*页面标题*/
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_activities_name)
    EditText etActivitiesName;
    @BindView(R.id.tv_activity_address)
    TextView tvActivityAddress;
    @BindView(R.id.tv_start_activities_time)
    TextView tvStartActivitiesTime;
    @BindView(R.id.tv_end_activities_time)
    TextView tvEndActivitiesTime;
    @BindView(R.id.tv_start_signin_activities_time)
    TextView tvStartSigninActivitiesTime;
    @BindView(R.id.tv_end_signin_activities_time)
    TextView tvEndSigninActivitiesTime;
    @BindView(R.id.et_event_introduction)
    EditText etEventIntroduction;
    @BindView(R.id.et_activitys_limit_people_number)
    EditText etActivitysLimitPeopleNumber;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.tv_start_time_for_registration)
    TextView tvStartTimeForRegistration;
    @BindView(R.id.tv_end_time_for_registration)
    TextView tvEndTimeForRegistration;
    @BindView(R.id.btn_update_activitys_info)
    Button btnUpdateActivitysInfo;
    @BindView(R.id.switch_button_is_auth)
    SwitchButton switchButtonIsAuth;
    @BindView(R.id.switch_button_is_face_identification)
    SwitchButton switchButtonIsFaceIdentification;
    private EnterpriseActivitysInfoUpdateViewModel mViewModel = new EnterpriseActivitysInfoUpdateViewModel(this);
    private EnterpriseActivitysInfoUpdateProcessor mProcessor = new EnterpriseActivitysInfoUpdateProcessor(this);
    /**
     * The single data holder behind the form; getViewData exposes it, and refreshAllView and
     * updateTime only read from it.
     */
    private EnterpriseActivitysCreateViewData mViewData = new EnterpriseActivitysCreateViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_activitys_info_update;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout carries its own toolbar, which
        // ImmersionBar then treats as the title bar and pads below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Face identification implies authentication: switching face on forces the auth switch on
        // and locks it, so the two can't disagree. Switching face off only re-enables the auth
        // switch and leaves its checked state as it was.
        switchButtonIsFaceIdentification.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    switchButtonIsAuth.setChecked(true);
                    switchButtonIsAuth.setEnabled(false);
                } else {
                    switchButtonIsAuth.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // Starts the view model; the form fields keep their layout defaults until refreshAllView
        // runs.
        mViewModel.init();
    }

    /**
     * Every listed id, including iv_back, goes to the same handler, and the processor tells the
     * taps apart by the view it receives. A new clickable widget needs its id added here.
     */
    @OnClick({R.id.iv_back, R.id.iv_more_definite, R.id.tv_activity_address, R.id.tv_start_activities_time, R.id.et_event_introduction, R.id.tv_start_signin_activities_time, R.id.tv_end_activities_time, R.id.btn_update_activitys_info, R.id.tv_end_signin_activities_time, R.id.tv_start_time_for_registration, R.id.tv_end_time_for_registration})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public EnterpriseActivitysInfoUpdateViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseActivitysInfoUpdateProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseActivitysCreateViewData getViewData() {
        return mViewData;
    }

    /**
     * Copies all of mViewData onto the form, then calls updateTime for the six time fields.
     */
    public void refreshAllView() {
        mTvTitle.setText(R.string.enterprise_activitys_change);
        // Both branches show the same icon; only status 3 also relabels the update button,
        // otherwise the button keeps its layout text.
        if (mViewData.activityStatus == 3) {
            ivMoreDefinite.setVisibility(View.VISIBLE);
            ivMoreDefinite.setImageResource(R.mipmap.search_list);
            btnUpdateActivitysInfo.setText(getString(R.string.change));
        } else {
            ivMoreDefinite.setVisibility(View.VISIBLE);
            ivMoreDefinite.setImageResource(R.mipmap.search_list);
        }
        etActivitiesName.setText(mViewData.activitiesName);
        // An empty address leaves the layout placeholder in place; otherwise the range is appended
        // in metres, e.g. address "Hall A" with range 200 shows "Hall A(200米)".
        if (!CommonUtils.isEmpty(mViewData.activitiesAddress)) {
            tvActivityAddress.setTextColor(getColor(R.color.c_333333));
            String address = mViewData.activitiesAddress + "(" + mViewData.range + "米)";
            tvActivityAddress.setText(address);
        }
        etActivitysLimitPeopleNumber.setText(mViewData.limitPeopleNumber);
        etEventIntroduction.setText(mViewData.eventIntroduction);
        // Any value other than 1 counts as off, here and for isFace below.
        if (mViewData.isCertificate == 1) {
            switchButtonIsAuth.setChecked(true);
        } else {
            switchButtonIsAuth.setChecked(false);
        }
        if (mViewData.isFace == 1) {
            switchButtonIsFaceIdentification.setChecked(true);
        } else {
            switchButtonIsFaceIdentification.setChecked(false);
        }
        updateTime();
    }

    /**
     * Each of the six time fields follows one rule: an empty value shows a prompt (please_input
     * for activity and sign-in times, please_sel for registration times), and a present value
     * switches the text to the dark colour and is shown as stored.
     */
    public void updateTime() {
        if (CommonUtils.isEmpty(mViewData.startActivitiesTime)) {
            tvStartActivitiesTime.setText(R.string.please_input);
        } else {
            tvStartActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvStartActivitiesTime.setText(mViewData.startActivitiesTime);
        }
        if (CommonUtils.isEmpty(mViewData.endActivitiesTime)) {
            tvEndActivitiesTime.setText(R.string.please_input);
        } else {
            tvEndActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvEndActivitiesTime.setText(mViewData.endActivitiesTime);
        }
        if (CommonUtils.isEmpty(mViewData.startSigninActivitiesTime)) {
            tvStartSigninActivitiesTime.setText(R.string.please_input);
        } else {
            tvStartSigninActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvStartSigninActivitiesTime.setText(mViewData.startSigninActivitiesTime);
        }
        if (CommonUtils.isEmpty(mViewData.endSigninActivitiesTime)) {
            tvEndSigninActivitiesTime.setText(R.string.please_input);
        } else {
            tvEndSigninActivitiesTime.setTextColor(getColor(R.color.c_333333));
            tvEndSigninActivitiesTime.setText(mViewData.endSigninActivitiesTime);
        }
        if (CommonUtils.isEmpty(mViewData.startTimeForRegistration)) {
            tvStartTimeForRegistration.setText(R.string.please_sel);
        } else {
            tvStartTimeForRegistration.setTextColor(getColor(R.color.c_333333));
            tvStartTimeForRegistration.setText(mViewData.startTimeForRegistration);
        }
        if (CommonUtils.isEmpty(mViewData.endTimeForRegistration)) {
            tvEndTimeForRegistration.setText(R.string.please_sel);
        } else {
            tvEndTimeForRegistration.setTextColor(getColor(R.color.c_333333));
            tvEndTimeForRegistration.setText(mViewData.endTimeForRegistration);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether back leaves the screen depends entirely on what the
        // processor's back does.
        mProcessor.back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first so the base activity and its fragments see the result before the
        // processor does.
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
