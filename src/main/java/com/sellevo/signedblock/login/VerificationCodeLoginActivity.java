/*
 * Phone-and-SMS-code login screen that holds the views and hands the work to VfCodeViewModel. The
 * view model is created along with the activity, initialized in initData, and receives the send
 * and login clicks. The public methods expose the trimmed phone and code inputs, fill in a phone
 * number and switch between the send link and the countdown text. On destroy the view model saves
 * its countdown state before the activity tears down.
 */
package com.sellevo.signedblock.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_model.VfCodeViewModel;

/**
 * 短信验证码登录
 */
public class VerificationCodeLoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhoneNumber;//手机号码
    private EditText mEtVfCode;//验证码
    private TextView mTvSend;//发送验证码
    private TextView mTvCountDown;//倒计时
    private Button mBtnLogin;//登录
    /**
     * Built during field initialization, before initView binds any views, so the views are still
     * null when this constructor runs; its init() comes later in initData.
     */
    private VfCodeViewModel mViewModel = new VfCodeViewModel(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_verification_code_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setBackgroundColor(Color.WHITE);
        mBaseIvBack.setImageResource(R.mipmap.back_blue);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mEtPhoneNumber = findViewById(R.id.vf_code_et_phone_number);
        mEtVfCode = findViewById(R.id.vf_code_et_code);
        mTvSend = findViewById(R.id.verification_tv_send);
        mTvCountDown = findViewById(R.id.verification_tv_count_down);
        mBtnLogin = findViewById(R.id.vf_code_btn_login);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        mTvSend.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 手机号和验证码都填写后才能登录
                mBtnLogin.setEnabled(getPhoneNumber().length() > 0 && getVfCode().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mEtPhoneNumber.addTextChangedListener(watcher);
        mEtVfCode.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verification_tv_send://发送验证码
                mViewModel.clickSendVfCode();
                break;
            case R.id.vf_code_btn_login://登录
                mViewModel.clickLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Returns trimmed text, so a number typed with surrounding spaces is reported without them.
     */
    public String getPhoneNumber() {
        return mEtPhoneNumber.getText().toString().trim();
    }

    public void setPhoneNumber(String phoneNumber) {
        // A null number is ignored; otherwise the text is replaced and the cursor moved to the
        // end, e.g. position 11 for an 11-digit number.
        if (phoneNumber != null) {
            mEtPhoneNumber.setText(phoneNumber);
            mEtPhoneNumber.setSelection(phoneNumber.length());
        }
    }

    public String getVfCode() {
        return mEtVfCode.getText().toString().trim();
    }

    /**
     * 设置倒计时文字
     */
    public void setCountDownSecond(int second) {
        // The countdown text and the send link are shown one at a time: this hides the link and
        // hideCountDownSecond reverses it.
        mTvCountDown.setVisibility(View.VISIBLE);
        mTvSend.setVisibility(View.GONE);
        // The count is turned into a string for the count_down_second format resource; e.g. 42
        // becomes "42".
        mTvCountDown.setText(getString(R.string.count_down_second, second + ""));
    }

    /**
     * 隐藏倒计时文字
     */
    public void hideCountDownSecond() {
        mTvCountDown.setVisibility(View.GONE);
        mTvSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // 保存倒计时，再次进入时继续
        mViewModel.exitSaveStatus();
        // exitSaveStatus is called before super.onDestroy, while the activity is still fully
        // intact.
        super.onDestroy();
    }
}
