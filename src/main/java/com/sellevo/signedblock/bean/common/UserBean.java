/*
 * Mutable profile of the logged-in user: identity (id, userId, token, mobile, real name), picture
 * URLs, several numeric status codes, point and agent counters, an invitation code and share data.
 * The private fields go through getter and setter pairs, while the fields from memberLevelId to
 * smsOpen are public and are read or written directly. id is a boxed Long and can be null, unlike
 * the primitive fields, which default to 0 or false.
 */
package com.sellevo.signedblock.bean.common;

/**
 * 登录用户信息，登录接口和用户信息接口返回，由 UserManager 存入本地数据库（UserBeanDao）
 */
public class UserBean {

    /**
     * Boxed key: null until setId assigns it, whereas every other numeric field starts at 0.
     */
    private Long id;
    private String userId;
    /**
     * Token string kept with the identity fields; setUserToken replaces it in place and does not
     * check the value.
     */
    private String userToken;
    private String userMobile;
    private String realName;
    private String userPic;
    private String fileUrl;
    /**
     * These status values are stored as long codes; this class does not range-check them, so any
     * value passed to a setter is kept as is.
     */
    private long authenticationStatus;
    private long userPwdStatus;
    private long auditingType;
    private long permanentPartner;
    private long isOpen;
    private long sex;
    /**
     * Status codes and counters held as int; an unset value reads as 0.
     */
    private int faceStatus;
    private int pointCount;
    private int agentLevel;
    private int buyAgentStatus;
    /**
     * Boolean read through isContractPwdFlag, following the bean convention for boolean getters.
     */
    private boolean contractPwdFlag;
    private String myInvitationCode;
    private String shareUrl;
    private String shareContent;
    /**
     * The public fields from here down have no accessors and skip the getter/setter pattern above,
     * so a change to their type or meaning has to be made at each place that uses them directly.
     */
    public String memberLevelId;
    public String backPic1;
    public String agentId;
    public String agentName;
    public int userNum;
    public int companyNum;
    /**
     * isAdmin, pushOpen and smsOpen are false until assigned.
     */
    public boolean isAdmin;
    public boolean pushOpen;
    public boolean smsOpen;

    public Long getId() {
        return id;
    }

    /**
     * Each setter stores its argument unchanged; null is accepted for the object-typed fields.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(long authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public long getUserPwdStatus() {
        return userPwdStatus;
    }

    public void setUserPwdStatus(long userPwdStatus) {
        this.userPwdStatus = userPwdStatus;
    }

    public long getAuditingType() {
        return auditingType;
    }

    public void setAuditingType(long auditingType) {
        this.auditingType = auditingType;
    }

    public long getPermanentPartner() {
        return permanentPartner;
    }

    public void setPermanentPartner(long permanentPartner) {
        this.permanentPartner = permanentPartner;
    }

    public long getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(long isOpen) {
        this.isOpen = isOpen;
    }

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public int getBuyAgentStatus() {
        return buyAgentStatus;
    }

    public void setBuyAgentStatus(int buyAgentStatus) {
        this.buyAgentStatus = buyAgentStatus;
    }

    public boolean isContractPwdFlag() {
        return contractPwdFlag;
    }

    public void setContractPwdFlag(boolean contractPwdFlag) {
        this.contractPwdFlag = contractPwdFlag;
    }

    public String getMyInvitationCode() {
        return myInvitationCode;
    }

    public void setMyInvitationCode(String myInvitationCode) {
        this.myInvitationCode = myInvitationCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
