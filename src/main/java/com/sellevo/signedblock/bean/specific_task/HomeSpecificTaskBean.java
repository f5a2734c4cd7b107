/*
 * Holds one task entry: a name, a number, ids, start and end strings, status ints and a long
 * timestamp, read through getters.
 */
package com.sellevo.signedblock.bean.specific_task;

public class HomeSpecificTaskBean {
    private String taskName;
    private int commitStatus;
    private int sortType;
    private String taskNo;
    private String startTime;
    private String endTime;
    /**
     * timeStamp is a long kept beside the startTime and endTime strings; nothing here derives one
     * from the other.
     */
    private long timeStamp;
    private int taskExeStatus;
    private int eventLevelStatus;
    private String id;
    private String companyId;

    public String getTaskName() {
        return taskName;
    }

    public int getCommitStatus() {
        return commitStatus;
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * sortType and timeStamp are the only fields with setters, so they are the only values callers
     * can change on a filled bean.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getTaskExeStatus() {
        return taskExeStatus;
    }

    public int getEventLevelStatus() {
        return eventLevelStatus;
    }

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }
}
