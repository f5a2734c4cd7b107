/*
 * Mutable holder for one group in the user's group lists: name, yunxin_id, image and cateid, with
 * plain accessors.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 我的群（创建的、管理的、加入的）
 */
public class GroupBean implements Serializable {
    private String group_name;
    private String yunxin_id;
    private String group_image;
    /**
     * cateid is an int that stays 0 until set; nothing here checks its value.
     */
    private int cateid;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getYunxin_id() {
        return yunxin_id;
    }

    public void setYunxin_id(String yunxin_id) {
        this.yunxin_id = yunxin_id;
    }

    public String getGroup_image() {
        return group_image;
    }

    public void setGroup_image(String group_image) {
        this.group_image = group_image;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }
}
