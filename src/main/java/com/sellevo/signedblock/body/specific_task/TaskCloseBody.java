/*
 * Pairs a task id with a user id for closing a task by swipe; both are set once.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务滑动关闭
 */
public class TaskCloseBody {
    public TaskCloseBody(String taskId, String userId) {
        this.taskId = taskId;
        this.userId = userId;
    }

    private String taskId ;//id
    private String userId ;//id
}
