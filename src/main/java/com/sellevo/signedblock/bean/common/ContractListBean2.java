/*
 * Read-only record of one contract file: file name, file URL, contract name, file id and row id,
 * all strings.
 */
package com.sellevo.signedblock.bean.common;

public class ContractListBean2 {
    private String contractFileName;
    private String contractFileUrl;
    private String contractName;
    private String contractFileId;
    private String id;

    public String getContractFileName() {
        return contractFileName;
    }

    /**
     * These three getters have a lowercase letter after "get", so callers must use exactly these
     * spellings.
     */
    public String getcontractFileUrl() {
        return contractFileUrl;
    }

    public String getcontractName() {
        return contractName;
    }

    public String getcontractFileId() {
        return contractFileId;
    }

    public String getId() {
        return id;
    }
}
