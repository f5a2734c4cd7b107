/*
 * Collects an SMS verification code in a full-screen dialog and reports which verification path
 * the user picked. The first showDialog builds the views, sends a code to the logged-in user's
 * mobile and reads the stored auditing type to label the alternate button. Sending encrypts the
 * request on a single background thread, then issues the network call on the UI thread. On success
 * a 60-second countdown runs on the send button, and the timer is handed to the callback so the
 * caller can cancel it.
 */
package com.sellevo.signedblock.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;
import com.sellevo.signedblock.view.sms_code_input.VerificationCodeInputView;

/**
 * <p/>
 * 短信验证码或人脸认证
 */
public class SignWaySmsCodeOrFaceVerificationDialog implements View.OnClickListener, VerificationCodeInputView.OnInputListener {
    private Dialog mDialog;
    TextView tvPhoneNumber;
    TextView tv_right_face_verification;
    VerificationCodeInputView verificationCodeview;
    /**
     * 输入的短信验证码
     */
    private String strInputSmsCode;
    TextView tvSendSms;
    /**
     * Assigned only in the send success callback; each successful resend replaces it with a new
     * timer.
     */
    CustomPwdCountDownTimer countDownTimerView;
    /**
     * Has to be an Activity: sendSmsCode casts it for the destroyed check, the scheduling and the
     * callback.
     */
    Context mContext;
    private CallBackOnClick callBackOnClick;
    /**
     * 1 means the right button offers signature-password verification, reported as type 3; any
     * other value keeps face verification, type 2.
     */
    private int auditing_type;

    public SignWaySmsCodeOrFaceVerificationDialog(Context context, CallBackOnClick click) {
        mContext = context;
        this.callBackOnClick = click;
    }

    /**
     * 展示选择框
     */
    public Dialog showDialog() {
        if (mDialog == null) {
            initContentView();
        }

        mDialog.show();
        return mDialog;
    }

    /**
     * 初始化内容视图
     */
    private void initContentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_way_sms_code_or_face_verification, null);
        // The phone number view is wired to onClick but has no case there, so taps on it do
        // nothing.
        contentView.findViewById(R.id.tv_phone_number).setOnClickListener(this);
        contentView.findViewById(R.id.btn_sure).setOnClickListener(this);
        contentView.findViewById(R.id.img_back).setOnClickListener(this);
        contentView.findViewById(R.id.tv_send_sms).setOnClickListener(this);
        contentView.findViewById(R.id.tv_right_face_verification).setOnClickListener(this);

        tvPhoneNumber = contentView.findViewById(R.id.tv_phone_number);
        tv_right_face_verification = contentView.findViewById(R.id.tv_right_face_verification);
        tvSendSms = (TextView) contentView.findViewById(R.id.tv_send_sms);
        verificationCodeview = (VerificationCodeInputView) contentView.findViewById(R.id.verification_codeview);

        verificationCodeview.setOnInputListener(this);

        tvPhoneNumber.setText(DataUtil.replacePhone(UserManager.getInstance().getUser().getUserMobile()));


        mDialog = new Dialog(mContext);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(mContext.getColor(R.color.transparent)));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_transparent);

        //发送短信验证码
        sendSmsCode();
        auditing_type = UserSPUtils.getInstance().getUserAuditingType();
        if (auditing_type == 1) {//存在人脸认证  则按钮默认呈现 签名密码认证
            tv_right_face_verification.setText("签名密码认证");
        }
        // Passes the timer field as it is now. On this first build the send callback has not run
        // yet, so the value is still null.
        callBackOnClick.countDownTimerCancle(countDownTimerView);
    }

    /**
     * 发送手机验证码
     */
    public void sendSmsCode() {
        // An invalid number shows a toast and sends nothing, so no countdown starts.
        if (!RegexUtils.isMobileExact(UserManager.getInstance().getUser().getUserMobile())) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption of the request body runs on the single-thread pool, so repeated sends are
            // encrypted one at a time.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AuthCodeBody("1.0", UserManager.getInstance().getUser().getUserMobile(), 11));
            Utils.runOnUiThread(() -> {
                // The Activity may have been closed while encrypting; returning here skips the
                // network call.
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                RxManager.getMethod().authOnlineCode(globalBody).
                        compose(RxUtil.schedulers(((Activity) mContext))).
                        subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onSuccess(Object Object, String msg) {
                                // 60 000 ms in total with a 1 000 ms interval, bound to the send
                                // button view.
                                countDownTimerView = new CustomPwdCountDownTimer(60 * 1000, 1000,
                                        mContext, tvSendSms);
                                countDownTimerView.start();
                                callBackOnClick.countDownTimerCancle(countDownTimerView);
                            }


                        });
            });

        });

    }

    /**
     * 移除dialog
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.btn_sure:
                if (callBackOnClick != null) {
                    // strInputSmsCode stays null until the input view reports a complete code.
                    // Nothing in this class clears it afterwards, since onInput does nothing.
                    callBackOnClick.clickBtnType(1, strInputSmsCode);//短信验证码
                }
                break;
            case R.id.tv_send_sms:
                sendSmsCode();
                break;
            case R.id.tv_right_face_verification:
                if (callBackOnClick != null) {
                    // Re-read on each tap, so the reported type follows the stored value at click
                    // time, while the label was set only when the views were built.
                    auditing_type = UserSPUtils.getInstance().getUserAuditingType();
                    if (auditing_type == 1) {//存在人脸认证  则按钮默认呈现 签名密码认证
                        callBackOnClick.clickBtnType(3, strInputSmsCode);//签名密码认证
                    } else {
                        callBackOnClick.clickBtnType(2, strInputSmsCode);//人脸认证
                    }
                }
                break;
        }
    }

    @Override
    public void onInput() {
    }

    @Override
    public void onComplete(String content) {
        strInputSmsCode = content;
    }

    /**
     * Implemented by the caller. clickBtnType receives 1 for confirm, 2 for face and 3 for
     * signature-password, plus the entered code. countDownTimerCancle receives the current timer,
     * which may be null.
     */
    public interface CallBackOnClick {
        void clickBtnType(int type, String smsCode);

        void countDownTimerCancle(CustomPwdCountDownTimer countDownTimerView);
    }
}
