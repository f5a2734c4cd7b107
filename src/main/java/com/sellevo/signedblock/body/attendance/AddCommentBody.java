/*
 * Bundles a comment on a feed post with its text and the user replied to; the fields are public
 * and can be changed after construction.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 朋友圈评论
 */

public class AddCommentBody {


    /**
     * dynamicId : 动态id
     * content : 内容
     * replyUserId : 回复人id
     */

    public String dynamicId;
    public String content;
    public String replyUserId;

    public AddCommentBody(String dynamicId, String content, String replyUserId) {
        this.dynamicId = dynamicId;
        this.content = content;
        this.replyUserId = replyUserId;
    }
}
