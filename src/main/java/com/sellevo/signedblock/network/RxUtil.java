/*
 * Builds RxJava transformers that subscribe upstream on the io scheduler and deliver on the
 * Android main thread. The activity variant also cuts the stream when that activity is destroyed.
 * The cut signal comes from an observable that registers application-wide activity lifecycle
 * callbacks and emits when the matching activity is destroyed.
 */
package com.sellevo.signedblock.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.nekocode.rxlifecycle.LifecyclePublisher;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求线程切换，并绑定页面生命周期（页面销毁时自动取消请求）
 */
public class RxUtil {

    /**
     * 子线程请求，主线程回调，页面销毁时取消
     * （T 为接口数据类型；返回原始类型，回调的泛型由各回调自己声明）
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer schedulers(Activity activity) {
        // Returns a raw transformer so it composes onto any Observable; the observer's own generic
        // type decides how the data is cast.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycle(activity));
    }

    /**
     * 子线程请求，主线程回调（不依附页面）
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer schedulers(LifecyclePublisher publisher) {
        // Only switches threads; no lifecycle binding is added, so callbacks still arrive after
        // the page closes.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 只绑定页面生命周期：页面销毁后不再回调
     */
    public static <T> ObservableTransformer<T, T> lifeCycle(Activity activity) {
        // When destroyed emits, takeUntil disposes the upstream request and sends onComplete
        // downstream instead of further items.
        return upstream -> upstream.takeUntil(destroyed(activity));
    }

    /**
     * 页面销毁时发出一次
     */
    private static Observable<Object> destroyed(Activity activity) {
        if (activity == null || activity.getApplication() == null) {
            // With no activity or application there is nothing to listen to, so the stream is
            // never cut.
            return Observable.never();
        }
        return Observable.create(emitter -> {
            // An activity that is already destroyed emits at once, so the request ends
            // immediately.
            if (activity.isDestroyed()) {
                emitter.onNext(activity);
                return;
            }
            Application application = activity.getApplication();
            Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // All activities report to the Application, so only the bound instance,
                    // compared by identity, triggers the signal.
                    if (a == activity) {
                        emitter.onNext(a);
                    }
                }
            };
            application.registerActivityLifecycleCallbacks(callbacks);
            // Runs when takeUntil disposes this source, for example after the request completes,
            // so callbacks do not pile up on the Application.
            emitter.setCancellable(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
        });
    }
}
