/*
 * Holds one entry of a meeting list as plain values with getters and setters and no logic of its
 * own. The two display flags start with fixed values, so a fresh object reports isShow() true and
 * isViewLine() false until a setter changes them. Four fields are public, so callers can also read
 * and write those directly.
 */
package com.sellevo.signedblock.bean.meeting;

public class MeetingMainListResult {
    private String conferenceTime;
    private String conferenceTitle;
    private String companyName;
    private String id;
    /**
     * Starts true, so every new entry is marked shown until setShow(false) runs; the accessor pair
     * is isShow and setShow, not getIsShow.
     */
    private boolean isShow = true;
    private boolean isViewLine = false;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Public, unlike the private fields above, so it can be set directly as well as through
     * setCompanyId; conferenceType, conferenceAddress and queryType below work the same way.
     */
    public String companyId;
    public int conferenceType;
    public String conferenceAddress;



    public String getConferenceTime() {
        return conferenceTime;
    }

    public void setConferenceTime(String conferenceTime) {
        this.conferenceTime = conferenceTime;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getConferenceType() {
        return conferenceType;
    }

    public void setConferenceType(int conferenceType) {
        this.conferenceType = conferenceType;
    }

    public String getConferenceAddress() {
        return conferenceAddress;
    }

    public void setConferenceAddress(String conferenceAddress) {
        this.conferenceAddress = conferenceAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public void setConferenceTitle(String conferenceTitle) {
        this.conferenceTitle = conferenceTitle;
    }

    /**
     * Public and 0 until set, like conferenceType; no values are checked here.
     */
    public int queryType;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * Returns the flag that starts false; setViewLine is the only method in this class that writes
     * it.
     */
    public boolean isViewLine() {
        return isViewLine;
    }

    public void setViewLine(boolean viewLine) {
        isViewLine = viewLine;
    }
}
