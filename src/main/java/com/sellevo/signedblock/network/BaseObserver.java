/*
 * Routes each BaseResponse by its code. Success goes to the three-argument onSuccess, which by
 * default forwards to the one-argument form. Any other code goes to onFail, which shows a toast by
 * default. Stream errors go to onFailure, which logs by default. Subclasses override the level
 * they need.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableObserver;

/**
 * 网络请求回调：成功回调 onSuccess，返回码不为成功时回调 onFail，网络异常回调 onFailure
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse> {

    private static final String TAG = "BaseObserver";
    private final WeakReference<Activity> mActivity;

    public BaseObserver(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    // The code arrives as a string, for example "200" for a numeric 200.
    protected void onSuccess(T data, String msg, String code) {
        onSuccess(data);
    }

    public void onSuccess(T data) {
    }

    protected void onFail(String message, String code) {
        Toaster.showShort(message);
    }

    public void onFailure(Throwable throwable) {
        Logger.e(TAG, "request error", throwable);
    }

    @Override
    public void onNext(BaseResponse response) {
        String code = String.valueOf(response.getCode());
        if (response.getCode() == RequestUrl.CODE_SUCCESS) {
            onSuccess((T) response.getData(), response.getMsg(), code);
            return;
        }
        // onFail runs before the expiry check, so its toast appears even when the user is about to
        // be sent to login.
        onFail(response.getMsg(), code);
        if (response.getCode() == RequestUrl.EXPIRATION_LOGIN_STATUS || response.getCode() == RequestUrl.CODE_TOKEN_EXPIRED) {
            // 登录失效，退回登录页
            Activity activity = mActivity.get();
            // Sign-out is skipped when the activity has been collected or is already finishing.
            if (activity != null && !activity.isFinishing()) {
                YqlIntentUtils.loginOut(activity);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
