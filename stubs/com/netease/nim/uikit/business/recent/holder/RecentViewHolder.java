// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.recent.holder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public abstract class RecentViewHolder {
    protected final BaseQuickAdapter adapter;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract String getContent(RecentContact recent);
}
