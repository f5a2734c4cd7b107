/*
 * Runs an account cancellation flow. authCode checks the phone, sends an encrypted AuthCodeBodyOld
 * with version "1.0" and type 23, and on success starts a CustomPwdCountDownTimer on tvAuthCode.
 * commit checks the phone and the code, then shows CancelAccountDialog. Only the dialog's click
 * sends the encrypted code through cancleAccount and opens SubmitStatusPageActivity with code 666.
 * mContext is cast to Activity throughout, so the presenter must be built with an Activity.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.body.CancleAccountBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.dialog.CancelAccountDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;

public class CancelAccountVerificationCodePresenter {
    Context mContext;

    public CancelAccountVerificationCodePresenter(Context context) {
        mContext = context;
    }

    public void authCode(EditText etPhone, TextView tvAuthCode) {
        String phone = etPhone.getText().toString().trim();
        // Only a number that passes the exact-mobile check gets a code request. Anything else
        // shows a toast and stops.
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        // Body encryption runs on the pool thread. The request is then posted back to the main
        // thread, guarded against a destroyed activity.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AuthCodeBodyOld authCodeBody = new AuthCodeBodyOld("1.0", phone, 23);
            GlobalBody body = CustomEncryptUtil.customEncrypt(authCodeBody);
            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) return;
                RxManager.getMethod().authCode(body)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                // The timer runs 60 * 1000 ms in total with a tick every 1000 ms,
                                // which gives 60 ticks on tvAuthCode.
                                CustomPwdCountDownTimer timer = new CustomPwdCountDownTimer(60 * 1000, 1000, mContext, tvAuthCode);
                                timer.start();
                            }
                        });
            });
        });
    }

    public void commit(EditText etPhone, EditText etAuth) {
        String phone = etPhone.getText().toString().trim();
        String authCode = etAuth.getText().toString().trim();
        // An empty phone or an empty code returns silently with no toast, while a badly formed
        // phone shows one.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(authCode)) {
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        // The cancel request is sent only from the dialog's click listener. authCode is captured
        // here, so later edits to the field are not used. The phone is checked but never sent.
        new CancelAccountDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleAccount(authCode);
            }
        }).showDialog();
    }

    private void cancleAccount(String authCode) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            CancleAccountBody cancleAccountBody = new CancleAccountBody(authCode);
            GlobalBody body = CustomEncryptUtil.customEncrypt(cancleAccountBody);
            Utils.runOnUiThread(() -> {
                // Skips the request if the activity was destroyed while the body was being
                // encrypted.
                if (mContext == null || ((Activity) mContext).isDestroyed()) return;
                RxManager.getMethod().cancleAccount(body)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                Intent intent = new Intent(mContext, SubmitStatusPageActivity.class);
                                intent.putExtra("code", 666);
                                mContext.startActivity(intent);
                            }
                        });
            });
        });
    }
}
