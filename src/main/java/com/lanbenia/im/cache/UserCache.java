/*
 * Plain mutable holder for one row of the recent-session or nearby-people lists. It combines
 * session fields such as the session type, last message and unread count with person fields such
 * as coordinates, distance and the friend flag. It has no logic: each getter returns the stored
 * value and each setter overwrites it.
 */
package com.lanbenia.im.cache;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 会话/用户缓存（最近会话、附近的人）
 */
public class UserCache {
    private String contactId;
    /**
     * Session type from the IM SDK's SessionTypeEnum; it stays null until setType is called.
     */
    private SessionTypeEnum type;
    /**
     * nick and name, like face and avatar, are separate fields; nothing here keeps each pair in
     * step, so callers must set the one they later read.
     */
    private String nick;
    private String face;
    private String message;
    /**
     * Numeric fields default to 0 until set, so a new row shows no unread messages and a zero
     * time.
     */
    private int unRead;
    private long time;
    private long tag;
    private String phone;
    private String info;
    private String id;
    /**
     * Coordinates and distance are kept as strings exactly as given, so callers must parse them
     * before any arithmetic.
     */
    private String lat;
    private String lng;
    private String distance;
    /**
     * is_friend is an int flag whose values are not interpreted in this class.
     */
    private int is_friend;
    private String account;
    private String avatar;
    private String name;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public SessionTypeEnum getType() {
        return type;
    }

    public void setType(SessionTypeEnum type) {
        this.type = type;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
