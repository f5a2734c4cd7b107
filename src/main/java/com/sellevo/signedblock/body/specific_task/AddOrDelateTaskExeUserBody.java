/*
 * Names a task, a user and an int leader flag for changing a task's executors; the private fields
 * are set once by the constructor.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务删除任务执行人
 */
public class AddOrDelateTaskExeUserBody {
    public AddOrDelateTaskExeUserBody(String taskId,String userId,int taskLeader){
        this.taskId = taskId;
        this.userId = userId;
        this.taskLeader = taskLeader;
    }
    private String taskId ;//id
    private String userId ;//userId
    private int taskLeader ;//taskLeader
}
