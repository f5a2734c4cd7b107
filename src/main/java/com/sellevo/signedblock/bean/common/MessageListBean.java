/*
 * Groups three counters with a list of MessageBean entries; the list is null until assigned.
 */
package com.sellevo.signedblock.bean.common;

import java.util.List;

public class MessageListBean {

    public int count;
    public int messageCount;
    public int replyCount;
    public List<MessageBean> messageList;
}
