/*
 * Carries the reply text and the id of the comment being replied to.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 回复特定任务评论
 */
public class InstructionLeaveMessageBody {
    public InstructionLeaveMessageBody( String infoId,String content) {
        this.infoId = infoId;
        this.content = content;
    }
    public String infoId ;//infoId
    public String content ;//content
}
