/*
 * Holds the inputs for a seal-use approval: approval type, seal id and code, use count, cause,
 * take-out flag with address and start/end times, and cabinet, signet info and contract ids. Only
 * setters exist, so the bean is filled by callers and not read back within this class.
 */
package com.sellevo.signedblock.bean.common;

public class SealExpandViewBean2 {
    private int esealApprovalType;
    private String sealId;
    private String sealCode;
    /**
     * useCount and the other int fields stay 0 when unset, which looks the same as an explicit 0.
     */
    private int useCount;
    private String approvalCause;
    /**
     * takeout is an int code, not a boolean. The take-out time strings are stored as given, with
     * no format check.
     */
    private int takeout;
    private String takeoutAddress;
    private String takeoutEndTime;
    private String takeoutStartTime;
    private String sealCabinetId;
    private String signetInfoId;
    private String contractId;

    public void setEsealApprovalType(int esealApprovalType) {
        this.esealApprovalType = esealApprovalType;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setApprovalCause(String approvalCause) {
        this.approvalCause = approvalCause;
    }

    public void setTakeout(int takeout) {
        this.takeout = takeout;
    }

    public void setTakeoutAddress(String takeoutAddress) {
        this.takeoutAddress = takeoutAddress;
    }

    public void setTakeoutEndTime(String takeoutEndTime) {
        this.takeoutEndTime = takeoutEndTime;
    }

    public void setTakeoutStartTime(String takeoutStartTime) {
        this.takeoutStartTime = takeoutStartTime;
    }

    public void setSealCabinetId(String sealCabinetId) {
        this.sealCabinetId = sealCabinetId;
    }

    public void setSignetInfoId(String signetInfoId) {
        this.signetInfoId = signetInfoId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
