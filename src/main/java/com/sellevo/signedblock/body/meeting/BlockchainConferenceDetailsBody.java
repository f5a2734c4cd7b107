/*
 * Gathers a conference's id, a user id, its title, intro, type, time and address, and a company id
 * and name into public string fields.
 */
package com.sellevo.signedblock.body.meeting;

public class BlockchainConferenceDetailsBody {

    public String id;
    public String userId;
    public String conferenceTitle;
    public String conferenceIntro;
    public String conferenceType;
    public String conferenceTime;
    public String conferenceAddress;
    public String companyId;
    public String companyName;

    /**
     * All nine parameters are Strings, so only the argument order keeps each value in the right
     * field; here intro comes before type and time, unlike the initiate-meeting constructor, which
     * orders title, time, type, address, intro.
     */
    public BlockchainConferenceDetailsBody(String id, String userId, String conferenceTitle, String conferenceIntro, String conferenceType, String conferenceTime, String conferenceAddress, String companyId, String companyName) {
        this.id = id;
        this.userId = userId;
        this.conferenceTitle = conferenceTitle;
        this.conferenceIntro = conferenceIntro;
        this.conferenceType = conferenceType;
        this.conferenceTime = conferenceTime;
        this.conferenceAddress = conferenceAddress;
        this.companyId = companyId;
        this.companyName = companyName;
    }
}
