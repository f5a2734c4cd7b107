/*
 * Mutable state for a sub-agency detail screen: private profile strings behind getters and
 * setters, plus two public paging fields. The private strings start null, and setters store values
 * as given with no trimming or checks. The page size and the result list are public fields, so
 * callers read and change them directly rather than through accessors.
 */
package com.sellevo.signedblock.view_data.agency;

import com.sellevo.signedblock.bean.result.agency.SubAgencyDetailConsumptionsListResult;

import java.util.ArrayList;
import java.util.List;

public class SubAgencyDetailViewData {
    private String mUserName;
    private String mPhoneNumber;
    private String mValidityStr;
    private String mVipName;
    private String mLevelId;
    /**
     * Kept as a String, so any numeric formatting or summing must happen outside this class.
     */
    private String totalConsumption;//消费总额
    private String otherUserId;
    /**
     * Defaults to 10, and callers may overwrite it directly.
     */
    public int mPageSize = 10;
    /**
     * Starts as an empty list, so it is not null unless reassigned.
     */
    public List<SubAgencyDetailConsumptionsListResult> mDatas = new ArrayList<>();

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public void setTotalConsumption(String totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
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
}
