/*
 * Pairs a task id with an int choice to agree to or refuse the task.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-同意拒绝任务
 */
public class RefuseOrAgreeBody {
    public RefuseOrAgreeBody(String taskId,int isAgree){
        this.taskId = taskId;
        this.isAgree = isAgree;
    }
    private String taskId ;//id
    private int isAgree  ;//isAgree
}
