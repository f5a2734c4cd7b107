/*
 * Bundles one user's album settings: photo count, real-name status, name, phone, avatar path and
 * storage figures. Each value has a plain getter and setter with no checks. The two storage
 * figures are Strings, so this class does no arithmetic on them.
 */
package com.sellevo.signedblock.bean.photo_album;

public class AlbumSettingResult {
    private int photoCount;//相册照片数量

    /**
     * An int with no named values or range here; it reads 0 until setAuthStatus is called.
     */
    private int authStatus; //实名状态
    private String realName;//真实名称
    private String userMobile;//手机号码
    private String userPic;//头像路径
    /**
     * Used and total space are Strings, not numbers, so comparing them or working out free space
     * means parsing them first; FreeSpaceSizeResult keeps sizes as Integer instead.
     */
    private String spaceUse; //已用空间
    private String spaceCapacity; //总空间

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSpaceCapacity() {
        return spaceCapacity;
    }

    public void setSpaceCapacity(String spaceCapacity) {
        this.spaceCapacity = spaceCapacity;
    }

    public String getSpaceUse() {
        return spaceUse;
    }

    public void setSpaceUse(String spaceUse) {
        this.spaceUse = spaceUse;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
