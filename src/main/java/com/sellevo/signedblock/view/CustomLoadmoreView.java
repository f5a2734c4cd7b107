/*
 * Supplies the layout and three view IDs that the adapter library's LoadMoreView uses to show the
 * loading, failure and end states at the bottom of a list.
 */
package com.sellevo.signedblock.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sellevo.signedblock.R;

/**
 * 列表底部加载更多的视图：加载中、加载失败、没有更多数据
 */
public class CustomLoadmoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The layout must contain all three IDs returned below.
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
