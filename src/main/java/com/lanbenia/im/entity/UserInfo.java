/*
 * Lazily created singleton holding the current LoginResult; getUserInfo returns null until
 * setUserInfo has been called.
 */
package com.lanbenia.im.entity;

public class UserInfo {

    private static UserInfo instance = null;
    private UserInfo() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized UserInfo get() {
        if (null == instance) {
            instance = new UserInfo();
        }
        return instance;
    }

    private LoginResult result;

    public LoginResult getUserInfo() {
        return result;
    }

    public void setUserInfo(LoginResult result) {
        this.result = result;
    }

}
