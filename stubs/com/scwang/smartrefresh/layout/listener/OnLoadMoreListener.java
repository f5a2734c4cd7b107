// Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh:SmartRefreshLayout 1.x): only the members this app uses.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
