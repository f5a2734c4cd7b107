/*
 * Account-cancellation screen where the user confirms with a verification code: initData fills the
 * phone field from the logged-in user, a text watcher on the code field is given the clear icon,
 * verify button and code field, and clicks hand the phone, code and get-code views to a presenter
 * that requests a code or submits them.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.login.text_watcher.CancelAccountVerificationCodeTextWatcher;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.CancelAccountVerificationCodePresenter;
import com.sellevo.signedblock.utils.StatusBarUtil;

/**
 * description : 注销账户 - 输入验证码
 */

public class CancelAccountVerificationCodeActivity extends BaseActivity {
    @BindView(R.id.et_forgot_phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.et_forgot_auth_code)
    EditText mAuthCode;
    @BindView(R.id.iv_forgot_clear_phone_number)
    ImageView mClearPhoneNumber;
    @BindView(R.id.btn_verify_now)
    Button mBtnVerifyNow;
    @BindView(R.id.tv_forgot_get_auth_code)
    TextView mGetAuthCode;
    /**
     * Built as a field initializer with this activity, so it exists before initView or any click
     * runs.
     */
    private CancelAccountVerificationCodePresenter mPresenter = new CancelAccountVerificationCodePresenter(this);

    public static void open(Context context) {
        Intent intent=new Intent(context,CancelAccountVerificationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected void initData() {
        // Expects a logged-in user, because getUser() is used directly; the phone field then shows
        // that user's mobile number.
        String userMobile = UserManager.getInstance().getUser().getUserMobile();
        mPhoneNumber.setText(userMobile);
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener((view) -> {
            finish();
        });
        mAuthCode.addTextChangedListener(new CancelAccountVerificationCodeTextWatcher(mClearPhoneNumber, mBtnVerifyNow, mAuthCode));
    }

    @OnClick({R.id.iv_forgot_clear_phone_number, R.id.btn_verify_now, R.id.tv_forgot_get_auth_code})
    public void click(View view) {
        switch (view.getId()) {
            // Despite its id, the clear icon empties only the code field; the prefilled phone
            // number stays.
            case R.id.iv_forgot_clear_phone_number:
                mAuthCode.setText("");
                break;
            case R.id.tv_forgot_get_auth_code:
                // Views rather than strings are passed, so the presenter reads their text at call
                // time and can change the get-code label itself.
                mPresenter.authCode(mPhoneNumber, mGetAuthCode);
                break;
            case R.id.btn_verify_now:
                mPresenter.commit(mPhoneNumber, mAuthCode);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_account_verification_code;
    }
}
