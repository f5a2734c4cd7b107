/*
 * List adapter that picks each row's layout from the item's own type, using the type-to-layout map
 * that addItemType fills.
 */
package com.lanbenia.im.widget.recylerview;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多类型列表：每种条目类型用addItemType登记的布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(data);
        // Sets the context early. onCreateViewHolder later replaces it with the parent's context.
        mContext = recyclerView.getContext();
    }

    protected void addItemType(int type, int layoutResId) {
        // Registering the same type twice keeps the later layout.
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray returns 0 for a type that was never registered.
        return layouts.get(viewType);
    }
}
