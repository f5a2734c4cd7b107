/*
 * Describes one file in a signing flow: a local PDF path, file name, type, URL, id, an action
 * code, parameter-fill progress and a negotiation sealing id. Every field is public and also has a
 * getter plus a setter that returns this. Values can be written either directly or through a
 * chained call, and neither route checks anything.
 */
package com.sellevo.signedblock.bean.sign;

public class SignFileBean {
    public String savePdfPath;
    public String contractFileName;
    public String fileType;
    public String fileUrl;
    public String id;
    /**
     * actionType reads as 0 until it is set.
     */
    public int actionType;

    //填写合同参数进度
    public String inputParamProgress;

    public String negotiationSealingId;

    public String getNegotiationSealingId() {
        return negotiationSealingId;
    }

    public SignFileBean setNegotiationSealingId(String negotiationSealingId) {
        this.negotiationSealingId = negotiationSealingId;
        return this;
    }

    public String getInputParamProgress() {
        return inputParamProgress;
    }

    public SignFileBean setInputParamProgress(String inputParamProgress) {
        this.inputParamProgress = inputParamProgress;
        return this;
    }

    public int getActionType() {
        return actionType;
    }

    public SignFileBean setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public String getSavePdfPath() {
        return savePdfPath;
    }

    public SignFileBean setSavePdfPath(String savePdfPath) {
        this.savePdfPath = savePdfPath;
        return this;
    }

    /**
     * The file-name accessors read and write contractFileName; the class has no field called
     * fileName.
     */
    public String getFileName() {
        return contractFileName;
    }

    /**
     * Writes contractFileName, so setFileName(x) followed by reading contractFileName gives x.
     */
    public SignFileBean setFileName(String contractFileName) {
        this.contractFileName = contractFileName;
        return this;
    }

    public String getFileType() {
        return fileType;
    }

    public SignFileBean setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public SignFileBean setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public String getId() {
        return id;
    }

    public SignFileBean setId(String id) {
        this.id = id;
        return this;
    }
}
