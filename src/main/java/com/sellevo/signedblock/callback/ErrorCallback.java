/*
 * Single-method failure callback; the error arrives as an untyped Object.
 */
package com.sellevo.signedblock.callback;

/**
 * 失败回调
 */
public interface ErrorCallback {
    void onError(Object error);
}
