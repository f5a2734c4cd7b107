/*
 * Carries a single clock-in action for a user at a company, with the address and a note.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤-点击打卡
 */

public class ClickClockActionBody {

    /**
     * userId : 用户id
     * companyId : 企业id
     * address : 地址
     * comments : 打卡描述
     * field : 位置字段（一天内第几次）
     */

    public String userId;
    public String companyId;
    public String address;
    public String comments;
    /**
     * Stored as given; the constructor does no range check on this index.
     */
    public int field;

    public ClickClockActionBody(String userId, String companyId, String address, String comments, int field) {
        this.userId = userId;
        this.companyId = companyId;
        this.address = address;
        this.comments = comments;
        this.field = field;
    }
}
