/*
 * Base for RecyclerView adapters that bind a list of items into VH holders and support a second
 * row kind. View type 0 inflates getLayoutRes and calls bind. Any other type inflates
 * getLayoutOtherRes and calls bindOther, so a subclass that overrides getItemViewType must
 * override both of these too. status is a free int for subclasses, set through a constructor or
 * setStatus.
 */
package com.lanbenia.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbenia.im.widget.VH;

import java.util.List;

public abstract class BaseNormalRecyclerViewAdapter<E> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<E> mItems;
    /**
     * Not read by this class; it is kept only for subclasses.
     */
    protected int status;

    protected abstract void bind(VH holder, int position, E e);

    protected int getLayoutOtherRes() {
        // 0 means no second layout; inflating resource 0 for a non-zero view type fails.
        return 0;
    }

    protected void bindOther(VH holder, int position, E e) {

    }

    public BaseNormalRecyclerViewAdapter(Context mContext, List<E> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    public BaseNormalRecyclerViewAdapter(Context mContext, List<E> mItems, int status) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.status = status;
    }

    /**
     * mItems stays null until refreshList, so the item count is 0 until then.
     */
    public BaseNormalRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract int getLayoutRes();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VH(mContext, LayoutInflater.from(mContext).inflate(getLayoutRes(), parent, false));
        } else {
            return new VH(mContext, LayoutInflater.from(mContext).inflate(getLayoutOtherRes(), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == 0) {
            // An exception thrown by bind is printed and swallowed, so a bad item leaves its row
            // partly bound instead of crashing the list.
            try {
                bind(holder, position, getItem(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bindOther(holder, position, getItem(position));
        }

    }

    public void refreshList(List<E> items) {

        mItems = items;
        notifyDataSetChanged();

    }

    //刷新
    public void refreshList(List<E> items, int lastPage_postion) {

        // Page position 0 replaces the whole list and redraws everything.
        if (lastPage_postion == 0) {

            mItems = items;
            notifyDataSetChanged();

        } else {

            // The count is read before addAll so the insertion starts at the old end; 20 rows plus
            // 10 new ones notifies 10 inserted at position 20.
            int count = getItemCount();
            mItems.addAll(items);
            notifyItemRangeInserted(count, items.size());
        }

    }

    public E getItem(int position) {
        return mItems != null ? mItems.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void clean() {
        // Empties the list in place without notifying, and fails if the list was never set.
        this.mItems.clear();
    }
}
