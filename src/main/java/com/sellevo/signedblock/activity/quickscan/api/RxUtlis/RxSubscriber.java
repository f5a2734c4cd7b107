/*
 * An RxJava 1 Subscriber that forwards each item to _onNext, turns any error into a fixed message
 * for _onError and ignores completion.
 */
package com.sellevo.signedblock.activity.quickscan.api.RxUtlis;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {

    public RxSubscriber() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        _onError("获取信息错误!");
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public abstract void _onNext(T t);

    public abstract void  _onError(String errorMsg);

}
