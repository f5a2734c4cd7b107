/*
 * Names a task for comment deletion; the one-argument constructor leaves userId null, and the
 * two-argument one sets it.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 删除评论
 */
public class TaskDetailsDelCommentBody {

    public TaskDetailsDelCommentBody(String taskId) {
        this.taskId = taskId;
    }

    public TaskDetailsDelCommentBody(String taskId, String userId) {
        this.taskId = taskId;
        this.userId = userId;
    }

    public String taskId ;
    public String userId ;

}
