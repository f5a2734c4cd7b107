/*
 * Holds a role member with public realName, userMobile and isSelected fields and a private userId
 * and userPic read through getters. isSelected can be changed either through setSelected or by
 * assigning the field directly.
 */
package com.sellevo.signedblock.bean.setting;

public class RoleMemberBean {
    public String realName;
    public String userMobile;
    public boolean isSelected;
    private String userId;
    private String userPic;

    public String getRealName() {
        return realName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }
}
