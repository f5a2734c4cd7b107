/*
 * Submits an out-of-office punch with its address and note; unlike the in-office punch body, it
 * carries no user id or daily index.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 外出-打卡提交的数据
 */

public class GoOutDoThingClockDetailSubmitBody {
    private String companyId;
    private String address;
    private String comments;

    public GoOutDoThingClockDetailSubmitBody(String companyId, String address, String comments) {
        this.companyId = companyId;
        this.address = address;
        this.comments = comments;
    }
}
