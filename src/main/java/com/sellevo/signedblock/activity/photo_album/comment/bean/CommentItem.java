/*
 * Holds one comment as a serializable bean of five string fields: the writer's id and name, the
 * text, and the id and name of the person answered. Each field has a plain getter and setter with
 * no checks, so any field may be null.
 */
package com.sellevo.signedblock.activity.photo_album.comment.bean;

import java.io.Serializable;

/**
 * 评论：回复别人时带有被回复人的 id 和名称
 */
public class CommentItem implements Serializable {
    private String userId;
    private String realName;
    private String content;
    /**
     * The reply fields name the person being answered, and nothing here makes sure the two are set
     * together.
     */
    private String replyUserId;
    private String replyRealName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyRealName() {
        return replyRealName;
    }

    public void setReplyRealName(String replyRealName) {
        this.replyRealName = replyRealName;
    }
}
