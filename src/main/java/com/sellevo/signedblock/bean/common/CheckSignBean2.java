/*
 * Read-only view of a contract check result: contract name, approval code, creation time, file
 * hashes kept as one string, and a list of SealingListBean2 details. getDetails returns the stored
 * list itself, so changes made to it show in this bean.
 */
package com.sellevo.signedblock.bean.common;

import java.util.List;

public class CheckSignBean2 {
    private String contractName;
    private String approvalCode;
    private String createTime;
    private String fileHashes;
    private List<SealingListBean2> details;

    public String getContractName() {
        return contractName;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileHashes() {
        return fileHashes;
    }

    public List<SealingListBean2> getDetails() {
        return details;
    }
}
