/*
 * Holds a conference's id, company id, title and a user id as public strings, in the same order
 * the constructor takes them.
 */
package com.sellevo.signedblock.body.meeting;

/**
 * @desc 会议签收请求体
 */
public class MeetingMakeReadBody {

    public String id;
    public String companyId;
    public String conferenceTitle;
    public String userId;

    public MeetingMakeReadBody(String id, String companyId, String conferenceTitle, String userId) {
        this.id = id;
        this.companyId = companyId;
        this.conferenceTitle = conferenceTitle;
        this.userId = userId;
    }
}
