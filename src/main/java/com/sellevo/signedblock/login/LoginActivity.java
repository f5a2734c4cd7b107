/*
 * Runs the sign-in screen. Before the layout is built it reads an optional "otherAppIntoTag"
 * extra. If UserManager already reports a login, it forwards to GenerateAuthCodeActivity when the
 * tag is set, or to MainActivity otherwise, and finishes. Otherwise text watchers on the phone,
 * password and SMS code fields enable the login button, and clicks are handed to LoginPresenter
 * for sending codes and logging in. The presenter can call back into the public view methods.
 * loginCheckStatus, set in setSmsCodeViewVisibility, decides whether the SMS code counts toward
 * enabling and submitting a login. EventBus registration in initData is paired with unregistration
 * in onDestroy.
 */
package com.sellevo.signedblock.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.agency.GenerateAuthCodeActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.LoginEventBean;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.LoginPresenter;
import com.sellevo.signedblock.utils.BadgeUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.iv_login_clear_phone_number)
    ImageView mClearPhoneNumber;//清空手机号码
    @BindView(R.id.iv_login_clear_password)
    ImageView mClearPassword;//清空密码
    @BindView(R.id.iv_login_password_status)
    ImageView mPasswordStatus;//密码状态 是否显示密码
    /**
     * True while the password is shown as plain text. It starts false, so the field starts masked,
     * and is flipped only by the password-status icon in click.
     */
    private boolean passwordStatus = false;
    @BindView(R.id.btn_login)
    Button mLoginButton;//登录按钮
    @BindView(R.id.et_login_phone_number)
    EditText mPhoneNumber;//手机号码
    @BindView(R.id.et_login_password)
    EditText mPassword;//登录密码
    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;//手机验证码
    @BindView(R.id.tv_login_notice)
    TextView mNotice;//错误信息
    @BindView(R.id.view_phone_number)
    View mViewPhoneNumber;//下划线
    @BindView(R.id.view_password)
    View mViewPassword;//下划线
    @BindView(R.id.view_sms_code)
    View viewSmsCode;//短信验证码下划线
    @BindView(R.id.tv_login_text)
    TextView mTvLoginText;
    @BindView(R.id.verification_tv_send)
    TextView mTvSend;//发送验证码
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;//验证码登录
    @BindView(R.id.verification_tv_count_down)
    TextView mTvCountDown;//验证码倒计时
    @BindView(R.id.cl_sms_code)
    ConstraintLayout mRlSmsCode;//短信窗口


    /**
     * Built in the constructor, before any lifecycle callback runs, with this activity passed in,
     * so it already exists when initView first uses it.
     */
    private LoginPresenter mPresenter;

    /**
     * Written only by setSmsCodeViewVisibility, where any bean value other than 1 leaves it 0. It
     * is read by setButtonStatus and passed to the presenter's login and to RegisterActivity.open.
     */
    private int loginCheckStatus = 0;// 0 短信验证码登录不开启  1 短信验证码登录开启


    //其他app进入该页面的标识
    private String mOtherAppIntoTag;

    private static final int REQUEST_PERMISSION_SETTING = 0;
    @BindView(R.id.iv_agreement)
    ImageView mAgree;//同意协议
    /**
     * Starts false and is changed only by confirmAgreement. Its current value goes with every
     * login call.
     */
    private boolean mAgreement;// 是否同意协议


    public LoginActivity() {
        // The presenter is created here rather than in initView, so every later callback can rely
        // on mPresenter being non-null.
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        // The extra is read before the login check, so a signed-in user arriving from another app
        // keeps the tag when forwarded.
        Intent mIntent = getIntent();
        Logger.d(TAG, "获取是否是其他app进入该页面的标识===" + mOtherAppIntoTag);
        if (mIntent != null) {
            mOtherAppIntoTag = mIntent.getStringExtra("otherAppIntoTag");
            getParseUriData(mIntent);
        }

        // When a session exists, the screen is never used: the next screen is started and finish
        // is called. A non-empty tag goes to GenerateAuthCodeActivity with the tag copied into its
        // intent. An empty tag goes to MainActivity.
        if (UserManager.getInstance().isLogin()) {
            //已登录,直接进入
            if (!CommonUtils.isEmpty(mOtherAppIntoTag)) {
                //说明是第三方app跳转进来
                Intent mIntent2 = new Intent(this, GenerateAuthCodeActivity.class);
                mIntent2.putExtra("otherAppIntoTag", mOtherAppIntoTag);
                startActivity(mIntent2);
                //销毁activity
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * 解析数据
     */
    private void getParseUriData(Intent intent) {
        // Only VIEW intents that carry a data URI are examined. Their host, "type" query
        // parameter, decoded and encoded paths and query are logged, and nothing is stored or
        // acted on.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String host = data.getHost();
                String dataString = intent.getDataString();
                String type = data.getQueryParameter("type");
                String path = data.getPath();
                String path1 = data.getEncodedPath();
                String queryString = data.getQuery();
                Log.d("LoginActivity", "host:" + host);
                Log.d("LoginActivity", "dataString:" + dataString);
                Log.d("LoginActivity", "type:" + type);
                Log.d("LoginActivity", "path:" + path);
                Log.d("LoginActivity", "path1:" + path1);
                Log.d("LoginActivity", "queryString:" + queryString);
                Log.d("LoginActivity", "value=====:" + "type====" + type);
            }
        }
    }

    /**
     * Starts the screen with no extras. getStringExtra then returns null, so a signed-in user is
     * sent to MainActivity.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The back arrow of the base toolbar is hidden because back presses are handled by
        // onBackPressed. The last call hands the SMS-code visibility decision to the presenter.
        mBaseToolbar.setBackgroundColor(Color.WHITE);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mBaseIvBack.setVisibility(View.GONE);
        mPresenter.checkSmsCodeViewVisibility();
    }

    /**
     * This must stay paired with the unregister in onDestroy. EventBus throws if the same
     * subscriber registers twice.
     */
    @Override
    protected void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        //手机号码文字改变
        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Passes the phone length along with the password field, so setButtonStatus checks
            // both inputs. Example: phone "138" and an empty password give 3 and "", which leaves
            // the button disabled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取输入框文字长度
                int strLength = s.length();
                //长度大于0 显示图标 删除输入数据
                mClearPhoneNumber.setVisibility(strLength > 0 ? View.VISIBLE : View.GONE);
                //设置按钮状态
                setButtonStatus(strLength, mPassword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //登录密码
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Mirrors the phone watcher with the roles swapped: the password length becomes
            // strLength and the phone field is the other field checked. setButtonStatus only needs
            // both to be non-empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取输入框文字长度
                int strLength = s.length();
                //长度大于0 显示图标 删除输入数据
                mClearPassword.setVisibility(strLength > 0 ? View.VISIBLE : View.GONE);
                //设置按钮状态
                setButtonStatus(strLength, mPhoneNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //短信验证码
        mEtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // An empty code passes 0, which disables the button whatever the other fields hold.
            // Otherwise the trimmed phone length stands in for strLength. Example: code "12",
            // phone " 138 " and password "a" pass 3 with the password field, and the button is
            // enabled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取输入框文字长度
                int strLength = s.length();
                //设置按钮状态
                setButtonStatus(strLength > 0 ? mPhoneNumber.getText().toString().trim().length() : 0, mPassword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Hands the three inputs and their three underline views to the presenter in matching
        // order.
        mPresenter.focusLine(mPhoneNumber, mPassword, mEtSmsCode, mViewPhoneNumber, mViewPassword, viewSmsCode);
    }

    /**
     * 设置按钮状态
     */
    private void setButtonStatus(int strLength, EditText editText) {
        // strLength is a length already measured by the caller, and editText is the other
        // credential field. The other field and the SMS code are trimmed, so input made only of
        // spaces counts as empty.
        String passWord = editText.getText().toString().trim();
        String mEtSmsCodeStr = mEtSmsCode.getText().toString().trim();
        //短信验证码是否开启
        boolean loginStatus;
        // With SMS login on, all three inputs must be non-empty. Otherwise only the two credential
        // lengths matter and the code field is ignored.
        if (loginCheckStatus > 0) {
            loginStatus = strLength > 0 && passWord.length() > 0 && mEtSmsCodeStr.length() > 0 && loginCheckStatus > 0;
        } else {
            loginStatus = strLength > 0 && passWord.length() > 0;
        }
        mLoginButton.setEnabled(loginStatus);
    }

    /**
     * Runs on the main thread because it writes to views. A null phone number leaves both fields
     * unchanged. A non-null one replaces the phone and clears the password, and the password
     * watcher then sees length 0 and disables the login button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEventBean event) {
        if (event.phoneNumber != null) {
            mPhoneNumber.setText(event.phoneNumber);
            // 清空上一次输入的密码
            mPassword.setText("");
        }
    }

    @OnClick({R.id.tv_switch_account, R.id.iv_agreement, R.id.tv_register_protocol, R.id.tv_privacy_protocol})
    public void onClick(View view) {
        // Handles the agreement icon and the two agreement links.
        switch (view.getId()) {
            case R.id.tv_register_protocol://注册协议
                YqlIntentUtils.startUserAgreement(this);
                break;
            case R.id.tv_privacy_protocol://隐私协议
                YqlIntentUtils.startPrivacyPolicy(this);
                break;
            case R.id.iv_agreement://同意协议
                confirmAgreement();
                break;
        }
    }

    /**
     * 同意协议
     */
    private void confirmAgreement() {
        // The icon and the flag are switched together, so the check mark always matches the value
        // sent with login.
        if (mAgreement) {
            mAgree.setImageResource(R.mipmap.un_check);
            mAgreement = false;
        } else {
            mAgree.setImageResource(R.mipmap.check);
            mAgreement = true;
        }
    }

    /**
     * 根据配置设置短信验证码视图的显示
     */
    public void setSmsCodeViewVisibility(VersionBean bean) {
        // Only a value of exactly 1 shows the SMS row and hides the link to
        // VerificationCodeLoginActivity. Any other value picks password mode. The login button
        // state is not recomputed here; it changes on the next keystroke in a watched field.
        if (bean.getLoginCheckStatus() == 1) {
            //开启短信验证码登录
            loginCheckStatus = 1;
            mRlSmsCode.setVisibility(View.VISIBLE);
            viewSmsCode.setVisibility(View.VISIBLE);
            tvVerificationCode.setVisibility(View.GONE);
        } else {
            //关闭短信验证码登录
            loginCheckStatus = 0;
            mRlSmsCode.setVisibility(View.GONE);
            viewSmsCode.setVisibility(View.GONE);
            tvVerificationCode.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_login_clear_phone_number, R.id.iv_login_clear_password, R.id.iv_login_password_status,
            R.id.btn_login, R.id.tv_forget_password, R.id.tv_register, R.id.verification_tv_send,
            R.id.tv_verification_code, R.id.tv_login_text})
    public void click(View view) {
        switch (view.getId()) {
            //发送验证码
            case R.id.verification_tv_send:
                // No length or format check is made here before the trimmed number goes to
                // sendAuthCode.
                String phonenumber = mPhoneNumber.getText().toString().trim();
                mPresenter.sendAuthCode(phonenumber);
                break;
            //验证码登录
            case R.id.tv_verification_code:
                startActivity(new Intent(this, VerificationCodeLoginActivity.class));
                break;
            case R.id.tv_register://注册
                RegisterActivity.open(this, loginCheckStatus);
                break;
            case R.id.tv_forget_password://忘记密码
                ForgotPasswordActivity.open(this);
                break;
            case R.id.btn_login://登录
                // The keyboard is hidden before the attempt starts.
                KeyboardUtils.hideSoftInput(this);
                // Passes the input views themselves, including mNotice, together with the current
                // login mode, the calling-app tag and the agreement flag.
                mPresenter.login(mPhoneNumber, mPassword, mEtSmsCode, mNotice, loginCheckStatus, mOtherAppIntoTag,mAgreement);
                break;
            case R.id.iv_login_clear_phone_number://清空手机号码
                mPhoneNumber.setText("");
                break;
            case R.id.iv_login_clear_password://清空登录密码
                mPassword.setText("");
                break;
            case R.id.iv_login_password_status://密码状态 是否显示密码
                // Plain TYPE_CLASS_TEXT shows the characters. Adding TYPE_TEXT_VARIATION_PASSWORD
                // masks them again.
                passwordStatus = !passwordStatus;
                if (passwordStatus) {
                    mPasswordStatus.setImageResource(R.mipmap.password_show);
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    mPasswordStatus.setImageResource(R.mipmap.password_hide);
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //光标移到末尾
                mPassword.setSelection(mPassword.getText().toString().trim().length());
                break;
        }
    }

    /**
     * 设置倒计时开始文字
     *
     * @param second 秒
     */
    public void setCountDownSecond(int second) {
        // Swaps the send link for the countdown text. Example: a second value of 59 fills the
        // string resource with "59".
        mTvCountDown.setVisibility(View.VISIBLE);
        mTvSend.setVisibility(View.GONE);
        mTvCountDown.setText(getString(R.string.count_down_second, second + ""));
    }

    /**
     * 隐藏倒计时文字
     */
    public void hideCountDownSecond() {
        // Reverses setCountDownSecond, so the send link can be tapped again.
        mTvCountDown.setVisibility(View.GONE);
        mTvSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press finishes every activity through ActivityUtils
        // rather than just this one.
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here keeps the subscription paired with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time this screen returns to the foreground, any live MainActivity instance is
        // finished and BadgeUtils is given a count of 0.
        MainActivity mActivity = MainActivity.getInstance();
        if (mActivity != null) {
            mActivity.finish();
        }

        BadgeUtils.setBadgeCount(this, 0);


        // When a default server URL is stored, it is shown as a toast on every resume.
        if (!TextUtils.isEmpty(UserSPUtils.getInstance().getDefaultServerUrl())) {
            Toaster.showShort(UserSPUtils.getInstance().getDefaultServerUrl());
        }
    }


    /**
     * Shows a short toast; empty messages are ignored.
     */
    public void showToast(String message) {
        // A null message is ignored as well as an empty one.
        if (message != null && !message.isEmpty()) {
            Toaster.showShort(message);
        }
    }
}
