/*
 * Holds a user's id and name with a message and a creation time, as four strings read through
 * getters only.
 */
package com.sellevo.signedblock.bean.specific_task;

public class LeaveListBean {
    private String userName;
    private String createTime;
    private String userMessage;
    private String userId;

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getUserId() {
        return userId;
    }
}
