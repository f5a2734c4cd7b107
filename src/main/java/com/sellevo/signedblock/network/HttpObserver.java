/*
 * Passes successful responses to onSuccess both as the cast data object and as that data
 * re-serialized to JSON. Failure codes show the server message and sign out on an expired login;
 * stream errors are only logged.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableObserver;

/**
 * 网络请求回调：成功时回调数据和数据的 json 字符串
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class HttpObserver<T> extends DisposableObserver<BaseResponse> {

    private static final String TAG = "HttpObserver";
    private final WeakReference<Activity> mActivity;

    public HttpObserver(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * @param data 数据
     * @param json 数据的 json 字符串
     */
    protected abstract void onSuccess(T data, String json);

    @Override
    public void onNext(BaseResponse response) {
        if (response.getCode() == RequestUrl.CODE_SUCCESS) {
            // The cast is unchecked, so a wrong T only fails when the subclass uses the value. The
            // json argument is produced from the same object by a new Gson instance.
            onSuccess((T) response.getData(), new Gson().toJson(response.getData()));
        } else {
            Toaster.showShort(response.getMsg());
            // 登录失效，退回登录页
            Activity activity = mActivity.get();
            // Expiry is decided by response.isLoginExpired, and sign-out is skipped when the
            // activity is gone or finishing.
            if (response.isLoginExpired() && activity != null && !activity.isFinishing()) {
                YqlIntentUtils.loginOut(activity);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // No toast and no subclass callback on network errors.
        Logger.e(TAG, "request error", e);
    }

    @Override
    public void onComplete() {
    }
}
