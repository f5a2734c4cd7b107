/*
 * Holds per-category counts for a workbench view, with one getter and setter for each count and no
 * logic of its own.
 */
package com.sellevo.signedblock.bean.attendance;

public class WorkBenchCount {

    /**
     * A primitive int, so it is 0 when never set, unlike the Integer counts below.
     */
    private int shortUrlSealingCount;

    /**
     * The Integer counts stay null until set. Unboxing one into an int, for example int n =
     * getTaskCount(), throws NullPointerException when it was never assigned.
     */
    private Integer postWordCount;//投稿

    private Integer approvalCount;//审批

    private Integer taskCount;//任务

    private Integer meetingCount;//会议

    private Integer leaveCount;//请假

    public int getShortUrlSealingCount() {
        return shortUrlSealingCount;
    }

    public void setShortUrlSealingCount(int shortUrlSealingCount) {
        this.shortUrlSealingCount = shortUrlSealingCount;
    }

    public Integer getPostWordCount() {
        return postWordCount;
    }

    public void setPostWordCount(Integer postWordCount) {
        this.postWordCount = postWordCount;
    }

    public Integer getApprovalCount() {
        return approvalCount;
    }

    public void setApprovalCount(Integer approvalCount) {
        this.approvalCount = approvalCount;
    }

    public Integer getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(Integer taskCount) {
        this.taskCount = taskCount;
    }

    public Integer getMeetingCount() {
        return meetingCount;
    }

    public void setMeetingCount(Integer meetingCount) {
        this.meetingCount = meetingCount;
    }

    public Integer getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(Integer leaveCount) {
        this.leaveCount = leaveCount;
    }
}
