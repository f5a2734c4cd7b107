/*
 * Names a meeting and optionally a user; the one-argument constructor leaves userId null. Both
 * fields are private with no accessors here.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 会议
 */
public class TheMeetingToSeeListBody {

    public TheMeetingToSeeListBody( String conferencesId){
        this.conferencesId = conferencesId;
    }

    public TheMeetingToSeeListBody(String conferencesId, String userId) {
        this.conferencesId = conferencesId;
        this.userId = userId;
    }

    private String conferencesId ;
    private String userId ;

}
