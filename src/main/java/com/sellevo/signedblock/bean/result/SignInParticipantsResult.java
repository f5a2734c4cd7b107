/*
 * One participant's sign-in: real name, company, phone, time and address, each a string read
 * through a getter.
 */
package com.sellevo.signedblock.bean.result;

public class SignInParticipantsResult {
    private String realName;
    private String companyName;
    private String phone;
    /**
     * Kept as text, so sorting by it follows its string form, not a parsed time.
     */
    private String signInTime;
    private String signInAddress;

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getSignInAddress() {
        return signInAddress;
    }
}
