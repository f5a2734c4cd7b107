/*
 * One participant entry: user id, real name and picture reference, plus the id of the conference
 * it belongs to, all strings returned unchanged.
 */
package com.sellevo.signedblock.bean.result;

public class MeetingPeopleList {
    private String userId;
    private String realName;
    private String userPic;
    private String conferencesId;

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getConferencesId() {
        return conferencesId;
    }
}
