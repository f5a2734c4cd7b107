/*
 * Holds one entry of a seal list: eseal code, id and URL, a record id, inKindLisense and
 * inKindMac, manager name, seal name and type fields, status values, btnIsVisible and jumpPage, a
 * sign id and a use count. It implements Serializable rather than Parcelable, so it can be put
 * into an Intent or Bundle as a Serializable. Default Java serialization then copies every field.
 * Each field has a plain getter and setter with no checks.
 */
package com.sellevo.signedblock.bean.common;

import java.io.Serializable;

/**
 * 印模列表
 */
public class ChooseSealListBean implements Serializable {

    private String esealCode;
    private String esealId;
    private String esealUrl;
    private String id;
    private String inKindLisense;
    private String inKindMac;
    private String mgrRealName;
    private String sealName;
    /**
     * The Integer fields here stay null until set. Comparing one with == against an int unboxes it
     * and throws NullPointerException when it is null.
     */
    private Integer sealType;
    private String sealTypeText;
    private Integer status;
    private Integer type;
    private Integer useStatus;
    /**
     * Primitive fields start as false or 0, so a new entry has btnIsVisible false and both
     * jumpPage and inKindType at 0.
     */
    private boolean btnIsVisible;
    private int jumpPage;
    private int inKindType;
    private String signId;//签名印章的Id

    /**
     * Nullable like the other Integer fields; a null here is distinct from a count of zero.
     */
    private Integer useCount;

    public Integer getUseCount() {
        return useCount;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public int getInKindType() {
        return inKindType;
    }

    public void setInKindType(int inKindType) {
        this.inKindType = inKindType;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(int jumpPage) {
        this.jumpPage = jumpPage;
    }

    public boolean isBtnIsVisible() {
        return btnIsVisible;
    }

    public void setBtnIsVisible(boolean btnIsVisible) {
        this.btnIsVisible = btnIsVisible;
    }

    public String getEsealCode() {
        return esealCode;
    }

    public void setEsealCode(String esealCode) {
        this.esealCode = esealCode;
    }

    public String getInKindLisense() {
        return inKindLisense;
    }

    public void setInKindLisense(String inKindLisense) {
        this.inKindLisense = inKindLisense;
    }

    public String getInKindMac() {
        return inKindMac;
    }

    public void setInKindMac(String inKindMac) {
        this.inKindMac = inKindMac;
    }

    public String getMgrRealName() {
        return mgrRealName;
    }

    public void setMgrRealName(String mgrRealName) {
        this.mgrRealName = mgrRealName;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public Integer getSealType() {
        return sealType;
    }

    public void setSealType(Integer sealType) {
        this.sealType = sealType;
    }

    public String getSealTypeText() {
        return sealTypeText;
    }

    public void setSealTypeText(String sealTypeText) {
        this.sealTypeText = sealTypeText;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public String getEsealId() {
        return esealId;
    }

    public void setEsealId(String esealId) {
        this.esealId = esealId;
    }

    public String getEsealUrl() {
        return esealUrl;
    }

    public void setEsealUrl(String esealUrl) {
        this.esealUrl = esealUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
