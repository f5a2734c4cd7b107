/*
 * Plain holder for a signature entry: id, signId, signUrl, userId and two separate default
 * markers.
 */
package com.sellevo.signedblock.bean.common;

public class SignListBean {

    private String id;
    /**
     * ifDefault (an int) and isDefault (a boolean) are stored independently; setting one never
     * updates the other, so code that reads either one must know which one was filled.
     */
    private int ifDefault;
    private String signId;
    private String signUrl;
    private String userId;
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Setter for isDefault; the parameter is named aDefault because default is a Java keyword.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(int ifDefault) {
        this.ifDefault = ifDefault;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
