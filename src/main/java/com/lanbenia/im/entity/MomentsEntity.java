/*
 * Models moments posts through the nested Entity; the outer class has no members of its own.
 * Entity implements MultiItemEntity so a multi-type list can choose a layout from getItemType,
 * which works from the post type and the number of comma-separated media entries. It is recomputed
 * on every call, so changing type or media changes the layout choice. All other members are plain
 * data.
 */
package com.lanbenia.im.entity;

import com.lanbenia.im.widget.recylerview.MultiItemEntity;

import java.io.Serializable;

/**
 * 朋友圈动态
 */
public class MomentsEntity implements Serializable {

    /**
     * type：1文字，2图片，3视频
     */
    public static class Entity implements MultiItemEntity, Serializable {
        public int id;
        public int type;
        public String content;
        /**
         * media holds entries separated by commas; getItemType counts them to tell single from
         * multiple images.
         */
        public String media;
        /**
         * like_num is stored independently of is_like; setting one does not update the other.
         */
        public int like_num;
        public int user_id;
        public int addtime;
        /**
         * Location parts are separate strings stored as given; nothing here combines or validates
         * them.
         */
        public String lat;
        public String lng;
        public String province;
        public String city;
        public String area;
        public String address;
        public String user_name;
        public String phone;
        public String headimgurl;
        public String easemob_username;
        /**
         * is_like and is_friend are int flags whose values are not interpreted in this class.
         */
        public int is_like;
        public int is_friend;

        /**
         * 0文字，1多图，2视频，3单图
         */
        @Override
        public int getItemType() {
            // A video post is checked first, so its media string is never counted.
            if (type == 3) {
                return 2;
            }
            // An image post with null or empty media skips splitting and falls through to text
            // layout 0.
            if (type == 2 && media != null && !media.isEmpty()) {
                // split drops trailing empty strings, so "a.jpg,b.jpg" gives 2 parts and layout 1,
                // while "a.jpg" and "a.jpg," both give 1 part and single-image layout 3.
                return media.split(",").length > 1 ? 1 : 3;
            }
            // Type 1, image posts without media and any unlisted type value all end here.
            return 0;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getEasemob_username() {
            return easemob_username;
        }

        public void setEasemob_username(String easemob_username) {
            this.easemob_username = easemob_username;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(int is_friend) {
            this.is_friend = is_friend;
        }
    }
}
