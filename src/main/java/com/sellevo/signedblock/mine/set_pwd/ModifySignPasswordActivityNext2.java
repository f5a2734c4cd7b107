/*
 * Runs the second step of a password flow. initData reads the type, set_pwd, authCode and
 * check_pwd_code extras and picks the prompt text. When entry finishes, the listener either checks
 * the input against the previous step's password or passes it straight to submit. submit builds
 * and encrypts the parameters on the shared single worker thread, then returns to the UI thread to
 * send the request to the endpoint chosen by getRequest. On success it stores a preference flag
 * that depends on the type and closes the page.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.widget.PasswordViewLayout;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SpUtilConstant;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.EscyEncryptUtils;
import com.sellevo.signedblock.utils.MainSPUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 设置密码第二步：设置新密码时再次输入确认，修改密码时输入新密码，然后提交。
 * type 为 "transaction" 时是交易密码，"find_login_pwd" 时是登录密码，其他为签名密码
 */
public class ModifySignPasswordActivityNext2 extends BaseActivity {
    /**
     * Defaults to empty rather than null, and every comparison puts the literal first; an empty or
     * unknown type falls through to the signature-password branch.
     */
    private String mType = "";
    /**
     * Holds the password entered on the previous step. In modes 0 and 2 the new entry must match
     * it; in any other mode it is sent as the old password.
     */
    private String mSetPwd;
    private String mAuthCode;
    /**
     * A missing extra reads as 0, which puts the screen in confirm mode.
     */
    private int mCheckPwdCode;
    private PasswordViewLayout mPwdView;

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_sign_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPwdView = findViewById(R.id.pwd_view);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type") == null ? "" : intent.getStringExtra("type");
        mSetPwd = intent.getStringExtra("set_pwd");
        mAuthCode = intent.getStringExtra("authCode");
        mCheckPwdCode = intent.getIntExtra("check_pwd_code", 0);
        if (mCheckPwdCode == 0 || mCheckPwdCode == 2) {
            // 设置新密码（或找回后重设）：再次输入确认
            mPwdView.getTitleView().setText(getString(R.string.confirm_password));
            mPwdView.getContentView().setText(getString(R.string.please_input_password_again));
        } else {
            // 修改密码：输入新密码
            mPwdView.getTitleView().setText(getString(R.string.change_password));
            mPwdView.getContentView().setText(getString(R.string.please_input_new_password));
        }
    }

    @Override
    protected void initEvent() {
        mPwdView.setOnFinishInput(() -> {
            String password = mPwdView.getStrPassword();
            // Example: in mode 2 with a previous entry of "123456", typing "123465" shows the
            // toast and sends nothing. In mode 1 no comparison is made and the entry is submitted
            // as the new password.
            if ((mCheckPwdCode == 0 || mCheckPwdCode == 2) && !password.equals(mSetPwd)) {
                Toaster.showShort("两次密码不一致");
                return;
            }
            submit(password);
        });
    }

    private void submit(String password) {
        // Parameter building and encryption run on the shared single-thread executor, so
        // submissions are processed one at a time in order.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String mobile = UserManager.getInstance().getUser().getUserMobile();
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserManager.getInstance().getUserId());
            params.put("account", mobile);
            params.put("authCode", mAuthCode);
            // 密码摘要：手机号 + 密码
            params.put("pwd", EscyEncryptUtils.initEncryption(mobile + password));
            // Only modify mode sends oldPwd, built the same way from the previous step's password.
            if (mCheckPwdCode != 0 && mCheckPwdCode != 2) {
                params.put("oldPwd", EscyEncryptUtils.initEncryption(mobile + mSetPwd));
            }
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                // The activity may have closed while the worker thread ran; in that case no
                // request is sent.
                if (isDestroyed()) {
                    return;
                }
                // compose moves delivery to the main thread and ties the request to this
                // activity's lifecycle. onStart shows the loading dialog as soon as the
                // subscription starts.
                getRequest(body).compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object result, String msg) {
                                Toaster.showShort(R.string.set_success);
                                // transaction stores check_pay_pwd_code = 1, find_login_pwd stores
                                // nothing, and any other type marks the signature password as set.
                                if ("transaction".equals(mType)) {
                                    MainSPUtils.getSPInstance().put("check_pay_pwd_code", 1);
                                } else if (!"find_login_pwd".equals(mType)) {
                                    SPUtils.getInstance().put(SpUtilConstant.IS_SET_SIGN_PWD, true);
                                }
                                finish();
                            }
                        });
            });
        });
    }

    /**
     * Endpoint choice: for transaction, code 0 goes to payPwd, code 2 to restPayPwd and any other
     * code to updatePayPwd. find_login_pwd always goes to newPassword, whatever the code. Every
     * other type goes to setOrUpdatePwd.
     */
    private Observable getRequest(GlobalBody body) {
        if ("transaction".equals(mType)) {
            return mCheckPwdCode == 0 ? RxManager.getMethod().payPwd(body)
                    : mCheckPwdCode == 2 ? RxManager.getMethod().restPayPwd(body) : RxManager.getMethod().updatePayPwd(body);
        } else if ("find_login_pwd".equals(mType)) {
            return RxManager.getMethod().newPassword(body);
        }
        return RxManager.getMethod().setOrUpdatePwd(body);
    }
}
