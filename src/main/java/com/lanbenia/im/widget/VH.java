/*
 * RecyclerView holder that caches child views by id in a SparseArray on their first lookup, so
 * repeated binds skip findViewById. Every setter finds its view through getView and returns this,
 * so calls can be chained. Each setter casts the found view to the type it needs, so an id that
 * belongs to another view type throws ClassCastException, and an id not found throws
 * NullPointerException.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用ViewHolder：按id缓存子View，并提供常用的设置方法
 */
public class VH extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final View mConvertView;
    /**
     * Only successful lookups are stored, so a missing id is searched again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public VH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 找不到时返回null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // The generic type comes from the call site, so a type mismatch fails where the result is
        // assigned, not inside this method.
        return (T) view;
    }

    public VH setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public VH setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public VH setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public VH setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public VH setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public VH setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        // Takes a color resource id and resolves it through mContext, unlike setTextColor, which
        // takes a color value.
        view.setTextColor(mContext.getResources().getColor(textColorRes));
        return this;
    }

    public VH setChecked(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public VH setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public VH setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /**
     * 给多个TextView设置字体，并开启抗锯齿
     */
    public VH setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = getView(viewId);
            view.setTypeface(typeface);
            // OR keeps the existing paint flags and adds subpixel text positioning.
            view.setPaintFlags(view.getPaintFlags() | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }
}
