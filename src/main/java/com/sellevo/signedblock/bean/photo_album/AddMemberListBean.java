/*
 * Member entry for an album: real name, user id and mobile, a type code with a text label, an
 * action type and an identity type, nearly all with setters.
 */
package com.sellevo.signedblock.bean.photo_album;

public class AddMemberListBean {
    private String realName;
    private String userId;
    private String userMobile;
    /**
     * type, actionType and identityType are separate int codes, each 0 until set.
     */
    private int type;
    private int actionType;
    /**
     * typeText has only a getter, so changing type through setType leaves the label unchanged.
     */
    private String typeText;
    private int identityType;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getTypeText() {
        return typeText;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }
}
