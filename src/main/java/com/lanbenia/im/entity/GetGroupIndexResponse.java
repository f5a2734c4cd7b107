/*
 * Index payload that bundles banners and recommendations, both typed as RecommendsBean, with group
 * classifications and an integer mess_count.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetGroupIndexResponse implements Serializable {

    public GroupIndexData data;

    public static class GroupIndexData implements Serializable {

        public List<RecommendsBean> banners;
        public List<GroupClassifyBean> classifies;
        public List<RecommendsBean> recommends;
        public int mess_count;

        public static class RecommendsBean implements Serializable {
            public int id;
            public String pic;
            /**
             * Raw text rather than a parsed object, so callers must decode it before reading its
             * contents.
             */
            public String canshu;
            public String ad_name;
        }
    }
}
