/*
 * Pages a company's personal performance ranking for one month given as a year-month String;
 * unlike PerformanceDetailsBody, it takes no user id.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 多业绩中心 个人绩效排行榜
 */
public class PerformanceRankingBody {
    public PerformanceRankingBody(String companyId,String selectDate,int pageNo,int pageSize){
        this.companyId = companyId;
        this.selectDate = selectDate;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    private String companyId ;//   companyId:企业id
    private String selectDate ;//   selectDate:2020-6 格式年-月
    private int pageNo ;
    private int pageSize ;
}
