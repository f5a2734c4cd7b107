/*
 * Generic RecyclerView adapter that inflates one layout for every row and passes each item with
 * its position to the subclass's convert. The data list is read at bind time, so changes to it
 * show after the usual notify calls.
 */
package com.sellevo.signedblock.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：子类只需实现 convert
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mItemLayoutId;

    public BaseRecyclerAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        // A null list becomes an empty one so getItemCount is always safe; a non-null list is kept
        // by reference.
        mDatas = datas == null ? new ArrayList<>() : datas;
        mItemLayoutId = itemLayoutId;
    }

    /**
     * 绑定数据
     *
     * @param isScrolling 列表是否在滑动
     */
    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        // Always passes false for isScrolling, so convert cannot tell from this path whether the
        // list is moving.
        convert(holder, mDatas.get(position), position, false);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
