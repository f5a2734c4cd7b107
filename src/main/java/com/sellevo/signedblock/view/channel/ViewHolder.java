/*
 * Wraps one channel cell's view. ChannelView sets its click handlers and adds it to a grid.
 */
package com.sellevo.signedblock.view.channel;

import android.view.View;

/**
 * 频道条目视图的持有者，由 BaseStyleAdapter.createStyleView 创建
 */
public class ViewHolder {
    public View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
