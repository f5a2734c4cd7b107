/*
 * Holds a single clock record as eight read-only fields. The class has getters only, and any field
 * never written keeps its default of null or 0.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class ClockRecordList {
    private int status;
    /**
     * id is an int here, so a missing value reads as 0 rather than null.
     */
    private int id;
    private String clockTime;
    private int type;
    private String address;
    private int field;
    private String comments;
    private int leaveStatus;

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public String getClockTime() {
        return clockTime;
    }

    public int getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public int getField() {
        return field;
    }

    public String getComments() {
        return comments;
    }

    public int getLeaveStatus() {
        return leaveStatus;
    }
}
