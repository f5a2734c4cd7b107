/*
 * Holds one row of a seal or signature list, with ids, names, status codes, seal-cabinet
 * placement, physical-seal details and a selection flag. The class is Serializable, so a row can
 * be passed whole between components. It is also a MultiItemEntity, whose getItemType lets a
 * multi-type list adapter choose a row layout. It is Comparable, and both the item type and the
 * sort key read the same isSealCabinet value, so sorting a list groups rows by their layout. The
 * constructor sets five fields and setters fill the rest.
 */
package com.sellevo.signedblock.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SignOrSealListBean implements Serializable, MultiItemEntity, Comparable<SignOrSealListBean> {
    public static final int SMART_SEAL_BUCKET=0;//智能印章
    public static final int YXX_SEAL_BUCKET=1;//印信小
    private String id;
    private String esealId;
    private Integer useCount;
    private Integer status;
    private Integer useStatus;
    private String sealName;
    private Integer type;
    private String mgrRealName;
    private String sealTypeText;
    private String esealUrl;
    /**
     * Public and also wrapped by isSelected and setSelected. A direct write and a setter write
     * change the same flag.
     */
    public boolean isSelected;
    /**
     * Stored as a primitive int while its accessors use Integer, so setLendStatus(null) throws
     * NullPointerException on unboxing. If it is never set, the value is 0.
     */
    private int lendStatus;
    /**
     * Drives both getItemType and compareTo. It defaults to 0 when never set, and null cannot be
     * stored because of unboxing.
     */
    private int isSealCabinet;
    private String sealCabinetDrawerPosition;
    private String sealCabinetName;
    private String sealPosition;
    private Integer sealType;
    private int numSealCount;
    private int inKindType;
    private String inKindLisense;
    private String inKindMac;
    private int jumpPage;
    private boolean btnIsVisible;
    private String esealCode;
    private String signId;

    /**
     * isSealCabinet is unboxed into an int field, so passing null throws NullPointerException.
     * type and useStatus stay Integer and may be null. The other fields keep their defaults: null,
     * 0 or false.
     */
    public SignOrSealListBean(String esealId, String sealName,  Integer type,Integer useStatus,Integer isSealCabinet) {
        this.esealId = esealId;
        this.sealName = sealName;
        this.type = type;
        this.useStatus=useStatus;
        this.isSealCabinet=isSealCabinet;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns this so calls can be chained, for example bean.setSelected(true) inside a stream or
     * builder-style expression.
     */
    public SignOrSealListBean setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public int getNumSealCount() {
        return numSealCount;
    }

    public void setNumSealCount(int numSealCount) {
        this.numSealCount = numSealCount;
    }

    public Integer getLendStatus() {
        return lendStatus;
    }

    public void setLendStatus(Integer lendStatus) {
        this.lendStatus = lendStatus;
    }

    /**
     * Boxes the int field, so the result is never null even if it was never set.
     */
    public Integer getIsSealCabinet() {
        return isSealCabinet;
    }

    public void setIsSealCabinet(Integer isSealCabinet) {
        this.isSealCabinet = isSealCabinet;
    }

    public String getSealCabinetName() {
        return sealCabinetName;
    }

    public void setSealCabinetName(String sealCabinetName) {
        this.sealCabinetName = sealCabinetName;
    }

    public String getSealCabinetDrawerPosition() {
        return sealCabinetDrawerPosition;
    }

    public void setSealCabinetDrawerPosition(String sealCabinetDrawerPosition) {
        this.sealCabinetDrawerPosition = sealCabinetDrawerPosition;
    }

    public String getSealPosition() {
        return sealPosition;
    }

    public void setSealPosition(String sealPosition) {
        this.sealPosition = sealPosition;
    }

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

    /**
     * Rows with the same isSealCabinet value share a view type, and so a layout, in the multi-item
     * adapter.
     */
    @Override
    public int getItemType() {
        return isSealCabinet;
    }

    @Override
    public int compareTo(SignOrSealListBean o) {
        // Sorts ascending by isSealCabinet using subtraction: 0 minus 1 gives -1, so a row with 0
        // comes before a row with 1. Equal values give 0. Collections.sort is stable, so rows with
        // equal values keep their prior relative order.
        return this.getIsSealCabinet() - o.getIsSealCabinet();
    }
}
