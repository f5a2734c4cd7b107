/*
 * Wraps a list of banners, each with an id, a picture and a canshu parameter.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetGroupBannerResponse implements Serializable {

    public List<BannersBean> data;

    public static class BannersBean implements Serializable {
        /**
         * id : 2
         * canshu : {"id":"1","url":"a"}
         */

        public int id;
        public String pic;
        /**
         * Holds a JSON object as raw text, as in the sample, so callers must parse it separately.
         */
        public String canshu;
    }
}
