/*
 * Person entry for an alphabetically grouped contact list: real name, picture, user id, mobile, a
 * letters string and a public isSelected flag.
 */
package com.sellevo.signedblock.bean.meeting;

public class SortModel {
    private String realName;
    private String userPic;
    private String userId;
    private String userMobile;
    /**
     * letters is set separately through setLetters; this class never derives it from realName.
     */
    private String letters;
    /**
     * Public flag with no accessor, read and toggled directly; it starts false.
     */
    public boolean isSelected;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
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

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
