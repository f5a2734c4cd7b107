/*
 * Shows the details of one enterprise activity: its name, address, activity, sign-in and
 * registration time ranges, participant limit and introduction. The activity creates a view model,
 * a processor and a view data object, and exposes all three through getters. initData hands the
 * participant-count view to the view model. refreshAllView copies the result held in the view data
 * into the text views. Clicks on the back icon and the generate-list button, and the system back
 * key, are all passed to the processor.
 */
package com.sellevo.signedblock.activity.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.signin_and_signup.EnterpriseActivitysListDetailProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.EnterpriseActivitysListDetailViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.EnterpriseActivitysListDetailViewModel;

/**
 * 企业活动列表_截图生成电子名单
 */
public class EnterpriseActivitysListDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activities_name)
    TextView tvActivitiesName;
    @BindView(R.id.tv_activity_address)
    TextView tvActivityAddress;//活动地址
    @BindView(R.id.tv_start_activities_time)
    TextView tvStartActivitiesTime;//开始活动时间
    @BindView(R.id.tv_end_activities_time)
    TextView tvEndActivitiesTime;//结束活动时间
    @BindView(R.id.tv_start_signin_activities_time)
    TextView tvStartSigninActivitiesTime;//开始签到时间
    @BindView(R.id.tv_end_signin_activities_time)
    TextView tvEndSigninActivitiesTime;//结束签到时间
    @BindView(R.id.tv_start_time_for_registration)
    TextView tvStartTimeForRegistration;//开始报名时间
    @BindView(R.id.tv_end_time_for_registration)
    TextView tvEndTimeForRegistration;//结束报名时间
    @BindView(R.id.tv_activitys_limit_people_number)
    TextView tvActivitysLimitPeopleNumber;//活动限制人数
    @BindView(R.id.tv_activitys_number_of_participants)
    TextView tvActivitysNumberOfParticipants;//活动参与人数
    @BindView(R.id.tv_event_introduction)
    TextView tvEventIntroduction;//活动简介

    /**
     * These three are created when the activity object is constructed, before onCreate runs, so
     * the first two receive this instance before any lifecycle method has been called.
     */
    private EnterpriseActivitysListDetailViewModel mViewModel = new EnterpriseActivitysListDetailViewModel(this);
    private EnterpriseActivitysListDetailProcessor mProcessor = new EnterpriseActivitysListDetailProcessor(this);
    /**
     * Holds mEnterpriseActivitysListResult, the only source refreshAllView reads from; it starts
     * unset here.
     */
    private EnterpriseActivitysListDetailViewData mViewData = new EnterpriseActivitysListDetailViewData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_activitys_list_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout has its own toolbar, so the base class toolbar is hidden. ImmersionBar treats
        // that toolbar as the title bar, so it sits below a white status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.white).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // Only the participant-count view goes to the view model; refreshAllView never writes to
        // it.
        mViewModel.init(tvActivitysNumberOfParticipants);
    }

    /**
     * Both ids share one handler and the processor receives the raw view, so it has to tell the
     * two sources apart from the view itself.
     */
    @OnClick({R.id.iv_back,R.id.btn_generate_list})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void initEvent() {

    }

    public EnterpriseActivitysListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public EnterpriseActivitysListDetailProcessor getProcessor() {
        return mProcessor;
    }

    public EnterpriseActivitysListDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * Public so code holding the activity can redraw it once the view data has been filled; it
     * reads the view data and does not fetch anything.
     */
    public void refreshAllView() {
        // The title is set before the check, so it shows even when no result is present.
        mTvTitle.setText(R.string.details_activities);

        // When the result is empty by CommonUtils.isEmpty, every detail view keeps whatever text
        // it already had.
        if (!CommonUtils.isEmpty(mViewData.mEnterpriseActivitysListResult)){
            tvActivitiesName.setText(mViewData.mEnterpriseActivitysListResult.getActivity());
            tvActivityAddress.setText(mViewData.mEnterpriseActivitysListResult.getAddress());
            tvEventIntroduction.setText(mViewData.mEnterpriseActivitysListResult.getComment());
            tvActivitysLimitPeopleNumber.setText(mViewData.mEnterpriseActivitysListResult.getNumberLimit());
            tvStartActivitiesTime.setText(mViewData.mEnterpriseActivitysListResult.getStartTime());
            tvEndActivitiesTime.setText(mViewData.mEnterpriseActivitysListResult.getEndTime());
            tvStartSigninActivitiesTime.setText(mViewData.mEnterpriseActivitysListResult.getSigninStartTime());
            tvEndSigninActivitiesTime.setText(mViewData.mEnterpriseActivitysListResult.getSigninEndTime());
            tvStartTimeForRegistration.setText(mViewData.mEnterpriseActivitysListResult.getEnrollStartTime());
            tvEndTimeForRegistration.setText(mViewData.mEnterpriseActivitysListResult.getEnrollEndTime());
        }

    }

    /**
     * super is not called, so the activity only closes if the processor finishes it.
     */
    @Override
    public void onBackPressed() {
        mProcessor.back();
    }
}
