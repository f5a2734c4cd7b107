/*
 * Holds a user's id, name and mobile and an int function type, plus a public isSelected flag.
 */
package com.sellevo.signedblock.bean.setting;

public class AuthUserFunctionBean {
    private int funcSetType;
    private String userId;
    /**
     * isSelected is public and has only a setter, so readers access the field directly.
     */
    public boolean isSelected;
    private String realName;
    private String userMobile;

    public int getFuncSetType() {
        return funcSetType;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserMobile() {
        return userMobile;
    }
}
