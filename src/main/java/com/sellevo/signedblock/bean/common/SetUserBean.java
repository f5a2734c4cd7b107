/*
 * Holds a user name and a real name. userName has both a getter and a setter, while realName has
 * only a setter.
 */
package com.sellevo.signedblock.bean.common;

public class SetUserBean {
    private String userName;
    private String realName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
