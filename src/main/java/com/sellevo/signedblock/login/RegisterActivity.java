/*
 * Registration form with phone number, password and an optional invite code, plus an agreement
 * toggle that must be on before moving ahead. The Next button is enabled only while phone and
 * password are non-blank. next() then checks the phone format and the agreement and passes all
 * three values to AuthCodeActivity. The page subscribes to LoginEventBean on EventBus and finishes
 * when one arrives; it registers in initData and unregisters in onDestroy.
 */
package com.sellevo.signedblock.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.LoginEventBean;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册：填写手机号、登录密码和邀请码，同意协议后进入验证码页面（AuthCodeActivity）完成注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhoneNumber;//手机号码
    private EditText mEtPassword;//登录密码
    private EditText mEtInviteCode;//邀请码
    private ImageView mIvAgreement;//同意协议
    private Button mBtnNext;//下一步
    /**
     * Starts false, so the user must tap the checkbox image once before next() proceeds; each tap
     * flips it.
     */
    private boolean mAgreement;//是否同意协议
    // 短信验证码登录是否开启，由登录页传入
    private int mLoginCheckStatus;

    /**
     * Passed as an int extra and read back in initView, defaulting to 0 when the extra is absent.
     */
    public static void open(Context context, int loginCheckStatus) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("loginCheckStatus", loginCheckStatus);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mLoginCheckStatus = getIntent().getIntExtra("loginCheckStatus", 0);
        mBaseToolbar.setBackgroundColor(Color.WHITE);
        mBaseIvBack.setImageResource(R.mipmap.back_blue);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mEtPhoneNumber = findViewById(R.id.register_et_phone_number);
        mEtPassword = findViewById(R.id.register_et_password);
        mEtInviteCode = findViewById(R.id.register_et_invite_code);
        mIvAgreement = findViewById(R.id.iv_agreement);
        mBtnNext = findViewById(R.id.register_btn_next);
    }

    @Override
    protected void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 注册成功（AuthCodeActivity）后关闭注册页，回到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEventBean event) {
        // Any LoginEventBean closes the page whatever its fields hold; ThreadMode.MAIN makes
        // finish run on the UI thread.
        finish();
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        mBtnNext.setOnClickListener(this);
        mIvAgreement.setOnClickListener(this);
        findViewById(R.id.tv_register_protocol).setOnClickListener(this);
        findViewById(R.id.tv_privacy_protocol).setOnClickListener(this);
        // One watcher serves both fields and rereads both on every edit, so a change to either
        // recomputes the combined condition.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 手机号和密码都填写后才能下一步
                mBtnNext.setEnabled(mEtPhoneNumber.getText().toString().trim().length() > 0
                        && mEtPassword.getText().toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mEtPhoneNumber.addTextChangedListener(watcher);
        mEtPassword.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_btn_next:
                next();
                break;
            case R.id.iv_agreement://同意协议
                // The flag and the icon change in the same step, so the image always matches
                // mAgreement.
                mAgreement = !mAgreement;
                mIvAgreement.setImageResource(mAgreement ? R.mipmap.check : R.mipmap.un_check);
                break;
            case R.id.tv_register_protocol://注册协议
                YqlIntentUtils.startUserAgreement(this);
                break;
            case R.id.tv_privacy_protocol://隐私协议
                YqlIntentUtils.startPrivacyPolicy(this);
                break;
            default:
                break;
        }
    }

    private void next() {
        String phoneNumber = mEtPhoneNumber.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        // The button already ensures a non-blank phone and password, but the phone still needs a
        // full format check here.
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            Toaster.showShort(R.string.phone_no_specification);
            return;
        }
        if (!mAgreement) {
            Toaster.showShort(R.string.please_agree_protocol);
            return;
        }
        // The invite code is trimmed and may be empty; no check is made on it.
        AuthCodeActivity.open(this, phoneNumber, password, mEtInviteCode.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so the finished page no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
