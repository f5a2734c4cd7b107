package com.sellevo.signedblock.body.meeting;

import java.util.List;

/**
 * Serves two shapes through two constructors: a user's message on a meeting, or an id with the
 * string list fIds.
 */
public class MeetingLeaveMessageBody {

    public String meetingId;
    public String userId;
    public String userMessage;

    public String id;
    public List<String> fIds;

    /**
     * The id and fIds fields stay null here.
     */
    public MeetingLeaveMessageBody(String meetingId, String userId, String userMessage) {
        this.meetingId = meetingId;
        this.userId = userId;
        this.userMessage = userMessage;
    }

    /**
     * Here meetingId, userId and userMessage stay null, and the list is kept by reference.
     */
    public MeetingLeaveMessageBody(String id, List<String> fIds) {
        this.id = id;
        this.fIds = fIds;
    }
}
