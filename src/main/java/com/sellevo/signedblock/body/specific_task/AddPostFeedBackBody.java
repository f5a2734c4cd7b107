/*
 * Carries a post id and the feedback text to add to it, both public.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务岗位添加任务反馈内容
 */
public class AddPostFeedBackBody {
    public AddPostFeedBackBody(String postId,String feedBack){
        this.postId = postId;
        this.feedBack = feedBack;
    }
    public String postId ;//postId
    public String feedBack ;//feedBack
}
