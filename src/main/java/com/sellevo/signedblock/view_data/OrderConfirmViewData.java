/*
 * Holds one order's values in private fields behind pass-through accessors. Six fields have only a
 * setter here: companyPeopleNumber, givePartBean, orderType, expirationDate, amountPrice and
 * favorable. Values are stored exactly as given, and unset fields stay null, 0 or false.
 */
package com.sellevo.signedblock.view_data;

import android.os.Parcelable;

public class OrderConfirmViewData {
    private int companyPeopleNumber;
    private String info;
    /**
     * Typed as the Parcelable interface, so any parcelable object fits. Nothing here reads its
     * contents.
     */
    private Parcelable givePartBean;
    /**
     * A raw Class with no type bound, so any class can be stored.
     */
    private Class successOpenActivity;
    private String wxAppid;
    private String aliAppid;
    private int orderType;
    /**
     * Dates and times are kept as unparsed strings.
     */
    private String expirationDate;
    private String createTime;
    private String orderNo;
    private String name;
    /**
     * Prices are strings, so no arithmetic or rounding happens in this class.
     */
    private String price;
    private String amountPrice;
    private boolean favorable;
    /**
     * An int code whose meaning for each value is decided outside this class.
     */
    private int selectedPayWay;

    public void setCompanyPeopleNumber(int companyPeopleNumber) {
        this.companyPeopleNumber = companyPeopleNumber;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setGivePartBean(Parcelable givePartBean) {
        this.givePartBean = givePartBean;
    }

    public Class getSuccessOpenActivity() {
        return successOpenActivity;
    }

    public void setSuccessOpenActivity(Class successOpenActivity) {
        this.successOpenActivity = successOpenActivity;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getAliAppid() {
        return aliAppid;
    }

    public void setAliAppid(String aliAppid) {
        this.aliAppid = aliAppid;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmountPrice(String amountPrice) {
        this.amountPrice = amountPrice;
    }

    public void setFavorable(boolean favorable) {
        this.favorable = favorable;
    }

    public int getSelectedPayWay() {
        return selectedPayWay;
    }

    public void setSelectedPayWay(int selectedPayWay) {
        this.selectedPayWay = selectedPayWay;
    }
}
