/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password typed twice. Both requests follow the same path. Input is validated on
 * the UI thread, the request body is built and encrypted on a background pool, work hops back to
 * the UI thread, stops if the activity is gone, then calls the API with progress shown. A
 * successful code request starts a 60-second countdown. A successful reset posts a LoginEventBean
 * carrying the phone number and closes the page, and onDestroy cancels any running countdown.
 */
package com.sellevo.signedblock.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.LoginEventBean;
import com.sellevo.signedblock.bean.setting.NewPasswordBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view.CustomCountDownTimer;

import org.bouncycastle.util.encoders.Hex;
import org.greenrobot.eventbus.EventBus;

/**
 * 忘记登录密码：手机号收取验证码后设置新的登录密码
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhoneNumber;//手机号码
    private EditText mEtAuthCode;//验证码
    private EditText mEtNewPassword;//新密码
    private EditText mEtConfirmPassword;//确认新密码
    private TextView mTvSendAuthCode;//发送验证码
    private TextView mTvTime;//倒计时
    private Button mBtnCommit;//提交
    /**
     * Stays null until a code request succeeds; each later successful request assigns a fresh
     * timer to this field.
     */
    private CustomCountDownTimer mCustomCountDownTimer;

    public static void open(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restyles the toolbar inherited from BaseActivity to suit this white page.
        mBaseToolbar.setBackgroundColor(Color.WHITE);
        mBaseIvBack.setImageResource(R.mipmap.back_blue);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mEtPhoneNumber = findViewById(R.id.forgot_et_phone_number);
        mEtAuthCode = findViewById(R.id.forgot_et_auth_code);
        mEtNewPassword = findViewById(R.id.forgot_et_new_password);
        mEtConfirmPassword = findViewById(R.id.forgot_et_confirm_password);
        mTvSendAuthCode = findViewById(R.id.tv_forgot_get_auth_code);
        mTvTime = findViewById(R.id.tv_forgot_time);
        mBtnCommit = findViewById(R.id.btn_forgot_commit);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Back simply finishes; a countdown still running is cancelled afterwards in onDestroy.
        mBaseIvBack.setOnClickListener(v -> finish());
        mTvSendAuthCode.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forgot_get_auth_code://获取验证码
                sendAuthCode();
                break;
            case R.id.btn_forgot_commit://提交新密码
                commit();
                break;
            default:
                break;
        }
    }

    private void sendAuthCode() {
        String phoneNumber = mEtPhoneNumber.getText().toString().trim();
        // Checked before any background work, so a malformed number never reaches encryption or
        // the network.
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            Toaster.showShort(R.string.phone_no_specification);
            return;
        }
        // customEncrypt runs on the pool rather than the UI thread; the result is handed back
        // through Utils.runOnUiThread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AuthCodeBodyOld("1.0", phoneNumber, 2));
            Utils.runOnUiThread(() -> {
                // The page may have been closed while encryption ran; returning here keeps the
                // request from being bound to a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // Only onStart and onSuccess are overridden, so failures take RxCallback's default
                // handling.
                RxManager.getMethod().authCode(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                //CountDownTimer 计时器
                                mCustomCountDownTimer = new CustomCountDownTimer(
                                        60 * 1000L, 1000L, ForgotPasswordActivity.this, mTvTime, mTvSendAuthCode
                                );
                                // 60 * 1000L ms in 1000L ms steps makes a 60-second countdown,
                                // given mTvTime and the send link to drive.
                                mCustomCountDownTimer.start();
                            }
                        });
            });
        });
    }

    private void commit() {
        String phoneNumber = mEtPhoneNumber.getText().toString().trim();
        String authCode = mEtAuthCode.getText().toString().trim();
        String newPwd = mEtNewPassword.getText().toString().trim();
        String confirmPwd = mEtConfirmPassword.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            Toaster.showShort(R.string.phone_no_specification);
            return;
        }
        // An empty code or new password returns silently, with no toast.
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(newPwd)) {
            return;
        }
        // Compared after trimming, so surrounding spaces in either field are ignored; an empty
        // confirm field always fails here because newPwd is already known to be non-empty.
        if (!newPwd.equals(confirmPwd)) {
            Toaster.showShort("两次密码不一致");
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // 新密码摘要：SM3(手机号 + 新密码)
            byte[] md = new byte[32];
            // Phone number and password are simply concatenated; e.g. 13800000000 and abc give the
            // 14-character input 13800000000abc, encoded with the platform default charset.
            byte[] msg = (phoneNumber + newPwd).getBytes();
            SM3Digest sm3 = new SM3Digest();
            sm3.update(msg, 0, msg.length);
            // SM3 output is 32 bytes, exactly the size of md; Hex.encode then yields a
            // 64-character lowercase hex string.
            sm3.doFinal(md, 0);
            String digest = new String(Hex.encode(md));
            GlobalBody body = CustomEncryptUtil.customEncrypt(new NewPasswordBody("1.0", 1, phoneNumber, digest, authCode, newPwd));
            Utils.runOnUiThread(() -> {
                // The same destroyed-activity guard as in sendAuthCode.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().newPassword(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                Toaster.showShort("密码修改成功");
                                // 回到登录页并填入手机号
                                LoginEventBean event = new LoginEventBean();
                                event.phoneNumber = phoneNumber;
                                // Posted before finish so subscribers receive the phone number;
                                // RegisterActivity, if still open, also finishes on this event
                                // type.
                                EventBus.getDefault().post(event);
                                finish();
                            }
                        });
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.cancel();
        }
    }
}
