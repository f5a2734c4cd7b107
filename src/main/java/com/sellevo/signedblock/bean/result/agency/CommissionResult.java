/*
 * Read-only commission row: user picture, name, mobile and company strings, consumption and
 * commission amounts as strings, and createDate as a long.
 */
package com.sellevo.signedblock.bean.result.agency;

public class CommissionResult {
    private String userPic;
    private String realName;
    private String userMobile;
    private String consumption;
    private String commission;
    /**
     * createDate is a long, unlike the string dates in the other fields, and reads 0 when unset.
     */
    private long createDate;
    private String companyName;

    public String getUserPic() {
        return userPic;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getCommission() {
        return commission;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCompanyName() {
        return companyName;
    }
}
