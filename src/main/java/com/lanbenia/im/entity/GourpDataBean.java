/*
 * Group record shared by several group responses, holding identity, owner, the yunxin_id chat id,
 * location, membership and live counts, and tags. Getters cover only a subset of the fields, and
 * the rest are read directly; TagsBean exposes its tag name the same way.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class GourpDataBean implements Serializable {

    /**
     * id : 256
     * group_name : 软件测试
     * information : 软件测试
     * owner : 1脉客
     * yunxin_id : 52617934294017
     * cateid : 0
     * classify_id : 0
     * city : 0
     * people_num : 0
     * is_join : 0
     * joinmode : 0
     * addtime : 1503369634
     * room_id : 0
     * tags : []
     * play_alive : 0
     * alive_peoplenum : 0
     */

    public int id;
    public String group_name;
    public String group_image;
    public String headimgurl;
    public String information;
    public String owner;
    public String yunxin_id;
    public int cateid;
    public int classify_id;
    public int city;
    private String city_name;
    public int people_num;
    public int is_join;
    public int joinmode;
    private String pro_name;
    /**
     * Typed long, while the other numeric fields here are int.
     */
    public long addtime;
    public int room_id;
    public int play_alive;
    public int alive_peoplenum;
    /**
     * Location comes both as combined latlng text and as separate lat and lng strings, and nothing
     * here keeps them consistent.
     */
    public String latlng;
    public String lng;
    public String lat;
    /**
     * Typed Object, so whatever JSON shape arrives is kept as it is and callers must check its
     * type.
     */
    public Object group_level;
    /**
     * distance is a number and distance_text is its preformatted text; getDistance_text returns
     * only the text.
     */
    public int distance;
    public String distance_text;
    public List<TagsBean> tags;

    public static class TagsBean implements Serializable {
        /**
         * id : 2
         * tagname : 行业
         */

        public int id;
        public String tagname;

        public String getTagname() {
            return tagname;
        }
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_image() {
        return group_image;
    }

    public String getInformation() {
        return information;
    }

    public String getYunxin_id() {
        return yunxin_id;
    }

    public int getPeople_num() {
        return people_num;
    }

    public String getDistance_text() {
        return distance_text;
    }

    public List<TagsBean> getTags() {
        return tags;
    }
}
