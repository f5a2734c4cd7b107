/*
 * Types a profile response as BaseResult with the nested Entity as payload, which holds the
 * profile fields and a list of TagsBean.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class PersonEntity extends BaseResult<PersonEntity.Entity> {

    public static class Entity implements Serializable {
        public String id;
        public String phone;
        public String user_name;
        public String headimgurl;
        public int sex;
        /**
         * 秒
         */
        public String birth;
        public String email;
        public String signature;
        /**
         * tags starts as an empty list, so a profile built without tags can be iterated without a
         * null check.
         */
        public List<TagsBean> tags = new ArrayList<>();

        public String getPhone() {
            return phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getSex() {
            return sex;
        }
    }

    public static class TagsBean implements Serializable {
        public int id;
        public String tagname;
    }
}
