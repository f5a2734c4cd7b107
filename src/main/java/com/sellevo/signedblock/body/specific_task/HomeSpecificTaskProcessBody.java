/*
 * Names the company and user whose specific-task progress chart is wanted; the private fields are
 * set once.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-首页-进度图
 */
public class HomeSpecificTaskProcessBody {
    public HomeSpecificTaskProcessBody(String companyId, String userId) {
        this.companyId = companyId;
        this.userId = userId;
    }

    private String companyId ;
    private String userId ;
}
