/*
 * Holds a single id string in a public field set by the constructor.
 */
package com.sellevo.signedblock.body.meeting;

public class MeetingPeopleListBody {

    public String id;

    public MeetingPeopleListBody(String id) {
        this.id = id;
    }
}
