/*
 * Mutable holder for one friend or nearby-person record with plain getters and setters and no
 * validation; being Serializable, it can be put into a Bundle or Intent as a Serializable extra.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

/**
 * 好友/附近的人
 */
public class FriendEntity implements Serializable {
    private String id;
    private String user_name;
    private String phone;
    private String headimgurl;
    /**
     * distance, lat and lng are stored as strings exactly as set, so callers must parse them
     * before any numeric use.
     */
    private String distance;
    /**
     * is_friend is an int flag that defaults to 0; its values are not interpreted here.
     */
    private int is_friend;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
