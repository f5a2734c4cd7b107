/*
 * Holds the data for one entry in a type or sort list: numeric type codes, a display name, an
 * image resource id, tag and selection flags, a message count, and phone and password strings. It
 * has no logic; each setter stores its argument and each getter returns its field unchanged.
 */
package com.sellevo.signedblock.model;

public class SortTypeModel {
    private int contractType;
    private int sortType;
    private int takeFileType;
    private String typename;
    private boolean showTag;
    /**
     * A plain int, so it reads as 0 until setImgId is called.
     */
    private int imgId;
    private int government;
    /**
     * Boxed Integer, so it stays null until set, whereas the int fields read as 0.
     */
    private Integer messageCount;
    private String phone;
    private String userPwd;

    /**
     * Public and also reached through isSelected and setSelected; both routes read and write the
     * same field.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
    }

    public int getGovernment() {
        return government;
    }

    public void setGovernment(int government) {
        this.government = government;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getTakeFileType() {
        return takeFileType;
    }

    public void setTakeFileType(int takeFileType) {
        this.takeFileType = takeFileType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
