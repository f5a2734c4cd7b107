/*
 * Bundles a long date value, a latitude and longitude pair with a range, an address, a status and
 * two duty-time strings. commuting is the only field with a setter, so it is the one value callers
 * can change after the object is filled.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class EnterClockPageDetailResult {
    private int commuting;
    private long thisDate;
    private double latitude;
    private double longitude;
    /**
     * clockRange is a double here, whereas SearchClockInfoResult declares its clockRange as an
     * int.
     */
    private double clockRange;
    private String address;
    private int status;
    private String onDutyTime;
    private String offDutyTime;

    public int getCommuting() {
        return commuting;
    }

    public void setCommuting(int commuting) {
        this.commuting = commuting;
    }

    public long getThisDate() {
        return thisDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getClockRange() {
        return clockRange;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public String getOffDutyTime() {
        return offDutyTime;
    }
}
