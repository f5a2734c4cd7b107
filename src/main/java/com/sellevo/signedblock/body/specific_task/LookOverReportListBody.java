/*
 * Names the one task whose report list is requested.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 查看特定任务报告列表
 */
public class LookOverReportListBody {
    public LookOverReportListBody(String taskId) {
        this.taskId = taskId;
    }

    public String taskId ;//id
}
