/*
 * Names the comment whose reply list is requested.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 回复特定任务评论列表
 */
public class ReplyContentListBody {
    public ReplyContentListBody( String infoId) {
        this.infoId = infoId;
    }
    public String infoId ;//infoId
}
