/*
 * Asks for one user's performance details in a company for a month given as a year-month value;
 * selectDate is a plain String and is not parsed or checked here.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 个人考核-页面顶部 个人绩效详情
 */
public class PerformanceDetailsBody {
    public PerformanceDetailsBody(String companyId,String selectDate,String userId){
        this.companyId = companyId;
        this.selectDate = selectDate;
        this.userId = userId;
    }

    private String companyId ;//   companyId:企业id
    private String selectDate ;//   selectDate:2020-6 格式年-月
    private String userId ;
}
