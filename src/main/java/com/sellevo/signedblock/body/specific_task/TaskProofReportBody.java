/*
 * Names the task whose submitted proof reports are listed.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 任务证明提交列表
 */
public class TaskProofReportBody {
    public TaskProofReportBody(String taskId) {
        this.taskId = taskId;
    }

    private String taskId ;//taskId
}
