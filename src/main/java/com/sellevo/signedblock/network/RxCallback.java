/*
 * Adapts an Observer to a set of hooks. onSubscribe calls onStart, and onNext splits on the raw
 * success code. The optional loading dialog is created when first shown and is tied to the
 * activity through a weak reference. onGetCode and onGetFailureMessage let a subclass rewrite the
 * code or the message before the rest of the chain sees them. Network errors take the same failure
 * path as failure codes, using a network-check string.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.lang.ref.WeakReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调：解析外层 BaseResponse，成功时先回调 getTimeStamp(服务器时间)、onGetData(data)，
 * 再回调 onSuccess(data, msg)；失败回调 onFailure(msg) 和 onFailed(msg)，结束回调 onFinish(isError)；
 * 登录失效时退回登录页
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RxCallback<T> implements Observer<BaseResponse> {

    private static final String TAG = "RxCallback";

    private final WeakReference<Activity> mActivity;
    private boolean mShowProgress;
    // Created on the first showProgress and set back to null on dismiss, so the next show creates
    // a fresh dialog.
    private WaitDialog mWaitDialog;
    // Stored in onSubscribe so onComplete can dispose it.
    private Disposable mDisposable;

    public RxCallback(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * 请求开始（订阅时）调用，子类可在这里 setShowProgress(true)
     */
    public void onStart() {
    }

    /**
     * 请求成功
     */
    public void onSuccess(T data, String msg) {
    }

    /**
     * 请求失败（网络异常或者返回码不为成功），默认弹出提示
     */
    public void onFailure(String msg) {
        // An empty message shows no toast; for example, onError after the activity is gone gets ""
        // from getString.
        if (!TextUtils.isEmpty(msg)) {
            Toaster.showShort(msg);
        }
    }

    /**
     * 请求失败时在 onFailure 之后调用
     */
    public void onFailed(String errorMsg) {
    }

    /**
     * 拿到数据时（onSuccess 之前）调用，返回值作为 onSuccess 的数据
     */
    public T onGetData(T data) {
        return data;
    }

    /**
     * 拿到返回的服务器时间时（onSuccess 之前）调用
     *
     * @param time 服务器时间（毫秒），没有返回时为 0
     */
    public long getTimeStamp(long time) {
        return time;
    }

    /**
     * 请求结束，成功和失败都会调用
     *
     * @param isError 是否失败
     */
    public void onFinish(boolean isError) {
        // Subclasses that override this must call super, or the loading dialog stays on screen.
        dismissProgress();
    }

    /**
     * 每次拿到返回码时调用
     */
    public int onGetCode(int code) {
        // The returned value decides only the expiry branch. Success has already been judged on
        // the raw code, so returning CODE_SUCCESS for a failed response still takes the failure
        // path.
        return code;
    }

    /**
     * 拿到失败信息时调用，返回值作为 onFailure 的信息
     */
    public String onGetFailureMessage(String message) {
        return message;
    }

    /**
     * 是否显示加载框
     */
    public void setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
        if (showProgress) {
            showProgress();
        } else {
            dismissProgress();
        }
    }

    private void showProgress() {
        Activity activity = mActivity.get();
        // No dialog is shown once the activity is gone, finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog(activity, activity.getString(R.string.loading_wait));
        }
        mWaitDialog.showDialog();
    }

    public void dismissProgress() {
        if (mWaitDialog != null) {
            Activity activity = mActivity.get();
            if (activity != null && !activity.isDestroyed()) {
                // The dialog is dismissed only while the activity is still alive, but the
                // reference is cleared either way.
                mWaitDialog.dismiss();
            }
            mWaitDialog = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        onStart();
    }

    @Override
    public void onNext(BaseResponse response) {
        // Success is judged on the raw code, before onGetCode runs.
        boolean success = response.getCode() == RequestUrl.CODE_SUCCESS;
        if (!success) {
            // Only failures pass the message through onGetFailureMessage; on success the server
            // message is passed on unchanged.
            response.setMsg(onGetFailureMessage(response.getMsg()));
        }
        int code = onGetCode(response.getCode());
        if (success) {
            getTimeStamp(response.getTimestamp());
            onSuccess(onGetData((T) response.getData()), response.getMsg());
            onFinish(false);
            return;
        }
        // For an expired login, the failure hooks run first and then the user is sent to the login
        // page, unless the activity is gone or finishing.
        if (code == RequestUrl.EXPIRATION_LOGIN_STATUS || code == RequestUrl.CODE_TOKEN_EXPIRED) {
            // 登录失效，退回登录页
            fail(response.getMsg());
            Activity activity = mActivity.get();
            if (activity != null && !activity.isFinishing()) {
                YqlIntentUtils.loginOut(activity);
            }
            return;
        }
        fail(response.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(TAG, "request error", e);
        // Stream errors never reach the expiry branch; the network-check string goes through the
        // message hook and then the normal failure sequence.
        String message = onGetFailureMessage(getString(R.string.please_check_the_network));
        fail(message);
    }

    private void fail(String message) {
        onFailure(message);
        onFailed(message);
        onFinish(true);
    }

    @Override
    public void onComplete() {
        // Releases the subscription saved in onSubscribe once the stream completes.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private String getString(int resId) {
        Activity activity = mActivity.get();
        // Returns "" when the activity has been collected, so callers still get a non-null string.
        return activity == null ? "" : activity.getString(resId);
    }
}
