package com.sellevo.signedblock.view.channel.adapter;

import android.view.ViewGroup;

import com.sellevo.signedblock.view.channel.Channel;
import com.sellevo.signedblock.view.channel.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 频道视图的样式适配器：创建频道条目视图，并设置各状态下的样式
 */
public abstract class BaseStyleAdapter<VH extends ViewHolder> {

    /**
     * 创建频道条目视图
     */
    public abstract VH createStyleView(ViewGroup parent, Channel channel);

    /**
     * 分组名称和各分组的频道，第一个分组是“我的”频道
     */
    public abstract LinkedHashMap<String, List<Channel>> getChannelData();

    /**
     * 普通状态
     */
    public void setNormalStyle(VH holder) {
    }

    /**
     * 固定不可移动的频道
     */
    public void setFixedStyle(VH holder) {
    }

    /**
     * 编辑状态
     */
    public void setEditStyle(VH holder) {
    }

    /**
     * 拖动选中状态
     */
    public void setFocusedStyle(VH holder) {
    }

    /**
     * “我的”分组中的频道
     */
    public void setMyChannelStyle(VH holder) {
    }

    /**
     * 其他分组中的频道
     */
    public void setOtherChannelStyle(VH holder) {
    }
}
