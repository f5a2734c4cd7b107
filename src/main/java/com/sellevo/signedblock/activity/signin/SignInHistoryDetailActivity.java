/*
 * Shows the details of one sign-in record: company and activity, start and end time, the signer's
 * name and unit, sign-in time and place, and a comment. initData starts the view model, and
 * refreshAllView copies the record in mViewData.signInHistoryResultBean into the views once it is
 * set. Taps on back, the signature button and the top-right history icon go to the event
 * processor, and so does the back key.
 */
package com.sellevo.signedblock.activity.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.signin_and_signup.SignInHistoryDetailProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInHistoryDetailViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.SignInHistoryDetailViewModel;

public class SignInHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_company_and_activities)
    TextView tvCompanyAndActivities;
    @BindView(R.id.tv_activity_start_time)
    TextView tvActivityStartTime;
    @BindView(R.id.tv_activity_end_time)
    TextView tvActivityEndTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_unit)
    TextView tvCompanyUnit;
    @BindView(R.id.tv_sign_in_time)
    TextView tvSignInTime;
    @BindView(R.id.tv_sign_in_place)
    TextView tvSignInPlace;
    @BindView(R.id.et_event_introduction)
    EditText etEventIntroduction;
    /**
     * Created during construction, before views are bound, and given this activity so they can
     * reach its views and view data through the getters.
     */
    private SignInHistoryDetailViewModel mViewModel = new SignInHistoryDetailViewModel(this);
    private SignInHistoryDetailProcessor mProcessor = new SignInHistoryDetailProcessor(this);
    private SignInHistoryDetailViewData mViewData = new SignInHistoryDetailViewData();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;


    @Override
    protected int getLayout() {
        return R.layout.activity_signin_history_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.blockchain_check_in));
        // The base toolbar gives way to the layout's own toolbar, which ImmersionBar places below
        // the status bar. The top-right icon is made visible and given the history image.
        mBaseToolbar.setVisibility(View.GONE);
        ivMoreDefinite.setVisibility(View.VISIBLE);
        ivMoreDefinite.setImageResource(R.mipmap.history_icon);
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }


    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.btn_signin_signature, R.id.iv_more_definite})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SignInHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    public SignInHistoryDetailProcessor getProcessor() {
        return mProcessor;
    }

    public SignInHistoryDetailViewData getViewData() {
        return mViewData;
    }

    //刷新所有控件的数据
    public void refreshAllView() {
        // Nothing in this class calls it, so callers must call it after filling
        // signInHistoryResultBean. If the bean is empty, the views keep their previous text. For
        // company "A" and activity "B", the first line reads "A-B".
        if (!CommonUtils.isEmpty(mViewData.signInHistoryResultBean)) {
            tvCompanyAndActivities.setText(mViewData.signInHistoryResultBean.getCompany() + "-" + mViewData.signInHistoryResultBean.getActivity());
            tvActivityStartTime.setText(mViewData.signInHistoryResultBean.getStartTime());
            tvActivityEndTime.setText(mViewData.signInHistoryResultBean.getEndTime());
            tvSignInTime.setText(mViewData.signInHistoryResultBean.getSignInTime());
            tvName.setText(mViewData.signInHistoryResultBean.getRealName());
            tvCompanyUnit.setText(mViewData.signInHistoryResultBean.getCompany());
            tvSignInPlace.setText(mViewData.signInHistoryResultBean.getSignInAddress());
            // setText replaces anything the user may have typed into the introduction field.
            etEventIntroduction.setText(mViewData.signInHistoryResultBean.getComment());
        }
    }

    /**
     * Does not call super, so the back key goes through the processor's back() instead of the
     * default close.
     */
    @Override
    public void onBackPressed() {
        mProcessor.back();
    }

}
