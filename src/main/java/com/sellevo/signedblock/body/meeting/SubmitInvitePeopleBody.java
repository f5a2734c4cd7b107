/*
 * Request body with a meeting id, a company id and user ids, all set at construction; userIds is a
 * single String rather than a list.
 */
package com.sellevo.signedblock.body.meeting;

public class SubmitInvitePeopleBody {
    private String meetingId;
    private String userIds;
    private String companyId;

    public SubmitInvitePeopleBody(String meetingId, String userIds, String companyId) {
        this.meetingId = meetingId;
        this.userIds = userIds;
        this.companyId = companyId;
    }
}
