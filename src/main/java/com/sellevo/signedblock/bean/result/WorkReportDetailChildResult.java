/*
 * Holds the fields of one report result with plain getters and setters and no validation; it is
 * the result element of WorkReportDetailResult.
 */
package com.sellevo.signedblock.bean.result;

public class WorkReportDetailChildResult {
	/**
	 * resultId and taskId are both plain strings; nothing here ties a result to its task beyond
	 * storing the taskId.
	 */
	private String resultId;
	private String taskId;
	/**
	 * createTime and returnVisitTime stay as text, unlike the long registerTime used by
	 * VisitorInformationHistoryListResult.
	 */
	private String createTime;
	private String returnVisitTime;
	/**
	 * isSolve and isGood are Integer rather than int, so they can be null, and unboxing a null
	 * into an int throws NullPointerException.
	 */
	private Integer isSolve;
	private String sureStatus;
	private String resultDesc;
	private String userId;
	private Integer isGood;
	private String returnVisitStatus;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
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

	public String getResultId() {
		return resultId;
	}

	public void setResultId(String resultId) {
		this.resultId = resultId;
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

	public String getSureStatus() {
		return sureStatus;
	}

	public void setSureStatus(String sureStatus) {
		this.sureStatus = sureStatus;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
