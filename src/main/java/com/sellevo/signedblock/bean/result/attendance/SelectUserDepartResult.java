/*
 * Pairs a department name with its id, both strings exposed through getters only.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class SelectUserDepartResult {
    private String departName;
    private String departId;

    public String getDepartName() {
        return departName;
    }

    public String getDepartId() {
        return departId;
    }
}
