/*
 * List row for a physical seal application: file name and path, approval id, status code and
 * status text, cabinet type, seal status and seal name, and the send date.
 */
package com.sellevo.signedblock.bean.physical_seal_apply_for;

public class PhysicalSealMainListResult {
    /**
     * queryType is the only field with a setter, so it can be changed after the row is filled.
     */
    private int queryType;
    private String filePath;
    private String approvalId;
    private int approvalStatus;
    private String approvalStatusText;
    /**
     * Boxed Integer that can be null; unboxing it into an int throws NullPointerException.
     */
    private Integer sealCabinetType;
    private String sealStatus;
    private String fileName;
    private String sealName;
    private String sendDate;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusText() {
        return approvalStatusText;
    }

    public Integer getSealCabinetType() {
        return sealCabinetType;
    }

    public String getSealStatus() {
        return sealStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSealName() {
        return sealName;
    }

    public String getSendDate() {
        return sendDate;
    }
}
