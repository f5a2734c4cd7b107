/*
 * Holds a real name and a user name, readable through getters; nothing here assigns them.
 */
package com.sellevo.signedblock.bean.common;

public class ReturnUserBean {
    private String realName;
    private String userName;

    public String getRealName() {
        return realName;
    }

    public String getUserName() {
        return userName;
    }
}
