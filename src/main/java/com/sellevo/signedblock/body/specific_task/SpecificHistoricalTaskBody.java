/*
 * Holds a paged query for historical specific tasks of one company, user and task type, with
 * taskType as a String and all fields private.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-历史任务-特定历史任务list
 */
public class SpecificHistoricalTaskBody {
    public SpecificHistoricalTaskBody(String companyId, String userId, String taskType, int pageNo, int pageSize) {
        this.companyId = companyId;
        this.userId = userId;
        this.taskType = taskType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    private String companyId ;
    private String userId ;
    private String taskType ;
    private int pageNo ;
    private int pageSize ;
}
