/*
 * Carries a clock configuration through getters: an int id, four duty-time strings, an address, an
 * int range and a list of day numbers.
 */
package com.sellevo.signedblock.bean.result.attendance;

import java.util.List;

public class SearchClockInfoResult {
    private int id;
    private String onDutyTime;
    private String offDutyTime;
    private String address;
    private String offNoonDutyTime;
    private String onAfternoonDutyTime;
    private int clockRange;
    private List<Integer> days;

    public int getId() {
        return id;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public String getOffDutyTime() {
        return offDutyTime;
    }

    public String getAddress() {
        return address;
    }

    public String getOffNoonDutyTime() {
        return offNoonDutyTime;
    }

    public String getOnAfternoonDutyTime() {
        return onAfternoonDutyTime;
    }

    public int getClockRange() {
        return clockRange;
    }

    /**
     * days is never initialised here, so callers see null, not an empty list, when it was not set.
     */
    public List<Integer> getDays() {
        return days;
    }
}
