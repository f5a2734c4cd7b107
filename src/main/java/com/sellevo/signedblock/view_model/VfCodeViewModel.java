/*
 * Runs the verification code login screen: it validates the phone number, requests a code, logs
 * in, and keeps a resend countdown that survives leaving the screen. init restores a saved
 * countdown deadline and phone number from YqlMemoryUtils. exitSaveStatus writes them back while
 * the countdown is still running, so it must be called when the screen goes away for the next init
 * to resume. The countdown ticks on an io thread and updates the activity on the main thread.
 * Network requests encrypt on the pool thread and subscribe on the UI thread.
 */
package com.sellevo.signedblock.view_model;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.LoginBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.login.VerificationCodeLoginActivity;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VfCodeViewModel {
    private final int SEND_CODE_COUNT_DOWN_SECOND = 60;
    private String TAG = "VfCodeViewModel";
    VerificationCodeLoginActivity mActivity;
    //倒计时
    private int mSecond;
    //结束使用标识
    boolean isDestroy;
    //是否发送过验证码的标志
    boolean isSendedVfCode;

    public VfCodeViewModel(VerificationCodeLoginActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Long overTime;
        // overTime is a wall-clock deadline in milliseconds written by exitSaveStatus; a stored
        // value that fails the Long cast is caught and treated as null, so no countdown starts.
        try {
            overTime = (Long) YqlMemoryUtils.getInstance().getData("key_vf_code_time");
        } catch (Exception e) {
            e.printStackTrace();
            overTime = null;
        }
        if (overTime != null) {
            // The time left is rounded to the nearest second: 42,300 ms gives 42.3 + 0.5 = 42.8,
            // truncated to 42, and 42,600 ms gives 43. A deadline that has already passed gives
            // zero or less, so no countdown starts.
            int second = (int) (((overTime - System.currentTimeMillis()) * 1.0f / 1000) + 0.5f);
            if (second > 0) {
                startCountDown(second);
            }
        }
        // 获取手机号
        mActivity.setPhoneNumber((String) YqlMemoryUtils.getInstance().getData("key_vf_code_phone_number"));
    }

    public void login(String phoneNumber, String vfCode) {
        // An empty phone number or code returns with no message; an invalid phone number shows a
        // toast instead.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(vfCode)) {
            return;
        }
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            Toaster.showShort(R.string.phone_no_specification);
            return;
        }
        KeyboardUtils.hideSoftInput(mActivity);
        // The user cannot dismiss this dialog, and it is handed to the login callback.
        AlertDialog dialog = showLoginDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new LoginBody("1.0", phoneNumber, vfCode, 2));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().login(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new VerificationCodeLoginCallback(this, mActivity, dialog));
            });
        });
    }

    private AlertDialog showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // 不可取消
        builder.setCancelable(false);
        View inflate = View.inflate(mActivity, R.layout.dialog_login, null);
        builder.setView(inflate);
        return builder.show();
    }

    private void sendAuthCode(String phoneNumber) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AuthCodeBodyOld("1.0", phoneNumber, 3));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().authCode(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new SendAuthCodeCallback(this, mActivity));
            });
        });
    }

    final void startCountDown(int second) {
        // A zero or negative count is ignored, so an expired restored deadline never starts a
        // timer.
        if (second <= 0) {
            return;
        }
        // mSecond is shared with the emitter loop and with exitSaveStatus, which reads the
        // remaining seconds from it.
        mSecond = second;
        // The starting value is shown at once; the first emission comes one decrement later.
        mActivity.setCountDownSecond(mSecond);
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // Each pass decrements, emits, then sleeps one second, so a start of 60
                        // emits 59 down to 0. Setting isDestroy ends the loop at the next check
                        // and leaves mSecond at the seconds still remaining.
                        while (mSecond > 0 && !isDestroy) {
                            mSecond--;
                            emitter.onNext(mSecond);
                            SystemClock.sleep(1000);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Ticks that arrive after the activity is destroyed are dropped.
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    mActivity.setCountDownSecond(integer);
                    // The zero emission hides the countdown display.
                    if (integer <= 0) {
                        mActivity.hideCountDownSecond();
                    }
                });
    }

    public void clickSendVfCode() {
        // A code is requested only for a phone number that matches RegexUtils' exact mobile
        // pattern.
        if (!RegexUtils.isMobileExact(mActivity.getPhoneNumber())) {
            Toaster.showShort(R.string.phone_no_specification);
            return;
        }
        sendAuthCode(mActivity.getPhoneNumber());
    }

    public void clickLogin() {
        login(mActivity.getPhoneNumber(), mActivity.getVfCode());
    }

    public boolean isSendedVfCode() {
        return isSendedVfCode;
    }

    /**
     * Stops the countdown loop. If seconds remain, it saves the deadline as now plus the remaining
     * time, so 25 seconds left stores now + 25000 ms, along with the current phone number for init
     * to restore.
     */
    public void exitSaveStatus() {
        isDestroy = true;
        if (mSecond > 0) {
            YqlMemoryUtils.getInstance().setData("key_vf_code_time", System.currentTimeMillis() + mSecond * 1000);
            YqlMemoryUtils.getInstance().setData("key_vf_code_phone_number", mActivity.getPhoneNumber());
        }
    }

}
