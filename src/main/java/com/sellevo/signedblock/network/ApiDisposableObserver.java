/*
 * Receives BaseResponse items and ignores them once the activity is gone or destroyed. On a
 * failure code it shows the server message and signs out when the response reports an expired
 * login. On success it re-parses the payload into a typed BaseBean and passes that to onSuccess.
 * Stream errors are only logged.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.BaseBean;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.observers.DisposableObserver;

/**
 * 网络请求回调：成功时把数据包成 BaseBean 回调 onSuccess
 *
 * @param <T> 数据类型
 * @param <A> 页面类型
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ApiDisposableObserver<T, A extends Activity> extends DisposableObserver<BaseResponse> {

    private static final String TAG = "ApiDisposableObserver";
    // The activity is held through a weak reference, so a pending request does not stop it from
    // being garbage collected.
    private final WeakReference<Activity> mActivity;
    private final Gson mGson = new Gson();

    public ApiDisposableObserver(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    protected abstract void onSuccess(BaseBean<T> response);

    @Override
    public void onNext(BaseResponse response) {
        Activity activity = mActivity.get();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() != RequestUrl.CODE_SUCCESS) {
            Toaster.showShort(response.getMsg());
            if (response.isLoginExpired()) {
                // 登录失效，退回登录页
                YqlIntentUtils.loginOut(activity);
            }
            return;
        }
        // 数据放到 BaseBean 的 result 中
        JsonObject json = new JsonObject();
        // The payload is serialized to a tree under the key "result". For example, data {"id":1}
        // becomes {"result":{"id":1}}, which is then read back as BaseBean.
        json.add("result", mGson.toJsonTree(response.getData()));
        Type dataType = Object.class;
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            // When a concrete or anonymous subclass fixes T, its first type argument is the target
            // type. Otherwise, for example with a raw subclass, the payload is parsed as Object.
            // The second type argument, A, plays no part here.
            dataType = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        BaseBean<T> bean = (BaseBean<T>) mGson.fromJson(json, TypeToken.getParameterized(BaseBean.class, dataType).getType());
        onSuccess(bean);
    }

    @Override
    public void onError(Throwable e) {
        // Network or parse errors only produce a log entry; no toast and no subclass callback.
        Logger.e(TAG, "request error", e);
    }

    @Override
    public void onComplete() {
    }
}
