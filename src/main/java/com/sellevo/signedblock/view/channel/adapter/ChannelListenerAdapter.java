/*
 * Implements every ChannelView listener callback as an empty method. A subclass overrides only the
 * events it needs, and the rest do nothing.
 */
package com.sellevo.signedblock.view.channel.adapter;

import com.sellevo.signedblock.view.channel.Channel;
import com.sellevo.signedblock.view.channel.ChannelView;

import java.util.List;

/**
 * 频道监听的空实现，按需重写
 */
public class ChannelListenerAdapter implements ChannelView.OnChannelListener {

    @Override
    public void channelItemClick(int position, Channel channel) {
    }

    @Override
    public void channelEditStateItemClick(int position, Channel channel) {
    }

    @Override
    public void addMyChannel(int position, Channel channel) {
    }

    @Override
    public void deleteMyChannel(int position, Channel channel) {
    }

    /**
     * myChannels is ChannelView's live list, so holding on to it means seeing later moves.
     */
    @Override
    public void channelEditFinish(List<Channel> myChannels) {
    }

    @Override
    public void channelEditStart() {
    }
}
