/*
 * Shows one sign-up entry's details next to a sign-up form, handing the work to a view model, an
 * event processor and a view-data holder. All three are created with the activity and reach it
 * back through its getters. initView styles the title area and initData starts the view model.
 * refreshAllView copies signUpListResult from the view data onto the screen. Clicks, back presses
 * and activity results go to the processor, while UMShareAPI gets each activity result first and
 * is released in onDestroy.
 */
package com.sellevo.signedblock.activity.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.event_processor.signin_and_signup.TheActivitysSignUpListDetailProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view.ExpandableTextView;
import com.sellevo.signedblock.view_data.signin_and_signup.TheActivitysSignUpListDetailViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.TheActivitysSignUpListDetailViewModel;

public class TheActivitysSignUpListDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.tv_activities_name)
    TextView tvActivitiesName;
    @BindView(R.id.tv_activities_time)
    TextView tvActivitiesTime;
    @BindView(R.id.tv_activities_address)
    TextView tvActivitiesAddress;
    @BindView(R.id.tv_limit_people_number)
    TextView tvLimitPeopleNumber;
    @BindView(R.id.et_event_introduction)
    ExpandableTextView etEventIntroduction;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;


    /**
     * These objects are created during field initialisation, before onCreate has run, and each
     * constructor is given the activity.
     */
    private TheActivitysSignUpListDetailViewModel mViewModel = new TheActivitysSignUpListDetailViewModel(this);
    private TheActivitysSignUpListDetailProcessor mProcessor = new TheActivitysSignUpListDetailProcessor(this);
    private TheActivitysSignUpListDetailViewData mViewData = new TheActivitysSignUpListDetailViewData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden and the layout's own toolbar is handed to ImmersionBar as the
        // title bar instead.
        mBaseToolbar.setVisibility(View.GONE);
        ivMoreDefinite.setVisibility(View.VISIBLE);
        ivMoreDefinite.setImageResource(R.mipmap.icon_share);
        // Padding on all four sides widens the share icon's tap area.
        int dp10 = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        ivMoreDefinite.setPadding(dp10, dp10, dp10, dp10);

        mTvTitle.setText(getString(R.string.the_activitys_sign_up));
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.white).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        PreferenceUtil.init(this);
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The back arrow, share icon and sign-up button all go to one processor handler, which
     * receives the clicked view.
     */
    @OnClick({R.id.iv_back, R.id.iv_more_definite, R.id.btn_sign_up})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_the_activitys_signup_list_detail;
    }

    public TheActivitysSignUpListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public TheActivitysSignUpListDetailProcessor getProcessor() {
        return mProcessor;
    }

    public TheActivitysSignUpListDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * This method is not called in this class. It returns without touching any view when
     * CommonUtils.isEmpty reports signUpListResult empty, so the fields keep their previous text.
     */
    public void refreshAllView() {
        if (CommonUtils.isEmpty(mViewData.signUpListResult)) {
            return;
        }
        tvActivitiesName.setText(mViewData.signUpListResult.getActivity());
        tvActivitiesTime.setText(mViewData.signUpListResult.getStartTime());
        tvActivitiesAddress.setText(mViewData.signUpListResult.getAddress());
        tvLimitPeopleNumber.setText(mViewData.signUpListResult.getNumberLimit());
        etEventIntroduction.setText(mViewData.signUpListResult.getComment());

        // The name field is prefilled only when the stored auth status is non-zero and the current
        // user has a real name; otherwise it keeps whatever was typed. The company name field is
        // never filled here.
        UserBean currentUser = UserManager.getInstance().getUser();
        if (UserSPUtils.getInstance().getAuthStatus() != 0 && !CommonUtils.isEmpty(currentUser.getRealName())) {
            etName.setText(currentUser.getRealName());
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends entirely on the
        // processor's back method.
        mProcessor.back();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI sees every result before the processor does, and neither one is filtered by
        // request code here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share SDK is released after the base teardown has run.
        UMShareAPI.get(this).release();
    }


}
