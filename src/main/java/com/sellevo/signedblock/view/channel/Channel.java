/*
 * Holds one channel's name, an int type and a payload, plus the group and fixed flags that
 * ChannelView reads and writes while it moves the channel between groups.
 */
package com.sellevo.signedblock.view.channel;

/**
 * 频道（合同分类）
 */
public class Channel {
    /** 频道名称 */
    private String channelName;
    /** 频道类型 */
    private int channelType;
    /** 频道携带的数据 */
    public Object obj;
    /** 所在分组，0 为“我的”分组 */
    public int mGroupPosition;
    /** 是否禁止移出“我的”分组 */
    public boolean disableChangeChannel;

    public Channel(String channelName, int channelType, Object obj) {
        this.channelName = channelName;
        this.channelType = channelType;
        this.obj = obj;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    /**
     * Printing or joining a Channel gives only its name. equals isn't overridden, so two channels
     * match only if they are the same instance.
     */
    @Override
    public String toString() {
        return channelName;
    }
}
