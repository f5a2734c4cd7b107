/*
 * Carries the fields of one approval record as plain values, each with a getter and a void setter,
 * and adds no behavior beyond storing them. Unlike ApprovalMainListResult it does not implement
 * Parcelable, so it cannot be written into a Parcel as one. The two classes share most field names
 * but are separate types, and nothing here copies one into the other.
 */
package com.sellevo.signedblock.bean.result;

public class ApprovalDetailResult {
    /**
     * When left unset, this field and approvalStatus read as 0, so a getter cannot tell an unset
     * int from a real 0.
     */
    private int sealApproval;
    private String paymentUserId;
    private String paymentStatus;
    private String approvalFileName;
    /**
     * The numeric status and approvalStatusText are set independently and nothing here keeps them
     * consistent, so a caller that changes one has to set the other itself.
     */
    private int approvalStatus;
    private String approvalStatusText;
    private String comments;
    private String companyId;
    /**
     * createTime is kept as a String, with no parsing or format check.
     */
    private String createTime;
    private String filePath;
    private String approvalId;
    private String companyName;
    private String approvalTypeText;
    private String nextApprovalUserId;

    public String getPaymentUserId() {
        return paymentUserId;
    }

    public void setPaymentUserId(String paymentUserId) {
        this.paymentUserId = paymentUserId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getSealApproval() {
        return sealApproval;
    }

    public void setSealApproval(int sealApproval) {
        this.sealApproval = sealApproval;
    }

    public String getApprovalFileName() {
        return approvalFileName;
    }

    public void setApprovalFileName(String approvalFileName) {
        this.approvalFileName = approvalFileName;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatusText() {
        return approvalStatusText;
    }

    public void setApprovalStatusText(String approvalStatusText) {
        this.approvalStatusText = approvalStatusText;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getApprovalTypeText() {
        return approvalTypeText;
    }

    public void setApprovalTypeText(String approvalTypeText) {
        this.approvalTypeText = approvalTypeText;
    }

    public String getNextApprovalUserId() {
        return nextApprovalUserId;
    }

    public void setNextApprovalUserId(String nextApprovalUserId) {
        this.nextApprovalUserId = nextApprovalUserId;
    }
}
