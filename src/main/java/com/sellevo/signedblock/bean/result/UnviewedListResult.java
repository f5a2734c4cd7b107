/*
 * Read-only user entry except for isClickMakeRead, the only field with a setter, so callers can
 * update that integer in place after the entry is loaded.
 */
package com.sellevo.signedblock.bean.result;

public class UnviewedListResult {
    private String userId;
    private int isClickMakeRead;
    private String realName;
    private String userMobile;

    public String getUserId() {
        return userId;
    }

    public int getIsClickMakeRead() {
        return isClickMakeRead;
    }

    public void setIsClickMakeRead(int isClickMakeRead) {
        this.isClickMakeRead = isClickMakeRead;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }
}
