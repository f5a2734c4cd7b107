/*
 * Has a single abstract method, so a lambda can implement it directly.
 */
package com.sellevo.signedblock.callback;

/**
 * 成功回调
 */
public interface SuccessCallback<T> {
    void onSuccess(T t);
}
