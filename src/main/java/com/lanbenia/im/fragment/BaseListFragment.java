/*
 * Builds a generic list screen on a BaseRecyclerView. Subclasses supply the item layout and
 * bindView, and optionally headers, footers, dividers, pull-to-refresh and load-more.
 * onViewCreated wires up the views, listeners and adapter, and the adapter is built over the mData
 * list that fillData appends to. After changing the list in any other way, call
 * mAdapterNotifyDataSetChanged so the rows match.
 */
package com.lanbenia.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lanbenia.im.R;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.view.BaseView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.pullrefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<D, P extends XPresent> extends LazyLoadFragment<P> implements BaseView<P> {

    private BaseRecyclerView mRecycler;
    /**
     * The list handed to the adapter in initAdapter; click callbacks and getItemViewType index
     * into it by position.
     */
    private List<D> mData = new ArrayList<>();
    protected PullToRefreshView refreshView;
    private BaseNormalRecyclerViewAdapter mAdapter;
    /**
     * Paging state for subclasses: the page starts at 1 with 20 items per page. This class never
     * reads or changes either value.
     */
    protected  int pageIndex = 1;
    protected int  pageSize = 20;
    /**
     * Ends both the footer and header animations, since either a load-more or a pull-refresh may
     * be in progress.
     */
    protected void refreshComplete() {
        if (refreshView != null) {
            refreshView.onFooterRefreshComplete();
            refreshView.onHeaderRefreshComplete();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view ids come from overridable getters, so a subclass with its own layout can point
        // at different views.
        mRecycler = view.findViewById(getRecyclerId());
        refreshView = view.findViewById(getPullRefreshView());
        ivDefaultError = view.findViewById(getDefaultErrorView());
        if (refreshView != null) {
            refreshView.setLoadMoreEnable(enableLoadMore());
            refreshView.setRefreshEnable(enablePullRefresh());
            // The pull view is optional. Without it, refresh and load-more are simply not wired,
            // and the enable flags come from enableLoadMore and enablePullRefresh.
            refreshView.setOnFooterRefreshListener(view1 -> pushLoadMore(view1));
            refreshView.setOnHeaderRefreshListener(view1 -> pullRefresh(view1));
        }
        // Both click callbacks pass along the item at the reported position in mData.
        mRecycler.setOnItemClickListener((parent, view1, position, id) -> clickItem(view1, position, mData.get(position)));
        mRecycler.setOnItemLongClickListener(new BaseRecyclerView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {
                longclickItem(view, position, mData.get(position));
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // A divider is drawn only when the height is non-zero. A color of 0 falls back to
        // R.color.divider_color.
        int dividerHeight = getRecyclerDividerLineHeight();
        if (dividerHeight != 0) {
            int dividerColor = getRecyclerDividerColor();
            if (dividerColor == 0) {
                dividerColor = R.color.divider_color;
            }
            mRecycler.setDividerHeightAndColor(dividerHeight, dividerColor);
        }
        if (mRecycler != null) {
            initAdapter();
        }
        // A layout id of 0 means there is no header. The layout is inflated without a parent,
        // added once through setHeadView, then handed to initHeadView; the footer follows the same
        // steps.
        int headView = getHeadView();
        if (headView != 0) {
            this.headView = LayoutInflater.from(this.context).inflate(headView, null);
            setHeadView(this.headView);
            initHeadView(this.headView);
        }
        int footView = getFootView();
        if (footView != 0) {
            this.footView = LayoutInflater.from(this.context).inflate(footView, null);
            setFootView(this.footView);
            initFootView(this.footView);
        }
    }

    /**
     * 下拉刷新时处理
     */
    protected void pullRefresh(PullToRefreshView view){ }
    /**
     * 上拉加载更多时处理
     */
    protected void pushLoadMore(PullToRefreshView view){ }

    /**
     * 是否能上拉加载
     */
    protected boolean enableLoadMore() {
        return false;
    }

    /**
     * 是否能下拉刷新
     */
    protected boolean enablePullRefresh() {
        return false;
    }

    protected int getPullRefreshView() {
        return R.id.pull_view;
    }

    protected void clickItem(View view, int position, D data) { }

    protected void longclickItem(View view, int position, D data) { }

    /**
     * 上拉加载更多时，禁用该功能
     */
    public void disableLoadMore() {
        // Needs the pull view to exist. It finishes any running refresh before switching load-more
        // off.
        refreshComplete();
        refreshView.setLoadMoreEnable(false);
    }

    public void enableMore() {
        refreshView.setLoadMoreEnable(true);
    }

    /**
     * These flags make setHeadView and setFootView add a header or footer at most once per
     * fragment.
     */
    private boolean hasHead, hasFoot;
    protected View headView;
    protected View footView;

    /**
     * 默认无Head
     */
    protected int getHeadView() {
        return 0;
    };

    /**
     * 默认无Foot
     */
    protected int getFootView() {
        return 0;
    };

    /**
     * 渲染Head的方法
     */
    protected void initHeadView(View view) { }

    /**
     * 渲染Foot的方法
     */
    protected void initFootView(View view) { }

    private ImageView ivDefaultError;

    protected int getDefaultErrorView() {
        return R.id.iv_default_error;
    }

    /**
     * Needs the error image view to have been found in onViewCreated.
     */
    protected void setDefaultErrorViewVisibility(int visibility){
        ivDefaultError.setVisibility(visibility);
    }

    protected void setHeadView(View headView) {
        if (headView != null && mRecycler != null && !hasHead) {
            mRecycler.addHeader(headView);
            hasHead = true;
        }
    }

    protected void setFootView(View footView) {
        if (footView != null && mRecycler != null && !hasFoot) {
            mRecycler.addFooter(footView);
            hasFoot = true;
        }
    }

    /**
     * Scrolls first, then refreshes every row.
     */
    protected void smoothScrollToPosition(int position) {
        mRecycler.smoothScrollToPosition(position);
        mAdapter.notifyDataSetChanged();
  }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_recycler_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) { }

    /**
     * 填充list数据
     */
    protected void fillData(List<D> datas) {
        // Appends to mData and notifies the adapter. For example, with 20 items already present
        // and 20 new ones, it signals the range starting at 20 with count 20 and then a full
        // refresh. Null or empty input still triggers a full refresh, which redraws the list after
        // cleanData.
        if (datas != null && datas.size() > 0) {
            int positionStart = mData.size();
            mData.addAll(datas);
            if(mAdapter!=null) {
                mAdapter.notifyItemRangeChanged(positionStart, datas.size());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 绑定列表项数据
     */
    protected abstract void bindView(com.lanbenia.im.widget.VH holder, int position, D data);

    protected void onBindView(com.lanbenia.im.widget.VH h,final int position,final D data){}
    protected  int onItemViewType(D data){return 0;}

    /**
     * Builds the adapter only once, as an anonymous subclass that forwards layout, binding and
     * view-type lookups to this fragment's hooks. Later calls just reattach the existing adapter.
     */
    protected void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new BaseNormalRecyclerViewAdapter<D>(context, mData) {
                @Override
                protected int getLayoutRes() {
                    return getItemLayoutRes();
                }
                @Override
                protected void bind(com.lanbenia.im.widget.VH h,int position,D data) {
                    bindView(h,position,data);
                }

                @Override
                protected void bindOther(com.lanbenia.im.widget.VH h,int position,D data) {
                    onBindView(h,position,data);
                }

                @Override
                public int getItemViewType(int position) {
                    // The view type is chosen from the data item itself, so onItemViewType decides
                    // when getOtherItemLayoutRes and onBindView are used.
                    return onItemViewType(BaseListFragment.this.mData.get(position));
                }

                @Override
                protected int getLayoutOtherRes() {
                    return getOtherItemLayoutRes();
                }

            };
        }
        if(mRecycler!=null) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    protected abstract int getItemLayoutRes();
    protected int getOtherItemLayoutRes() {return 0;}
    protected int getRecyclerId() {
        return R.id.base_recycler_view;
    }
    protected int getRecyclerDividerColor() {
        return 0;
    }

    protected int getRecyclerDividerLineHeight() {
        return 0;
    }

    public List<D> getmData() {
        return mData;
    }


    public void setmData(List<D> mData) {
        this.mData = mData;
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        mData.clear();
    }

    /**
     * Returns 0 before the adapter exists; otherwise it returns the adapter's own count.
     */
    protected int getItemCount() {
        if (mAdapter != null) {
            return mAdapter.getItemCount();
        }
        return 0;
    }

    public void setRecyclerManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setRecyclerItemDecoration(RecyclerView.ItemDecoration decor){
        mRecycler.addItemDecoration(decor);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener){
        mRecycler.addOnScrollListener(listener);
    }

    public void attachToRecyclerViewByPagerSnapHelper(PagerSnapHelper helper){
        helper.attachToRecyclerView(mRecycler);
    }


    protected com.lanbenia.im.widget.VH getViewHolder(View view) {
        // The cast assumes every holder the recycler creates is a VH.
        return (com.lanbenia.im.widget.VH) mRecycler.getChildViewHolder(view);
    }

    public void mAdapterNotifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Supplies no presenter by default. Subclasses that need one override this method.
     */
    @Override
    public P newP() {
        return null;
    }

}
