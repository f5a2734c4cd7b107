/*
 * Read-only record of one enrolled participant: name, company, phone and enrollment time, each a
 * string returned unchanged.
 */
package com.sellevo.signedblock.bean.result;

public class SignUpParticipantsResult {
    private String name;
    private String company;
    private String phone;
    private String enrollTime;

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getPhone() {
        return phone;
    }

    public String getEnrollTime() {
        return enrollTime;
    }
}
