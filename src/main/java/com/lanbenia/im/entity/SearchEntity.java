/*
 * Holds one search result that may be a user or a group, so one class carries both user fields
 * such as phone and avatar and group fields such as yunxin_id, level and people_num, with plain
 * accessors and no validation.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 搜索结果：用户或群
 */
public class SearchEntity implements Serializable {
    /**
     * int fields default to 0 until set, so an unset id, type or related_id reads as 0 rather than
     * missing.
     */
    public int id;
    public String phone;
    public String name;
    public String headimgurl;
    public String yunxin_id;
    public int add_way;
    public String information;
    public String level;
    /**
     * people_num and level are strings as given, so parse them before comparing or counting.
     */
    public String people_num;
    public int related_id;
    /**
     * type, add_way and is_relate are ints whose values are not interpreted in this class; callers
     * decide what each means.
     */
    public int type;
    public int is_relate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getYunxin_id() {
        return yunxin_id;
    }

    public void setYunxin_id(String yunxin_id) {
        this.yunxin_id = yunxin_id;
    }

    public int getAdd_way() {
        return add_way;
    }

    public void setAdd_way(int add_way) {
        this.add_way = add_way;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public int getRelated_id() {
        return related_id;
    }

    public void setRelated_id(int related_id) {
        this.related_id = related_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_relate() {
        return is_relate;
    }

    public void setIs_relate(int is_relate) {
        this.is_relate = is_relate;
    }
}
