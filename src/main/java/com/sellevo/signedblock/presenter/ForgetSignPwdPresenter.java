/*
 * Implements ForgetSignPasswordCallback for the forgot-sign-password screen. authCode and
 * authOnlineCode both check the phone and encrypt an AuthCodeBody on the single-thread pool. Back
 * on the main thread, they request an SMS code through two different endpoints and start a
 * 60-second countdown on tvAuthCode on success. commit checks the phone and the code, then either
 * lets the activity submit legal person auth data or opens ModifySignPasswordActivityNext carrying
 * the code. submitForgetSignPasswordData checks the SMS code against the stored user's mobile and,
 * after a success dialog, returns to MainActivity.
 */
package com.sellevo.signedblock.presenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBody;
import com.sellevo.signedblock.callback.ForgetSignPasswordCallback;
import com.sellevo.signedblock.dialog.SuccessDialog;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.mine.set_pwd.ModifySignPasswordActivityNext;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;

public class ForgetSignPwdPresenter implements ForgetSignPasswordCallback {

    ForgetSignPwdActivity mContext;

    public ForgetSignPwdPresenter(ForgetSignPwdActivity context) {
        mContext = context;
    }

    @Override
    public void authCode(EditText etPhone, TextView tvAuthCode) {
        String phone = etPhone.getText().toString().trim();
        // The same exact-mobile check guards authCode, authOnlineCode and commit. A failed check
        // shows a toast and stops before any thread hop.
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // authCode always uses type 1 and the authCode endpoint. authOnlineCode passes the
            // caller's type to the authOnlineCode endpoint.
            AuthCodeBody authCodeBody = new AuthCodeBody("1.0", phone, 1);
            GlobalBody body = CustomEncryptUtil.customEncrypt(authCodeBody);
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while the body is encrypted, and in that case the
                // request is skipped.
                if (mContext == null || mContext.isDestroyed()) return;
                RxManager.getMethod().authCode(body)
                        .compose(RxUtil.schedulers(mContext))
                        .subscribe(new RxCallback<Object>(mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                // The timer runs 60 000 ms with 1 000 ms ticks, which gives 60
                                // ticks on tvAuthCode. It starts only after the server accepts the
                                // request.
                                CustomPwdCountDownTimer timer = new CustomPwdCountDownTimer(60 * 1000, 1000, mContext, tvAuthCode);
                                timer.start();
                            }
                        });
            });
        });
    }

    @Override
    public void authOnlineCode(EditText etPhone, TextView tvAuthCode, int type) {
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AuthCodeBody authCodeBody = new AuthCodeBody("1.0", phone, type);
            GlobalBody body = CustomEncryptUtil.customEncrypt(authCodeBody);
            Utils.runOnUiThread(() -> {
                if (mContext == null || mContext.isDestroyed()) return;
                RxManager.getMethod().authOnlineCode(body)
                        .compose(RxUtil.schedulers(mContext))
                        .subscribe(new RxCallback<Object>(mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                CustomPwdCountDownTimer timer = new CustomPwdCountDownTimer(60 * 1000, 1000, mContext, tvAuthCode);
                                timer.start();
                            }
                        });
            });
        });
    }

    @Override
    public void commit(EditText etPhone, EditText etPassword, String password, int selectType) {
        String phone = etPhone.getText().toString().trim();
        // Here etPassword holds the SMS code, not a password.
        String authCode = etPassword.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            Toaster.showShort(mContext.getString(R.string.sms_code_can_not_empty));
            return;
        }
        // password acts as a mode. "legal_person_auth" hands off to the activity without passing
        // the code. Any other value, null included, becomes the "type" extra alongside authCode
        // and selectType.
        if ("legal_person_auth".equals(password)) {
            mContext.legalPersonAuthSubmitData();
        } else {
            ActivityStartManager.startActivity(mContext, ModifySignPasswordActivityNext.class,
                    "type", password, "authCode", authCode, "check_pwd_code", selectType);
        }
    }

    public void submitForgetSignPasswordData(String signPassword, String authCode, int selectType) {
        // The pool task only posts to the main thread, and no body is built or encrypted for this
        // request.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mContext == null || mContext.isDestroyed()) return;
                // authCode is checked against the stored user's mobile, not the phone field, so
                // UserManager must hold a user.
                RxManager.getMethod().signPwdSmsCodeSelect(UserManager.getInstance().getUser().getUserMobile(), authCode)
                        .compose(RxUtil.schedulers(mContext))
                        .subscribe(new RxCallback<Object>(mContext) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object result, String msg) {
                                // MainActivity opens with isSignPassword 2 only when the success
                                // dialog's callback fires, not as soon as the request succeeds.
                                new SuccessDialog(mContext, result1 -> {
                                    ActivityStartManager.startActivity(mContext, MainActivity.class, "isSignPassword", 2);
                                }).showDialog();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                            }
                        });

            });

        });
    }
}
