/*
 * Holds one meeting id in a public field set by the constructor.
 */
package com.sellevo.signedblock.body.meeting;

public class MeetingReplyContentListBody {

    public String meetingId;

    public MeetingReplyContentListBody(String meetingId) {
        this.meetingId = meetingId;
    }
}
