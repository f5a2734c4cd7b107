/*
 * Carries one friend's contact fields with plain accessors and implements IndexBarInitials so an
 * index bar can group rows by letter through getInitial.
 */
package com.lanbenia.im.cache;

import android.icu.text.Transliterator;

import com.lanbenia.im.entity.IndexBarInitials;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 好友缓存，按名字拼音首字母排序
 */
public class FriendCache implements IndexBarInitials {
    private String contactId;
    private SessionTypeEnum type;
    private String nick;
    private String face;
    private String phone;
    private String info;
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

    /**
     * 名字（为空时用账号）拼音的首字母，大写；不是字母时返回"#"
     */
    @Override
    public String getInitial() {
        // An empty name counts as missing, so a friend whose name is "" is grouped by account
        // instead.
        String text = name != null && !name.isEmpty() ? name : account;
        // With neither name nor account set, no transliteration is attempted.
        if (text == null || text.isEmpty()) {
            return "#";
        }
        // Only the first character is transliterated: Han-Latin turns a Chinese character into
        // pinyin with tone marks and Latin-ASCII strips them, so a name starting with 张 gives
        // "zhang", and a name starting with "é" gives "e".
        String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text.substring(0, 1));
        // An empty transliteration falls to '#' before charAt can fail; otherwise the first letter
        // is uppercased, "zhang" giving 'Z'.
        char c = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        // Any character outside A–Z after uppercasing, such as the leading digit of "3abc", is
        // grouped under '#'.
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
