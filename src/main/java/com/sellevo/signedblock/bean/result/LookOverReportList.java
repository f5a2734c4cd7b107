/*
 * Carries one entry of a report list: a result id, creation and return-visit times, two Integer
 * ratings, a description, a confirmation status, and the user's id, name and head image. It
 * repeats most fields of WorkReportDetailChildResult, leaving out taskId and adding userName and
 * userHeadImg. It is Serializable without a declared serialVersionUID, so its field set also fixes
 * its serialized form.
 */
package com.sellevo.signedblock.bean.result;

import java.io.Serializable;

public class LookOverReportList implements Serializable {
    private String resultId;
    private String createTime;
    private String userId;
    private String  returnVisitStatus;
    private String returnVisitTime;
    /**
     * isGood and isSolve are boxed Integers, so an unset value is null rather than 0; assigning
     * either getter's result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer isGood;
    private Integer isSolve;
    private String resultDesc;

    /**
     * sureStatus, like returnVisitStatus, is free text that nothing here limits.
     */
    private String sureStatus;
    private String userHeadImg;
    private String userName;

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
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

    public Integer getIsGood() {
        return isGood;
    }

    public void setIsGood(Integer isGood) {
        this.isGood = isGood;
    }

    public Integer getIsSolve() {
        return isSolve;
    }

    public void setIsSolve(Integer isSolve) {
        this.isSolve = isSolve;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getSureStatus() {
        return sureStatus;
    }

    public void setSureStatus(String sureStatus) {
        this.sureStatus = sureStatus;
    }
}
