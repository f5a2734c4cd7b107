/*
 * Reuses the uikit RecentViewHolder for a recent-contact row, built from the given adapter, and
 * returns null as the content string for every RecentContact.
 */
package com.lanbenia.im.holder;

import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MorePictureViewHolder extends RecentViewHolder {
    public MorePictureViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        return null;
    }
}
