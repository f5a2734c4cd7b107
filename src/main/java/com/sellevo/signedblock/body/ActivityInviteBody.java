/*
 * Request body listing users to invite to an activity, plus an int jumpPage code; the array is
 * stored as passed, not copied.
 */
package com.sellevo.signedblock.body;

public class ActivityInviteBody {
    private String activityId;
    private String[] userIds;
    private int jumpPage;

    public ActivityInviteBody(String activityId, String[] userIds, int jumpPage) {
        this.activityId = activityId;
        this.userIds = userIds;
        this.jumpPage = jumpPage;
    }
}
