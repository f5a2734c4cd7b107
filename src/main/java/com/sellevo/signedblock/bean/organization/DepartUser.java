/*
 * A user within a department: department id, user id and user name, all read-only.
 */
package com.sellevo.signedblock.bean.organization;

public class DepartUser {
    private String departId;
    private String userId;
    private String userName;

    public String getDepartId() {
        return departId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
