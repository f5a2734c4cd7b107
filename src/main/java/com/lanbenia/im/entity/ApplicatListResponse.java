/*
 * Wraps the application lists, keeping friend and group applications in separate lists of the same
 * ApplyInfoBean type.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class ApplicatListResponse implements Serializable{


    public ApplicatListBean data;

    public static class ApplicatListBean implements Serializable {
        public List<ApplyInfoBean> friend_apply;
        public List<ApplyInfoBean> group_apply;

    }

}
