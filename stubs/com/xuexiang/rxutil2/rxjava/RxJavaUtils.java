// Stand-in for RxUtil2's RxJavaUtils (com.github.xuexiangjys:RxUtil2): only the members this app calls.
package com.xuexiang.rxutil2.rxjava;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class RxJavaUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RxJavaUtils() {
    }

    /** Emits 0, 1, 2 … at once and then every interval seconds, on the main thread. */
    public static Observable<Long> polling(long interval) {
        return Observable.interval(0, interval, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        MAIN.post(command);
                    }
                }));
    }
}
