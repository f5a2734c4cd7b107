/*
 * Serializable bean for one person who liked a post, holding only that user's id and display name
 * with plain accessors and no validation.
 */
package com.sellevo.signedblock.activity.photo_album.comment.bean;

import java.io.Serializable;

/**
 * 点赞的人
 */
public class FavortItem implements Serializable {
    private String userId;
    private String realName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
