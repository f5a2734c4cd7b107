/*
 * One reply to a meeting: creation time, message text, and the author's name and user id, all
 * read-only.
 */
package com.sellevo.signedblock.bean.meeting;

public class MeetingReplyContentResult {
    private String createTime;
    private String userMessage;
    private String userName;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
