/*
 * Plain holder, not Parcelable, for nine string values describing a contract after signing is
 * launched. Only setContractId returns this; every other setter returns void, so a chain can start
 * with setContractId but ends at the first void setter.
 */
package com.sellevo.signedblock.bean.common;

public class LaunchSignSuccessBean {
    private String comments;
    private String companyName;
    private String contractCertId;
    private String contractFileId;
    private String contractFileUrl;
    private String contractName;
    /**
     * A single string; nothing here splits it into separate hashes.
     */
    private String fileHashes;
    private String sealingBodyId;
    private String contractId;

    public String getContractId() {
        return contractId;
    }

    /**
     * The only setter in this class that returns this for chaining.
     */
    public LaunchSignSuccessBean setContractId(String contractId) {
        this.contractId = contractId;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContractCertId() {
        return contractCertId;
    }

    public void setContractCertId(String contractCertId) {
        this.contractCertId = contractCertId;
    }

    public String getContractFileId() {
        return contractFileId;
    }

    public void setContractFileId(String contractFileId) {
        this.contractFileId = contractFileId;
    }

    public String getContractFileUrl() {
        return contractFileUrl;
    }

    public void setContractFileUrl(String contractFileUrl) {
        this.contractFileUrl = contractFileUrl;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getFileHashes() {
        return fileHashes;
    }

    public void setFileHashes(String fileHashes) {
        this.fileHashes = fileHashes;
    }

    public String getSealingBodyId() {
        return sealingBodyId;
    }

    public void setSealingBodyId(String sealingBodyId) {
        this.sealingBodyId = sealingBodyId;
    }
}
