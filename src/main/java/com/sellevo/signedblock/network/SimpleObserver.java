/*
 * Reports each response as either onSuccess with the cast data or onFailure with a Throwable. A
 * failure code also shows the server message and signs out on an expired login.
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
 * 简单的网络请求回调：只区分成功 onSuccess 和失败 onFailure
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SimpleObserver<T> extends DisposableObserver<BaseResponse> {

    private static final String TAG = "SimpleObserver";
    private final WeakReference<Activity> mActivity;

    public SimpleObserver(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public abstract void onSuccess(T response);

    public void onFailure(Throwable throwable) {
        Logger.e(TAG, "request error", throwable);
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.getCode() == RequestUrl.CODE_SUCCESS) {
            onSuccess((T) response.getData());
        } else {
            Toaster.showShort(response.getMsg());
            // Failure codes are wrapped in an IllegalStateException carrying the server message,
            // so onFailure handles them the same way as stream errors.
            onFailure(new IllegalStateException(response.getMsg()));
            // 登录失效，退回登录页
            Activity activity = mActivity.get();
            // Sign-out is skipped when the activity has been collected or is finishing.
            if (response.isLoginExpired() && activity != null && !activity.isFinishing()) {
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
