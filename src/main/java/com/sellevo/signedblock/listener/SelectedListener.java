/*
 * Callback that receives the item the user selected, typed by T.
 */
package com.sellevo.signedblock.listener;

/**
 * 选中回调
 */
public interface SelectedListener<T> {
    void onSelected(T item);
}
