/*
 * Holds five string fields for a clock record tied to a user, read through getters only. Unlike
 * ClockRecordList, the id here is a String.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class GoOutAllUserClockRecordList {
    private String id;
    private String createTime;
    private String address;
    private String userId;
    private String realName;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }
}
