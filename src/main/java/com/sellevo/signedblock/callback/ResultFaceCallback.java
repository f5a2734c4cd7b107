/*
 * Two-outcome callback in which both success and failure receive an untyped Object.
 */
package com.sellevo.signedblock.callback;

/**
 * 刷脸结果回调
 */
public interface ResultFaceCallback {
    void onSuccess(Object object);

    void onFailure(Object object);
}
