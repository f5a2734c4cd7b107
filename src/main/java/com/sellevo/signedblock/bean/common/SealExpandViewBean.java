/*
 * Gathers the inputs for a sealing or contract request: contract and file ids, validity and
 * expiration dates, page count, signing order, type, comments, sealing body, a list of users, flow
 * and folder ids, and labels. It has setters and no getters, so callers build it field by field,
 * and nothing in this class reads the values back.
 */
package com.sellevo.signedblock.bean.common;

import java.util.ArrayList;

public class SealExpandViewBean {
    private String contractName;
    private String sealingId;
    private String companyId;
    private String contractFileId;
    private String endValid;
    private String expirationDate;
    /**
     * pagesNum is a String here, unlike the int pagesNum in SealInfoBean.
     */
    private String pagesNum;
    /**
     * int fields stay 0 if their setter is never called, while String fields stay null.
     */
    private int signingOrder;
    private int type;
    private String comments;
    private String sealingBodyId;
    /**
     * setExpandUser stores the given list reference, so later changes to that list show here.
     */
    private ArrayList<MainPartViewBean> expandUser;
    private String flowId;
    private String folderId;
    /**
     * labelList is a single String, not a collection.
     */
    private String labelList;

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setSealingId(String sealingId) {
        this.sealingId = sealingId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setContractFileId(String contractFileId) {
        this.contractFileId = contractFileId;
    }

    public void setEndValid(String endValid) {
        this.endValid = endValid;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPagesNum(String pagesNum) {
        this.pagesNum = pagesNum;
    }

    public void setSigningOrder(int signingOrder) {
        this.signingOrder = signingOrder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setSealingBodyId(String sealingBodyId) {
        this.sealingBodyId = sealingBodyId;
    }

    public void setExpandUser(ArrayList<MainPartViewBean> expandUser) {
        this.expandUser = expandUser;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }
}
