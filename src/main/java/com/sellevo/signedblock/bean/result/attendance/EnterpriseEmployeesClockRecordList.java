/*
 * Holds one employee's clock record through getters only. Its fields match ClockRecordList, except
 * that a realName string takes the place of the int id. Unset strings read as null and unset ints
 * as 0.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class EnterpriseEmployeesClockRecordList {
    private String realName;
    private String clockTime;
    private int type;
    private String comments;
    private int status;
    private int leaveStatus;
    private int field;
    private String address;

    public String getRealName() {
        return realName;
    }

    public String getClockTime() {
        return clockTime;
    }

    public int getType() {
        return type;
    }

    public String getComments() {
        return comments;
    }

    public int getStatus() {
        return status;
    }

    public int getLeaveStatus() {
        return leaveStatus;
    }

    public int getField() {
        return field;
    }

    public String getAddress() {
        return address;
    }
}
