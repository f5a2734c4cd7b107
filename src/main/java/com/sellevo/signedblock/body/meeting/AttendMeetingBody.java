/*
 * Pairs a conferences id with a user id as public fields set by the constructor.
 */
package com.sellevo.signedblock.body.meeting;

public class AttendMeetingBody {

    public String conferencesId;
    public String userId;

    public AttendMeetingBody(String conferencesId, String userId) {
        this.conferencesId = conferencesId;
        this.userId = userId;
    }
}
