/*
 * Collects an auth code for the logged-in user's phone number and hands it to
 * MobilePhoneNumberVerificationPresenter, together with withdrawal details read from the launching
 * intent. ButterKnife binds the views and routes four button clicks into click(). initData must
 * fill the withdrawal fields before a commit click, because click passes them on from there.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.login.text_watcher.ForgetSignPwdTextWatcher;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.MobilePhoneNumberVerificationPresenter;

public class MobilePhoneNumberVerificationActivity extends BaseActivity {

    @BindView(R.id.et_forgot_phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.et_forgot_auth_code)
    EditText mAuthCode;
    @BindView(R.id.iv_forgot_clear_phone_number)
    ImageView mClearPhoneNumber;
    @BindView(R.id.btn_forgot_commit)
    Button mCommit;
    @BindView(R.id.tv_forgot_get_auth_code)
    TextView mGetAuthCode;
    @BindView(R.id.toolbar_title)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * These are defaults until initData runs. getStringExtra yields null when an extra is absent,
     * so bankCardId and transactionPwd can end up null rather than "".
     */
    private int withdrawType = 0;
    private String bankCardId = "";
    private String transactionPwd = "";
    private double withdrawalPrice = 0.00D;
    private int backCode = 0;

    /**
     * The presenter is built with this activity at field-initialisation time, before onCreate has
     * run.
     */
    private MobilePhoneNumberVerificationPresenter mPresenter = new MobilePhoneNumberVerificationPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null and the @OnClick handler is not wired until this bind
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_moblie_phone_number_verification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base class toolbar is hidden so the layout's own mToolbar is used. ImmersionBar fits
        // mToolbar under the status bar and gives it dark status-bar icons.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
        ivBack.setImageResource(R.mipmap.pwd_back);
        tvTitle.setText(R.string.mobile_phone_number_verification);
        tvTitle.setTextColor(getResources().getColor(R.color.c_333333));
    }

    @Override
    protected void initData() {
        Intent mIntent = mActivity.getIntent();
        withdrawType = mIntent.getIntExtra("withdrawType", 0);
        bankCardId = mIntent.getStringExtra("bankCardId");
        transactionPwd = mIntent.getStringExtra("transactionPwd");
        withdrawalPrice = mIntent.getDoubleExtra("withdrawalPrice", 0.00D);
        backCode = mIntent.getIntExtra("backCode", 0);
        // The number is prefilled from the current user, so UserManager must already hold a user
        // here. The field stays editable, so the user may change it.
        mPhoneNumber.setText(UserManager.getInstance().getUser().getUserMobile());
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        // The watcher receives the auth code field along with the clear and commit buttons. Which
        // of them it changes is decided in ForgetSignPwdTextWatcher.
        mAuthCode.addTextChangedListener(new ForgetSignPwdTextWatcher(mClearPhoneNumber, mCommit, mAuthCode));
    }

    /**
     * One handler serves all four views, and the switch tells them apart by view id.
     */
    @OnClick({
            R.id.iv_forgot_clear_phone_number,
            R.id.btn_forgot_commit,
            R.id.tv_forgot_get_auth_code,
            R.id.iv_back
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_forgot_clear_phone_number: //清除验证码
                // This empties only the auth code field and leaves the prefilled phone number as
                // it is.
                mAuthCode.setText("");
                break;

            case R.id.btn_forgot_commit: //提交按钮
                // The EditText views themselves are passed, not their text, together with the
                // intent-derived withdrawal values.
                mPresenter.commit(mPhoneNumber, mAuthCode, withdrawalPrice, bankCardId, withdrawType, transactionPwd);
                break;

            case R.id.tv_forgot_get_auth_code: //获取验证码
                // The code is requested for whatever is in mPhoneNumber at click time, which may
                // differ from the prefilled number.
                mPresenter.authOnlineCode(mPhoneNumber, mGetAuthCode, 6);
                break;
            case R.id.iv_back:
                // The base back icon from initEvent and this layout's iv_back both just finish the
                // screen.
                finish();
                break;

            default:
                break;
        }
    }
}
