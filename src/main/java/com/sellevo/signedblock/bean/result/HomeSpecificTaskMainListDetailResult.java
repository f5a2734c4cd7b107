/*
 * Holds the detail of one task: names, number, times, description, initiator, assignees, location,
 * labels and several status values. Nearly every member is a plain getter or setter. The only
 * getter with logic is getCommitStatus, which turns a missing value into 0, while the other
 * Integer statuses are returned as stored and can be null.
 */
package com.sellevo.signedblock.bean.result;

import java.util.List;

public class HomeSpecificTaskMainListDetailResult {
    private String taskName;            //名称

    private String departName;          //部门名称

    private String taskNo;            //任务编号
    /**
     * isSolve and isGood are ints, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int isSolve;
    private int isGood;
    private String returnVisitTime;
    private String returnVisitStatus;
    private String startTime;         //开始时间
    private String endTime;         //结束时间
    private String taskDesc;        //任务描述
    private String fromUserName;        //发起人的姓名
    private String fromUserMobile;      //任务发起人的电话号码

    /**
     * Holds the list reference passed to setUserIds rather than a copy, and is null until set.
     */
    private List<MyDataBean.ParentUserIdsBean> userIds;         //负责人信息

    private String eventErea;    //事件地点
    private Integer eventLevelStatus;  //事件类型
    /**
     * Public, so it can be written directly or through setTimeStamp.
     */
    public long timeStamp;
    /**
     * An Integer so it can be null, and both setCommitStatus overloads write here. For example,
     * setCommitStatus(2) with an int literal picks the int overload, while setCommitStatus(null)
     * or an Integer variable picks the Integer overload.
     */
    private Integer commitStatus;
    public void setCommitStatus(Integer commitStatus) {
        this.commitStatus = commitStatus;
    }

    /**
     * Returns 0 when commitStatus is null so callers get an int without a null check, which means
     * a stored 0 and an unset value look the same.
     */
    public int getCommitStatus() {
        return commitStatus == null ? 0 : commitStatus;
    }

    public void setCommitStatus(int commitStatus) {
        this.commitStatus = commitStatus;
    }

    public String getReturnVisitStatus() {
        return returnVisitStatus;
    }

    public void setReturnVisitStatus(String returnVisitStatus) {
        this.returnVisitStatus = returnVisitStatus;
    }

    public String getReturnVisitTime() {
        return returnVisitTime;
    }

    public void setReturnVisitTime(String returnVisitTime) {
        this.returnVisitTime = returnVisitTime;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getIsSolve() {
        return isSolve;
    }

    public void setIsSolve(int isSolve) {
        this.isSolve = isSolve;
    }

    /**
     * Unlike getCommitStatus, this getter returns the Integer as stored, so assigning a null
     * result to an int throws NullPointerException.
     */
    private Integer taskExeStatus;    //状态

    public Integer getTaskExeStatus() {
        return taskExeStatus;
    }

    /**
     * Has the same null behavior as taskExeStatus, with no default applied.
     */
    private Integer feedbackType;

    public Integer getFeedbackType() {
        return feedbackType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFromUserMobile() {
        return fromUserMobile;
    }

    public void setFromUserMobile(String fromUserMobile) {
        this.fromUserMobile = fromUserMobile;
    }

    public List<MyDataBean.ParentUserIdsBean> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<MyDataBean.ParentUserIdsBean> userIds) {
        this.userIds = userIds;
    }

    private String feedFileUrl;      //反馈文件的地址
    /**
     * setTaskFeedLabels stores the caller's list itself, and the field is null until set.
     */
    private List<String> taskFeedLabels;    //任务标签

    public List<String> getTaskFeedLabels() {
        return taskFeedLabels;
    }

    public String getEventErea() {
        return eventErea;
    }

    public void setEventErea(String eventErea) {
        this.eventErea = eventErea;
    }

    public void setTaskFeedLabels(List<String> taskFeedLabels) {
        this.taskFeedLabels = taskFeedLabels;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskExeStatus(Integer taskExeStatus) {
        this.taskExeStatus = taskExeStatus;
    }

    public Integer getEventLevelStatus() {
        return eventLevelStatus;
    }

    public void setEventLevelStatus(Integer eventLevelStatus) {
        this.eventLevelStatus = eventLevelStatus;
    }

    public void setFeedbackType(Integer feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedFileUrl() {
        return feedFileUrl;
    }

    public void setFeedFileUrl(String feedFileUrl) {
        this.feedFileUrl = feedFileUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }
}
