/*
 * Pairs a conferences id with a user id; it has the same shape as the attend-meeting body.
 */
package com.sellevo.signedblock.body.meeting;

public class DeleteMeetingPeopleBody {

    public String conferencesId;
    public String userId;

    public DeleteMeetingPeopleBody(String conferencesId, String userId) {
        this.conferencesId = conferencesId;
        this.userId = userId;
    }
}
