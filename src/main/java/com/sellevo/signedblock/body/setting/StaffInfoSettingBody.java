/*
 * Request body for one user in one company: hire and departure dates kept as plain strings with no
 * parsing, plus an int clock status, all set at construction.
 */
package com.sellevo.signedblock.body.setting;

public class StaffInfoSettingBody {
    private String hireDate;
    private String departureDate;
    private String userId;
    private String companyId;
    private int clockStatus;

    public StaffInfoSettingBody(String hireDate, String departureDate, String userId, String companyId, int clockStatus) {
        this.hireDate = hireDate;
        this.departureDate = departureDate;
        this.userId = userId;
        this.companyId = companyId;
        this.clockStatus = clockStatus;
    }
}
