/*
 * Holds a single id string in a public field set by the constructor.
 */
package com.sellevo.signedblock.body.meeting;

public class ConferenceParticipantsBody {

    public String id;

    public ConferenceParticipantsBody(String id) {
        this.id = id;
    }
}
