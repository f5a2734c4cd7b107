/*
 * Pairs a task id with the claiming user's id; both are private and set once.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务认领
 */
public class AssignTaskBody {
    public AssignTaskBody( String taskId,String userId){
        this.taskId = taskId;
        this.userId = userId;
    }
    private String taskId ;//id

    private String userId ;//id
}
