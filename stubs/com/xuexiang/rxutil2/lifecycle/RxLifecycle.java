// Stand-in for RxUtil2's RxLifecycle (com.github.xuexiangjys:RxUtil2): only the members this app calls.
package com.xuexiang.rxutil2.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Ends a stream when its activity is destroyed.
 */
public final class RxLifecycle {

    private final PublishSubject<Object> mDestroyed = PublishSubject.create();

    private RxLifecycle(final Activity activity) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    mDestroyed.onNext(a);
                }
            }
        });
    }

    public static RxLifecycle with(Activity activity) {
        return new RxLifecycle(activity);
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(mDestroyed);
            }
        };
    }
}
