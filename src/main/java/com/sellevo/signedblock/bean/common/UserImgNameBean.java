/*
 * Serializable user summary with a name, mobile, user id and image; mobile and userImg have
 * setters only, while name and userId can be read back.
 */
package com.sellevo.signedblock.bean.common;

import java.io.Serializable;

public class UserImgNameBean implements Serializable {
    /**
     * Pinning the id keeps the serialized form stable while the field layout stays the same.
     */
    private static final long serialVersionUID = 1L;

    private String userName;
    private String mobile;
    private String userId;
    private String userImg;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
}
