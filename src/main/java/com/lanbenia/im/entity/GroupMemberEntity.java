/*
 * Mutable holder for one group member with public fields and accessors.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 群成员。isSelected只在选择成员时用，不来自接口
 */
public class GroupMemberEntity implements Serializable {
    public String easemob_username;
    public String user_name;
    public String headimgurl;
    /**
     * type is an int whose values are not interpreted in this class.
     */
    public int type;
    /**
     * isSelected has no getter or setter, so code reads and writes the public field directly; it
     * starts false, and being non-transient it is kept when the object is serialized.
     */
    public boolean isSelected;

    public String getEasemob_username() {
        return easemob_username;
    }

    public void setEasemob_username(String easemob_username) {
        this.easemob_username = easemob_username;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
