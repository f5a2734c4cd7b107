/*
 * Base for ListView adapters that turn a list of items into rows from one layout. Each row keeps a
 * VH holder as its view tag. Subclasses supply the layout and a bind method. getView inflates a
 * row only when none is offered for reuse, then binds it every time.
 */
package com.lanbenia.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbenia.im.widget.VH;

import java.util.List;

public abstract class BaseNormalListViewAdapter<E> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected List<E> mItems;

    protected abstract int getLayoutRes();

    protected abstract void bind(VH holder, int position, E e);


    public BaseNormalListViewAdapter(Context mContext, List<E> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }


    public void refreshList(final List<E> items) {
        // Keeps the given list itself, not a copy; passing null makes the adapter empty.
        mItems = items;
        notifyDataSetChanged();
    }

    //刷新
    public void refreshList(final List<E> items, int lastPage_postion) {
        //lastPage_postion: 0为：下拉加载；
        if (lastPage_postion == 0) {
            // A value of 0 means a fresh first page, so the list is replaced.
            mItems = items;
            notifyDataSetChanged();
        } else {//上拉加载更多
            int count = getCount();
            // Any other value appends the page, which needs a current list that is non-null and
            // modifiable; for example, 20 rows plus a page of 10 gives a count of 30.
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public E getItem(int position) {
        return mItems != null ? mItems.get(position) : null;
    }

    public List<E> getItems() {
        return mItems;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {

            // 指定Layout
            view = LayoutInflater.from(mContext).inflate(getLayoutRes(), null);

            // Tag Holder
            VH holder = new VH(mContext, view);
            // The tag lets a reused row find its holder without searching the view tree again.
            view.setTag(holder);

        }
        Object tag = view.getTag();
        // A reused view whose tag is not a VH is returned without being bound.
        if (tag instanceof VH) {
            VH holder = (VH) view.getTag();
            bind(holder, position, getItem(position));
        }
        return view;
    }

    public void clean() {

        // Empties the held list in place, which may be the caller's own list, and does not notify
        // the adapter.
        mItems.clear();

    }


}
