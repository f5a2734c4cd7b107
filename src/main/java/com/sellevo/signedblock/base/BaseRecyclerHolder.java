/*
 * ViewHolder that looks up a row's child views by id once and caches them in a SparseArray, so
 * later binds of the same row skip findViewById.
 */
package com.sellevo.signedblock.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：缓存 item 中的控件
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * 根据 id 取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id is stored as null, and get returns null for it, so the lookup is repeated
        // on each call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type throws ClassCastException where
        // the caller assigns the result.
        return (T) view;
    }

    /**
     * 设置文字
     */
    public BaseRecyclerHolder setText(int viewId, CharSequence text) {
        // Fails if the id is not a TextView; returns this so several calls can be chained.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
