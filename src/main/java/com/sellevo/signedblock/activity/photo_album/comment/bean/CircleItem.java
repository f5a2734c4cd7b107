/*
 * Holds one circle post as read by the adapter. The three list getters replace a null list with a
 * new empty one and return the stored list itself. Callers can therefore iterate and test isEmpty
 * without null checks, and changes made through a returned list stay in the item.
 */
package com.sellevo.signedblock.activity.photo_album.comment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家庭圈的一条动态：发布人、内容、图片或视频、点赞和评论
 */
public class CircleItem implements Serializable {
    /** 图片动态 */
    public static final int TYPE_IMAGE = 0;
    /** 视频动态 */
    public static final int TYPE_VIDEO = 1;
    private String dynamicId;
    private String userId;
    private String realName;
    private String userPic;
    private String content;
    private String createTime;
    /**
     * The adapter shows any value other than TYPE_VIDEO as an image post.
     */
    private int type;
    private List<String> fileUrls = new ArrayList<>();
    private List<FavortItem> likes = new ArrayList<>();
    private List<CommentItem> comments = new ArrayList<>();

    public String getDynamicId() {
        return dynamicId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public List<String> getFileUrls() {
        if (fileUrls == null) {
            fileUrls = new ArrayList<>();
        }
        return fileUrls;
    }

    public List<FavortItem> getLikes() {
        if (likes == null) {
            likes = new ArrayList<>();
        }
        return likes;
    }

    public List<CommentItem> getComments() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }
}
