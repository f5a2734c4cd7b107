/*
 * Read-only summary of an event: its activity id and name, start and end times kept as strings,
 * and an address; times are not parsed here, so ordering or comparing them needs parsing by the
 * caller.
 */
package com.sellevo.signedblock.bean.result;

public class RegisteredEventListResult {
    private String activityId;
    private String activity;
    private String startTime;
    private String endTime;
    private String address;

    public String getActivityId() {
        return activityId;
    }

    public String getActivity() {
        return activity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }
}
