/*
 * Holds a conference's id, company id and name, title, time, type, address, intro and a user id as
 * public strings.
 */
package com.sellevo.signedblock.body.meeting;

public class InitiateMeetingBody {

    public String id;
    public String companyId;
    public String companyName;
    public String conferenceTitle;
    public String conferenceTime;
    public String conferenceType;
    public String conferenceAddress;
    public String conferenceIntro;
    public String userId;

    /**
     * Takes the same nine Strings as the conference details body but in another order: the company
     * fields come second, the user id comes last, and time precedes type, so match this order when
     * calling.
     */
    public InitiateMeetingBody(String id, String companyId, String companyName, String conferenceTitle, String conferenceTime, String conferenceType, String conferenceAddress, String conferenceIntro, String userId) {
        this.id = id;
        this.companyId = companyId;
        this.companyName = companyName;
        this.conferenceTitle = conferenceTitle;
        this.conferenceTime = conferenceTime;
        this.conferenceType = conferenceType;
        this.conferenceAddress = conferenceAddress;
        this.conferenceIntro = conferenceIntro;
        this.userId = userId;
    }
}
