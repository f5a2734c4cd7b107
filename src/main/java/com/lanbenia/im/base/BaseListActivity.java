/*
 * Gives activities a ready list screen: a BaseRecyclerView from layout_base_recycler_view, an
 * adapter built over the activity's own mData list, and hooks for item layout, binding, header,
 * divider and clicks. initView wires the click listener and divider, creates the adapter, whose
 * layout and bind calls route back to getItemLayoutRes and bindView, and then inflates an optional
 * header. Subclasses add rows with fillData, which appends to mData and refreshes the adapter.
 * Because the adapter holds the same list, changes to mData show up on the next notify.
 */
package com.lanbenia.im.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<D, P extends XPresent> extends BaseActivity<P> implements BaseView<P> {
    @BindView(R.id.base_recycler_view)
    protected BaseRecyclerView mRecycler;
    /**
     * Guards setHeadView so that at most one header is ever added.
     */
    protected boolean hasHead;
    private BaseNormalRecyclerViewAdapter mAdapter;
    /**
     * Passed to the adapter in initAdapter and never reassigned, so the adapter and this activity
     * share one list.
     */
    private List<D> mData = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public P newP() {
        // Returns null, so no presenter is created unless a subclass overrides this.
        return null;
    }

    protected void setHeadView(View headView) {
        if (headView != null) {
            if (mRecycler != null) {
                if (!hasHead) {
                    mRecycler.addHeader(headView);
                    hasHead = true;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        int headViewId = getHeadView();
        // The callback passes the item from mData at the position the recycler reports.
        mRecycler.setOnItemClickListener((parent, view, position, id) -> clickItem(view, position, mData.get(position)));
        int dividerHeight = getRecyclerDividerLineHeight();
        if (dividerHeight != 0) {
            int dividerColor = getRecyclerDividerColor();
            // A zero color means the subclass gave none, so the divider_color resource is used;
            // dividers are set only when the height is not zero.
            if (dividerColor == 0) dividerColor = R.color.divider_color;

            mRecycler.setDividerHeightAndColor(dividerHeight, dividerColor);
        }
        if (mRecycler != null) {
            initAdapter();
        }

        if (headViewId != 0) {
            setHeadView(LayoutInflater.from(context).inflate(headViewId, null));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_recycler_view;
    }

    protected void fillData(List<D> data) {
        // Null data adds nothing, but the adapter is still refreshed; mAdapter must already exist,
        // so call this only after initView.
        LogUtil.d("fillData", "fillData" + (data != null ? data.size() : 0));
        if (data != null) {
            mData.addAll(data);
            LogUtil.d("fillData", "addAll");

        }
        mAdapter.notifyDataSetChanged();
    }

    protected void fillData(int position) {

        // Only tells the adapter that the item at position was removed; mData is not changed here.
        mAdapter.notifyItemRemoved(position);
    }

    private void initAdapter() {
        if (mAdapter == null) {
            // Created once; later calls only attach the same adapter to the recycler again.
            mAdapter = new BaseNormalRecyclerViewAdapter<D>(context, mData) {
                @Override
                protected int getLayoutRes() {
                    return BaseListActivity.this.getItemLayoutRes();
                }

                @Override
                protected void bind(VH holder, int position, D data) {
                    BaseListActivity.this.bindView(holder, position, data);
                }
            };
        }
        if (mRecycler != null) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    protected int getRecyclerId() {
        return R.id.base_recycler_view;
    }

    @LayoutRes
    protected abstract int getItemLayoutRes();

    protected abstract void bindView(VH holder, int position, D data);

    /**
     * 返回Item数量
     *
     * @return count
     */
    protected int getItemCount() {
        if (mAdapter != null) {
            return mAdapter.getItemCount();
        }
        return 0;
    }

    protected int getHeadView() {
        return 0;
    }

    protected int getRecyclerDividerLineHeight() {
        return 0;
    }

    protected int getRecyclerDividerColor() {
        return 0;
    }

    public void setRecyclerManager(RecyclerView.LayoutManager recyclerManager) {
        mRecycler.setLayoutManager(recyclerManager);
    }

    public void setRecyclerItemDecoration(RecyclerView.ItemDecoration Decoration) {
        mRecycler.addItemDecoration(Decoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        mRecycler.addOnScrollListener(onScrollListener);
    }

    public void setScrolltoPosition(final int position) {

        // Posting delays the scroll until work already queued for the recycler on the UI thread,
        // such as a layout after new data, has run.
        mRecycler.post(new Runnable() {
            @Override
            public void run() {
                mRecycler.scrollToPosition(position);
            }
        });

    }

    public void attachToRecyclerViewByPagerSnapHelper(PagerSnapHelper pagerSnapHelper) {
        pagerSnapHelper.attachToRecyclerView(mRecycler);
    }

    protected void clickItem(View view, int position, D data) {
    }

    public void cleanData() {
        // Clears the shared list without notifying the adapter; a later fillData or
        // mAdapterNotifyDataSetChanged updates the view.
        mData.clear();
    }


    public void mAdapterNotifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }


    }

}
