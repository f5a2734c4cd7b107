/*
 * Wraps the public result id of one work report to fetch.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 工作报告详情
 */
public class WorkReportDetailsBody {

    public WorkReportDetailsBody(String resultId) {
        this.resultId = resultId;
    }

    public String resultId ;//resultId

}
