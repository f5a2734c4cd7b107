/*
 * Callback that receives the item the user asked to delete, typed by T.
 */
package com.sellevo.signedblock.listener;

/**
 * 删除回调
 */
public interface SelectedDeleteListener<T> {
    void onDelete(T item);
}
