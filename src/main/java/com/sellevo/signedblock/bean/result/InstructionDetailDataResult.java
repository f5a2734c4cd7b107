/*
 * Holds the detail fields of one instruction record, with a getter and setter pair per field and
 * no logic between them. Every value stays a String, including the time and status fields, so the
 * code that fills or reads the object does any parsing or formatting. The class implements
 * Serializable without declaring a serialVersionUID, so the runtime derives the version id from
 * the class shape. Adding, removing or retyping a field therefore makes instances serialized under
 * the old shape fail to deserialize.
 */
package com.sellevo.signedblock.bean.result;

import java.io.Serializable;

public class InstructionDetailDataResult implements Serializable {

	/**
	 * Every field starts as null and stays null until its setter runs; no setter checks or trims
	 * its argument, so nulls and empty strings pass straight through.
	 */
	private String content;
	private String problemType;
	private String title;
	private String incomingBody;
	private String level1;
	private String level2;
	private String level3;
	/**
	 * The time fields endTime, callerTime, dealWithTime and dispatchTime are kept as text with no
	 * format enforced, so sorting them as strings gives time order only if every producer writes
	 * the same zero-padded layout.
	 */
	private String endTime;
	private String workStatus;
	private String caller;
	private String villageOrCommunity;
	private String callerPhoneNumber;
	private String workRequestStatus;
	/**
	 * The field is spelled lable and its accessors are getLable and setLable; renaming any of them
	 * changes the property name that reflection-based bean mappers see.
	 */
	private String lable;
	private String workNumber;
	private String callerTime;
	/**
	 * sevenAndFive is stored verbatim like every other field, and nothing here restricts its
	 * values.
	 */
	private String sevenAndFive;
	private String assessmentStatus;
	private String dealWithTime;
	private String number;
	private String dispatchTime;
	private String workType;
	private String dealWithResult;
	private String returnVisitStatus;
	private String workFrom;

	public String getAssessmentStatus() {
		return assessmentStatus;
	}

	/**
	 * The parameter is final only so the setter body cannot reassign it; callers see no
	 * difference.
	 */
	public void setAssessmentStatus(final String assessmentStatus) {
		this.assessmentStatus = assessmentStatus;
	}

	public String getCaller() {
		return caller;
	}

	public void setCaller(final String caller) {
		this.caller = caller;
	}

	public String getCallerPhoneNumber() {
		return callerPhoneNumber;
	}

	public void setCallerPhoneNumber(final String callerPhoneNumber) {
		this.callerPhoneNumber = callerPhoneNumber;
	}

	public String getCallerTime() {
		return callerTime;
	}

	public void setCallerTime(final String callerTime) {
		this.callerTime = callerTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	public String getDealWithResult() {
		return dealWithResult;
	}

	public void setDealWithResult(final String dealWithResult) {
		this.dealWithResult = dealWithResult;
	}

	public String getDealWithTime() {
		return dealWithTime;
	}

	public void setDealWithTime(final String dealWithTime) {
		this.dealWithTime = dealWithTime;
	}

	public String getDispatchTime() {
		return dispatchTime;
	}

	public void setDispatchTime(final String dispatchTime) {
		this.dispatchTime = dispatchTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(final String endTime) {
		this.endTime = endTime;
	}

	public String getIncomingBody() {
		return incomingBody;
	}

	public void setIncomingBody(final String incomingBody) {
		this.incomingBody = incomingBody;
	}

	public String getLable() {
		return lable;
	}

	public void setLable(final String lable) {
		this.lable = lable;
	}

	public String getLevel1() {
		return level1;
	}

	public void setLevel1(final String level1) {
		this.level1 = level1;
	}

	public String getLevel2() {
		return level2;
	}

	public void setLevel2(final String level2) {
		this.level2 = level2;
	}

	public String getLevel3() {
		return level3;
	}

	public void setLevel3(final String level3) {
		this.level3 = level3;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(final String number) {
		this.number = number;
	}

	public String getProblemType() {
		return problemType;
	}

	public void setProblemType(final String problemType) {
		this.problemType = problemType;
	}

	public String getReturnVisitStatus() {
		return returnVisitStatus;
	}

	public void setReturnVisitStatus(final String returnVisitStatus) {
		this.returnVisitStatus = returnVisitStatus;
	}

	public String getSevenAndFive() {
		return sevenAndFive;
	}

	public void setSevenAndFive(final String sevenAndFive) {
		this.sevenAndFive = sevenAndFive;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getVillageOrCommunity() {
		return villageOrCommunity;
	}

	public void setVillageOrCommunity(final String villageOrCommunity) {
		this.villageOrCommunity = villageOrCommunity;
	}

	public String getWorkFrom() {
		return workFrom;
	}

	public void setWorkFrom(final String workFrom) {
		this.workFrom = workFrom;
	}

	public String getWorkNumber() {
		return workNumber;
	}

	public void setWorkNumber(final String workNumber) {
		this.workNumber = workNumber;
	}

	public String getWorkRequestStatus() {
		return workRequestStatus;
	}

	public void setWorkRequestStatus(final String workRequestStatus) {
		this.workRequestStatus = workRequestStatus;
	}

	public String getWorkStatus() {
		return workStatus;
	}

	public void setWorkStatus(final String workStatus) {
		this.workStatus = workStatus;
	}

	public String getWorkType() {
		return workType;
	}

	public void setWorkType(final String workType) {
		this.workType = workType;
	}

}
