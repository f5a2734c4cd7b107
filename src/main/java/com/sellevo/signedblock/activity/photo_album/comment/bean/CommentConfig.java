/*
 * Mutable holder for where a comment goes: feed and comment positions, post id, and the reply
 * target. CirclePresenter.addComment reads commentType to choose a public or reply item, and may
 * overwrite replyUserId.
 */
package com.sellevo.signedblock.activity.photo_album.comment.bean;

public class CommentConfig {

    public Type commentType;
    public int circlePosition;
    public int commentPosition;
    public String userId;
    public String dynamicId;
    public String realName;

    public String replyUserId;
    public String replyUserName;

    @Override
    public String toString() {
        return "circlePosition = " + circlePosition + "; commentPosition = " + commentPosition + "; commentType ＝ " + commentType + "; replyUser = ";
    }

    public enum Type {
        PUBLIC("public"), REPLY("reply");

        private String value;

        private Type(String value) {
            this.value = value;
        }
    }
}
