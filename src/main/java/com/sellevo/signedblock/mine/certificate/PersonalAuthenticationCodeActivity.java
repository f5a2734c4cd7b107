/*
 * Handles an SMS verification step. initData reads identity details from the intent and at once
 * requests a code for the logged-in user's mobile number. The code input view reports the finished
 * code through onComplete. The confirm button then either forwards the code to the login password
 * screen (jumpPage 95) or submits it with the identity details. Each request body is built and
 * encrypted on a single-thread pool, and the call is then started on the UI thread only if the
 * activity still exists. Each successful send starts a countdown on the send button, and onDestroy
 * cancels the current one.
 */
package com.sellevo.signedblock.mine.certificate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.FaceBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.mine.set_pwd.SetLoginPwdActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;
import com.sellevo.signedblock.view.sms_code_input.VerificationCodeInputView;

public class PersonalAuthenticationCodeActivity extends BaseActivity implements VerificationCodeInputView.OnInputListener {

    @BindView(R.id.verification_codeview)
    VerificationCodeInputView verificationCodeview;

    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    private CustomPwdCountDownTimer mCustomCountDownTimer;
    /**
     * Null until the input view calls onComplete. It then keeps the last finished code.
     */
    private String strInputSmsCode;
    /**
     * 95 selects the password path both when sending and when confirming. Any other value,
     * including the default 0, uses the online authentication path.
     */
    private int jumpPage = 0;
    /**
     * idNumber, name, picId and phoneNumber come from the intent and are used only when the code
     * is submitted.
     */
    private String idNumber;
    private String name;
    private String picId;
    private String phoneNumber;


    @Override
    protected int getLayout() {
        return R.layout.activity_personal_authentication_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        verificationCodeview.setOnInputListener(this);
    }

    @Override
    protected void initData() {
        jumpPage = getIntent().getIntExtra("jumpPage", 0);
        idNumber = getIntent().getStringExtra("idNumber");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        name = getIntent().getStringExtra("name");
        picId = getIntent().getStringExtra("picId");
        // Must run after jumpPage is read, because sendSmsCode chooses its endpoint from jumpPage.
        sendSmsCode();

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.btn_sure, R.id.tv_send_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms:
                sendSmsCode();
                break;
            case R.id.btn_sure:
                // Stops confirmation until the input view has reported a complete code.
                if (CommonUtils.isEmpty(strInputSmsCode)) {
                    toast(getString(R.string.please_input_verification_code));
                    return;
                }

                if (jumpPage == 95) {
                    // Passes the code as the "smsCode" extra and finishes this screen, so going
                    // back skips it.
                    ActivityStartManager.startActivity(mContext, SetLoginPwdActivity.class, "smsCode", strInputSmsCode);
                    mActivity.finish();
                } else {
                    submitSmsCode();
                }

                break;
        }
    }

    /**
     * Checks the logged-in user's stored mobile number, then sends a code request to one of two
     * endpoints, chosen by jumpPage. It is called on start and on each tap of the send text.
     */
    public void sendSmsCode() {

        // Uses the number from UserManager, not the phoneNumber extra. A number that fails the
        // exact mobile format check shows a toast and sends nothing.
        if (!RegexUtils.isMobileExact(UserManager.getInstance().getUser().getUserMobile())) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        String userMobile = UserManager.getInstance().getUser().getUserMobile();
        // 95 calls authCode with type 9. Every other value calls authOnlineCode with type 10.
        if (jumpPage == 95) {
            // Encryption runs off the main thread. The Retrofit-style call is started back on the
            // UI thread.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                AuthCodeBodyOld bodyOld = new AuthCodeBodyOld("1.0", userMobile, 9);
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(bodyOld);
                Utils.runOnUiThread(() -> {
                    // Skips the request if the activity was destroyed while encryption ran,
                    // because the callback would use a dead context.
                    if (mContext != null && !((Activity) mContext).isDestroyed()) {
                        RxManager.getMethod().authCode(globalBody).compose(RxUtil.schedulers((Activity) mContext)).subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object bean, String msg) {
                                // 60000 ms in 1000 ms steps gives 60 ticks on tvSendSms. The field
                                // is replaced on each successful send.
                                mCustomCountDownTimer = new CustomPwdCountDownTimer(60000, 1000, mContext, tvSendSms);
                                mCustomCountDownTimer.start();
                            }
                        });
                    }

                });

            });
        } else {
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                AuthCodeBodyOld bodyOld = new AuthCodeBodyOld("1.0", userMobile, 10);
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(bodyOld);
                Utils.runOnUiThread(() -> {
                    if (mContext != null && !((Activity) mContext).isDestroyed()) {
                        RxManager.getMethod().authOnlineCode(globalBody).compose(RxUtil.schedulers((Activity) mContext)).subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object bean, String msg) {
                                mCustomCountDownTimer = new CustomPwdCountDownTimer(60000, 1000, mContext, tvSendSms);
                                mCustomCountDownTimer.start();
                            }
                        });
                    }
                });

            });
        }


    }

    /**
     * Submits the typed code with the photo id, ID number and phone number from the intent. On
     * success it shows a toast and opens the submit status page.
     */
    public void submitSmsCode() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The phone number here is the intent extra, while the code was sent to the
            // UserManager number in sendSmsCode.
            FaceBody bo = new FaceBody("", picId, idNumber, 1, null, 1, phoneNumber, strInputSmsCode);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(bo);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {

                    RxManager.getMethod().faceResult(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<CertificateBean>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Passes false here, whereas both send requests pass true.
                            setShowProgress(false);
                        }

                        @Override
                        public void onSuccess(CertificateBean bean, String msg) {
                            Toaster.showLong(mActivity.getString(R.string.authentication_is_successful));
                            // Opens the status page with code 34 but does not finish this
                            // activity.
                            ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class, "code", 34);
                        }
                    });
                }

            });
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no send has succeeded yet, hence the check.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.cancel();
        }

    }

    /**
     * Does nothing, so editing after completion leaves the earlier code in strInputSmsCode until
     * the next onComplete.
     */
    @Override
    public void onInput() {
    }

    @Override
    public void onComplete(String content) {
        strInputSmsCode = content;
        LogUtils.d("onComplete content" + strInputSmsCode);
    }
}
