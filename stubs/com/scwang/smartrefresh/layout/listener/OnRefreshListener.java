// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh:SmartRefreshLayout 1.x): only the members this app uses.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
