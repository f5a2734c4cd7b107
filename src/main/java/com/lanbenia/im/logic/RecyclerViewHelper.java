/*
 * Wires a BaseRecyclerView to a generic adapter whose layout and binding come from a
 * RecyclerHelperConfig. The constructor stores the view, the listeners and the config, then init
 * builds the inner adapter and attaches it to the view along with the listeners. The inner adapter
 * asks the config for the item layout and forwards each bind to bindProxy, so callers supply only
 * layout and binding code. They reach the adapter later through getAdapter.
 */
package com.lanbenia.im.logic;

import android.content.Context;

import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.util.List;

public class RecyclerViewHelper<E> {
    private Context mContext;

    private RecyclerHelperConfig<E> mConfigHelper;

    private BaseNormalRecyclerViewAdapter<E> mAdapter;

    private BaseRecyclerView mRecyclerView;
    private BaseRecyclerView.OnItemLongClickListener itemLongClickListener;
    private BaseRecyclerView.OnItemClickListener onItemClickListener;

    public RecyclerViewHelper(Context mContext, BaseRecyclerView mRecyclerView,
                              BaseRecyclerView.OnItemClickListener onItemClickListener,
                              BaseRecyclerView.OnItemLongClickListener onItemLongClickListener,
                              RecyclerHelperConfig<E> mConfigHelper) {
        this.mContext = mContext;
        this.mConfigHelper = mConfigHelper;
        this.mRecyclerView = mRecyclerView;
        this.onItemClickListener = onItemClickListener;
        this.itemLongClickListener = onItemLongClickListener;
        // Must run after every field is set, because createAdapter reads the config and
        // initRecyclerView reads the view and both listeners.
        init();
    }

    public RecyclerViewHelper(Context mContext, BaseRecyclerView mRecyclerView,
                              BaseRecyclerView.OnItemClickListener onItemClickListener,
                              RecyclerHelperConfig<E> mConfigHelper) {
        this(mContext, mRecyclerView, onItemClickListener, null, mConfigHelper);
    }

    public RecyclerViewHelper(Context mContext, BaseRecyclerView mRecyclerView, RecyclerHelperConfig<E> mConfigHelper) {
        this(mContext, mRecyclerView, null, null, mConfigHelper);
    }

    private void init() {
        mAdapter = createAdapter();
        initRecyclerView();
    }

    private BaseNormalRecyclerViewAdapter<E> createAdapter() {
        // With no config, or with null item data, the adapter is built from the context alone;
        // otherwise it is handed the list the config returns.
        if (mConfigHelper == null || mConfigHelper.getItemData() == null) {
            return new CommonRecyclerViewAdapter(mContext);
        }
        return new CommonRecyclerViewAdapter(mContext, mConfigHelper.getItemData());
    }

    private void initRecyclerView() {
        // A null view skips all wiring, but the adapter is still built. Null listeners are simply
        // not set, so the shorter constructors leave click handling alone.
        if (mRecyclerView != null) {
            if (mAdapter != null)
                mRecyclerView.setAdapter(mAdapter);
            if (onItemClickListener != null)
                mRecyclerView.setOnItemClickListener(onItemClickListener);
            if (itemLongClickListener != null)
                mRecyclerView.setOnItemLongClickListener(itemLongClickListener);
        }
    }

    /**
     * Supplies the three things the inner adapter needs: the row layout resource, the per-row
     * binding and the initial item list.
     */
    public interface RecyclerHelperConfig<E> {

        int getItemLayout();

        void bindProxy(final VH holder, int position, E dataBean);

        List<E> getItemData();

    }

    public BaseNormalRecyclerViewAdapter<E> getAdapter() {
        return mAdapter;
    }

    private class CommonRecyclerViewAdapter extends BaseNormalRecyclerViewAdapter<E> {

        private CommonRecyclerViewAdapter(Context mContext, List<E> mList) {
            super(mContext, mList);
        }

        private CommonRecyclerViewAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        protected int getLayoutRes() {
            // Without a config the layout id falls back to 0, and bind does nothing.
            if (mConfigHelper != null) {
                return mConfigHelper.getItemLayout();
            }
            return 0;
        }

        @Override
        protected void bind(VH holder, int position, E dataBean) {
            if (mConfigHelper != null) {
                mConfigHelper.bindProxy(holder, position, dataBean);
            }
        }
    }

}
