/*
 * Summary row for a sent document: id, title, creation time, a count kept as a string and a
 * feedback count as an int.
 */
package com.sellevo.signedblock.bean.file_send_receive;

public class FileSendReceiveListResult {
    private String id;
    private String title;
    private String createTime;
    private String countSize;
    private int feedbackCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCountSize() {
        return countSize;
    }

    public int getFeedbackCount() {
        return feedbackCount;
    }
}
