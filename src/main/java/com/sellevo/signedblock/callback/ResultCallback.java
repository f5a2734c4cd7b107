/*
 * Only onSuccess is abstract, so a lambda can implement this interface.
 */
package com.sellevo.signedblock.callback;

/**
 * 结果回调：onMethod 默认转给 onSuccess
 */
public interface ResultCallback<T> {
    void onSuccess(T t);

    default void onMethod(T t) {
        onSuccess(t);
    }
}
