package com.sellevo.signedblock.body.auth;

/**
 * 列表、标记已读
 */
public class MakeReadBody {

    /**
     * Each of the three constructors fills a different subset of these public fields and leaves
     * the rest null.
     */
    public String postId;
    public String[] readUsers;
    public String[] userIds;
    public String sealingId;

    public MakeReadBody(String[] userIds, String sealingId) {
        this.userIds = userIds;
        this.sealingId = sealingId;
    }

    /**
     * For example, new MakeReadBody("p1") leaves readUsers, userIds and sealingId null.
     */
    public MakeReadBody(String postId) {
        this.postId = postId;
    }

    public MakeReadBody(String postId, String[] readUsers) {
        this.postId = postId;
        this.readUsers = readUsers;
    }
}
