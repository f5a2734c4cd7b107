/*
 * RecyclerView adapter over a list, where subclasses bind each item in convert. When an empty view
 * is set and the list is empty, the adapter shows exactly one row holding that view instead of the
 * data. The item count, the view type and the bind step all check the same condition, so they stay
 * in agreement. Layouts come from getLayoutId, which subclasses can override per view type.
 */
package com.lanbenia.im.widget.recylerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用列表Adapter：子类实现convert绑定每一条。数据为空且设置了空布局时显示空布局
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * View type reserved for the empty-view row.
     */
    protected static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    /**
     * Held by reference, so addData appends into the caller's list.
     */
    protected List<T> mData;
    private int mLayoutResId;
    private View mEmptyView;
    private int mAnimationType;
    private boolean mLoadMoreEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // A null list becomes an empty list.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        // New data resets the load-more-ended flag.
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null) {
            return;
        }
        // The whole list is redrawn, not just the appended range.
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    public void loadMoreComplete() {
        mLoadMoreEnd = false;
    }

    public void loadMoreEnd(boolean gone) {
        mLoadMoreEnd = true;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    private boolean showEmpty() {
        // Example: with an empty view set and 0 items this is true, so getItemCount returns 1.
        // With 3 items it is false and the count is 3.
        return mEmptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            // The empty view is one shared instance, so it is detached from any former parent
            // first. Adding a view that still has a parent throws.
            if (mEmptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            return (K) new BaseViewHolder(mEmptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            // The empty row has no item to bind.
            return;
        }
        convert(holder, mData.get(position));
    }
}
