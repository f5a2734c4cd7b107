/*
 * Plain bean of private string fields and one list, each read and written through a getter and
 * setter pair with no validation or copying. Every field starts as null, including the list, so
 * readers must null-check until a setter runs. Setters store the given reference directly, so a
 * list passed to setSmoothScrollLayoutList stays shared with the caller, and later changes to it
 * show up here.
 */
package com.sellevo.signedblock.view_data.agency;

import com.sellevo.signedblock.model.SmoothScrollLayoutModel;

import java.util.List;

public class MyAgencyViewData {
    private String mUserName;
    private String mPhoneNumber;
    private String mValidityStr;
    private String mVipName;
    private String mLevelId;
    private String desc;
    /**
     * Not initialised, unlike the list fields of other view data classes in this package, so it is
     * null until set.
     */
    private List<SmoothScrollLayoutModel> smoothScrollLayoutList;

    public List<SmoothScrollLayoutModel> getSmoothScrollLayoutList() {
        return smoothScrollLayoutList;
    }

    public void setSmoothScrollLayoutList(List<SmoothScrollLayoutModel> smoothScrollLayoutList) {
        this.smoothScrollLayoutList = smoothScrollLayoutList;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public String getValidityStr() {
        return mValidityStr;
    }

    public void setValidityStr(String mValidityStr) {
        this.mValidityStr = mValidityStr;
    }

    public String getVipName() {
        return mVipName;
    }

    public void setVipName(String mVipName) {
        this.mVipName = mVipName;
    }

    public String getLevelId() {
        return mLevelId;
    }

    public void setLevelId(String mLevelId) {
        this.mLevelId = mLevelId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
