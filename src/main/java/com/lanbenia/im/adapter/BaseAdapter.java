package com.lanbenia.im.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

/**
 * Thin generic base that only passes the context to SimpleRecAdapter, giving the app's list
 * adapters one shared parent type.
 */
public abstract class BaseAdapter<T, F extends RecyclerView.ViewHolder> extends SimpleRecAdapter<T, F> {

    public BaseAdapter(Context cxt) {
        super(cxt);
    }
}
