/*
 * Checks a phone number, asks the server to send a verification code, and submits a withdrawal
 * that carries that code. Both public methods validate input on the calling thread, build and
 * encrypt a request body on a single-thread pool, then return to the UI thread to send it through
 * RxManager. The response is handled by an RxCallback bound to the Activity. The stored Context is
 * cast to Activity throughout, so an Activity must be passed in. The withdrawal callbacks share
 * mDialogMessage: onGetFailureMessage writes it and onGetCode reads it.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.WithdrawalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.callback.MobilePhoneNumberVerificationCallback;
import com.sellevo.signedblock.dialog.ShowInfoDialog;
import com.sellevo.signedblock.mine.set_pwd.WithdrawalSuccessActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;

public class MobilePhoneNumberVerificationPresenter implements MobilePhoneNumberVerificationCallback {

    /**
     * Cast to Activity for scheduling, callbacks and the isDestroyed check, so a plain Context
     * would fail with a ClassCastException.
     */
    Context mContext;
    /**
     * Holds the last failure message from a withdrawal call; it stays on the presenter between
     * calls.
     */
    String mDialogMessage;


    public MobilePhoneNumberVerificationPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void authOnlineCode(EditText editPhoneNumber, TextView tvSendAuthCode, int type) {
        String phone = editPhoneNumber.getText().toString().trim();
        // An invalid trimmed number shows a toast and returns, so no request is sent and no
        // countdown starts.
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }

        // Encryption runs off the main thread, and the single-thread pool runs queued requests one
        // at a time in the order they were submitted.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AuthCodeBodyOld body = new AuthCodeBodyOld("1.0", phone, type);

            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);

            // The request starts back on the UI thread because RxUtil.schedulers and RxCallback
            // both take the Activity.
            Utils.runOnUiThread(() -> {
                // The Activity may be destroyed while encryption runs in the background, and then
                // the request is skipped.
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                RxManager.getMethod().authOnlineCode(encrypt)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Calls super.onStart first, then asks the callback to show its
                                // progress indicator while the request runs.
                                setShowProgress(true);
                            }

                            // The timer gets 60 * 1000 ms in total with a 1000 ms step, which is
                            // 60 ticks on tvSendAuthCode. It starts only on success, so a failed
                            // request leaves the send control unchanged.
                            @Override
                            public void onSuccess(Object result, String message) {
                                //验证码倒计时
                                new CustomPwdCountDownTimer(60 * 1000, 1000, mContext, tvSendAuthCode).start();
                            }
                        });

            });
        });
    }

    @Override
    public void commit(EditText editPhoneNumber, EditText editAuthCode, double amount, String amountAccount, int withdrawType, String remark) {
        String phone = editPhoneNumber.getText().toString().trim();
        String authCode = editAuthCode.getText().toString().trim();

        // The same phone check as authOnlineCode, but here it only gates the submit, because the
        // phone is not put into WithdrawalBody.
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }
        // An empty code returns silently, with no toast.
        if (TextUtils.isEmpty(authCode)) {
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The trimmed auth code goes into the withdrawal body together with the amount,
            // account, withdrawal type and remark.
            WithdrawalBody body = new WithdrawalBody(amount, amountAccount, withdrawType, remark, authCode);
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                RxManager.getMethod().withdrawal(encrypt)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<WithdrawalHisResult>((Activity) mContext) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(WithdrawalHisResult result, String message) {
                                Toaster.showShort(R.string.commit_success);
                                Intent intent = new Intent(mContext, WithdrawalSuccessActivity.class);
                                // The caller's withdrawType is passed on under the extra key
                                // "withdrawType".
                                intent.putExtra("withdrawType", withdrawType);
                                mContext.startActivity(intent);
                            }

                            @Override
                            public String onGetFailureMessage(String message) {
                                // Saves the message before delegating, so onGetCode can show it in
                                // a dialog.
                                mDialogMessage = message;
                                return super.onGetFailureMessage(message);
                            }

                            @Override
                            public int onGetCode(int code) {

                                // A dialog appears only when a non-empty message has been stored,
                                // and the code is then handled by the superclass as usual.
                                if (!CommonUtils.isEmpty(mDialogMessage)) {
                                    new ShowInfoDialog(mContext, mDialogMessage).showDialog();
                                }

                                return super.onGetCode(code);
                            }
                        });
            });
        });
    }


}
