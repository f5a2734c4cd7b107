/*
 * Asks for an employee attendance CSV export covering a date range for one company.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 生成员工考勤csv文件
 */

public class GenerateEmployeeListCsvBody {
    private String companyId;
    private String startDate;
    private String endDate;
    private int needDetail;
    /**
     * Department ids are passed as a single string, unlike the list-typed fields elsewhere, and
     * are not split here.
     */
    private String deptIds;

    public GenerateEmployeeListCsvBody(String companyId, String startDate, String endDate, int needDetail, String deptIds) {
        this.companyId = companyId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.needDetail = needDetail;
        this.deptIds = deptIds;
    }
}
