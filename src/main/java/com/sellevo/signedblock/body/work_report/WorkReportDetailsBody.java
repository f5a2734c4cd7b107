/*
 * Request body that carries the id of one work report.
 */
package com.sellevo.signedblock.body.work_report;

public class WorkReportDetailsBody {

    private String reportId;

    public WorkReportDetailsBody(String reportId) {
        this.reportId = reportId;
    }
}
