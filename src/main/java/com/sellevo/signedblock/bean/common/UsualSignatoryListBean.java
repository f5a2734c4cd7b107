/*
 * Holds one entry of a frequently used signatory list: ids, real name, email, mobile, company, and
 * three ints for position order, action type and main type. Every setter returns this, so an entry
 * can be built in one chain, such as new UsualSignatoryListBean().setRealName(n).setUserMobile(m).
 */
package com.sellevo.signedblock.bean.common;

public class UsualSignatoryListBean {
    private String id;
    private String realName;
    private String email;
    private String userMobile;
    private String companyName;
    /**
     * Accessed through getcId and setcId, with a lower-case c.
     */
    private String cId;
    /**
     * Public and also wrapped by a getter and setter, so direct writes and setter writes change
     * the same value.
     */
    public int positionSort;
    public int actionType;
    private int mainType;

    public String getcId() {
        return cId;
    }

    public UsualSignatoryListBean setcId(String cId) {
        this.cId = cId;
        return this;
    }

    public String getId() {
        return id;
    }

    public UsualSignatoryListBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UsualSignatoryListBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public UsualSignatoryListBean setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public int getPositionSort() {
        return positionSort;
    }

    public UsualSignatoryListBean setPositionSort(int positionSort) {
        this.positionSort = positionSort;
        return this;
    }

    public int getActionType() {
        return actionType;
    }

    public UsualSignatoryListBean setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public int getMainType() {
        return mainType;
    }

    public UsualSignatoryListBean setMainType(int mainType) {
        this.mainType = mainType;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public UsualSignatoryListBean setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public UsualSignatoryListBean setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        return this;
    }
}
