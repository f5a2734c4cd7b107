/*
 * Pairs a task id with the user's id for marking a task complete; both are set once.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务完成
 */
public class CompleteTasksBody {
    public CompleteTasksBody(String taskId,String userId){
        this.taskId = taskId;
        this.userId = userId;
    }
    private String taskId ;//id
    private String userId ;//id
}
