/*
 * Final registration step: the phone number, password and invite code arrive as Intent extras from
 * open(), the user asks for an SMS code, then submits it. Both requests build and encrypt their
 * body on a single background thread, then return to the UI thread to check the screen still
 * exists and subscribe through RxManager with a progress indicator. A sent code reveals the
 * formatted phone number and starts a 60-second countdown; a successful registration posts a
 * LoginEventBean on EventBus and finishes. Each request reads its data back from the Intent rather
 * than from fields.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.LoginEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.RegisterBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.login.text_watcher.AuthCodeTextWatcher;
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

public class AuthCodeActivity extends BaseActivity {

    @BindView(R.id.cl_auth_code)
    ConstraintLayout mAuthCodeLayout;
    @BindView(R.id.tv_auth_code_phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.tv_auth_code_time)
    TextView mTime;
    @BindView(R.id.iv_clear_auth_code)
    ImageView mClear;
    @BindView(R.id.et_auth_code)
    EditText mAuthCode;
    @BindView(R.id.tv_send_auth_code)
    TextView mSendAuthCode;
    @BindView(R.id.btn_auth_code_commit)
    Button mCommitButton;
    @BindView(R.id.view_auth_code_line)
    View mViewLine;

    CustomCountDownTimer mCustomCountDownTimer;

    /**
     * The contact argument is stored under the inviteCode key, which commit reads back as the
     * contact for RegisterBody.
     */
    public static void open(Context context, String phoneNumber, String password, String contact) {
        Intent intent = new Intent(context, AuthCodeActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("password", password);
        intent.putExtra("inviteCode", contact);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_code;
    }

    @Override
    protected void initData() {
    }

    /**
     * Styles the toolbar white with a blue back arrow before the screen is used.
     */
    @Override
    protected void initView(Bundle savedInstance) {
        mBaseIvBack.setImageResource(R.mipmap.back_blue);
        mBaseToolbar.setBackgroundColor(Color.WHITE);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initEvent() {
        // The toolbar back arrow simply closes this step without sending any request.
        mBaseIvBack.setOnClickListener(v -> finish());
        AuthCodeTextWatcher textWatcher = new AuthCodeTextWatcher(mClear, mCommitButton);
        mAuthCode.addTextChangedListener(textWatcher);
        // The underline below the code field uses one color while the field has focus and another
        // otherwise.
        mAuthCode.setOnFocusChangeListener((v, hasFocus) -> {
            mViewLine.setBackgroundColor(Color.parseColor(hasFocus ? "#0B3082" : "#FFEBECED"));
        });
    }

    /**
     * Each of the three clickable views is wired to this method by AuthCodeActivity_ViewBinding.
     */
    @OnClick({R.id.btn_auth_code_commit, R.id.iv_clear_auth_code, R.id.tv_send_auth_code})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_auth_code_commit:
                commit();
                break;
            //点击清空验证码
            case R.id.iv_clear_auth_code:
                mAuthCode.setText("");
                break;
            //发送验证码
            case R.id.tv_send_auth_code:
                sendAuthCode();
                break;
            default:
        }
    }

    /**
     * 发送验证码
     */
    private void sendAuthCode() {
        // The encryption runs on the shared single-thread pool, so it queues behind other work
        // there, and the network call is started back on the UI thread because its callbacks
        // update views.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String phoneNumber = getIntent().getStringExtra("phoneNumber");
            //加密
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AuthCodeBodyOld("1.0", phoneNumber, 0));
            Utils.runOnUiThread(() -> {
                // The screen may have closed while the body was encrypted; then no request is
                // sent.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager
                        .getMethod()
                        .authCode(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Both requests show the progress indicator as soon as the
                                // subscription starts.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                //修改 sendAuthCode 样式
                                mSendAuthCode.setBackgroundResource(R.drawable.auth_code_sended_shape);
                                mSendAuthCode.setTextColor(Color.parseColor("#FF979899"));
                                //显示手机号码
                                mAuthCodeLayout.setVisibility(View.VISIBLE);
                                // The number is split 3-4-4 for display, e.g. 12345678901 becomes
                                // 123 4567 8901; it needs at least 11 characters or substring
                                // throws, and characters past the eleventh are dropped.
                                String phoneNumber = getIntent().getStringExtra("phoneNumber");
                                String first = phoneNumber.substring(0, 3);
                                String second = phoneNumber.substring(3, 7);
                                String third = phoneNumber.substring(7, 11);
                                mPhoneNumber.setText(first + " " + second + " " + third);
                                //CountDownTimer 计时器
                                mCustomCountDownTimer = new CustomCountDownTimer(
                                        60 * 1000L, 1000L, AuthCodeActivity.this, mTime, mSendAuthCode
                                );
                                mCustomCountDownTimer.start();
                            }
                        });
            });
        });
    }

    /**
     * 提交注册请求
     */
    private void commit() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String etAuthCode = mAuthCode.getText().toString().trim();
            // An empty or whitespace-only code ends the commit silently, with no request and no
            // message.
            if (TextUtils.isEmpty(etAuthCode)) {
                return;
            }
            String account = getIntent().getStringExtra("phoneNumber");
            String plainPassword = getIntent().getStringExtra("password");

            // The digest is SM3 over the account followed by the plain password, e.g. account
            // 12345678901 with password abc hashes the bytes of 12345678901abc; the 32-byte result
            // is hex-encoded into 64 lowercase characters.
            byte[] byteEntity = (account + plainPassword).getBytes();
            byte[] byteEntityHash = new byte[32];
            SM3Digest localSM3Digest = new SM3Digest();
            localSM3Digest.update(byteEntity, 0, byteEntity.length);
            localSM3Digest.doFinal(byteEntityHash, 0);
            String digest = new String(Hex.encode(byteEntityHash));
            String contact = getIntent().getStringExtra("inviteCode");
            //加密
            GlobalBody body = CustomEncryptUtil.customEncrypt(
                    new RegisterBody("1.0", account, digest, plainPassword, etAuthCode, contact)
            );
            Utils.runOnUiThread(() -> {
                // Unlike sendAuthCode, only isDestroyed is checked here before the request is
                // sent.
                if (isDestroyed()) {
                    return;
                }
                RxManager
                        .getMethod()
                        .register(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                // A successful registration closes this screen and the register
                                // form, and fills the phone number in on the login screen.
                                LoginEventBean event = new LoginEventBean();
                                event.phoneNumber = account;
                                EventBus.getDefault().post(event);
                                finish();
                            }
                        });
            });
        });
    }

}
