/*
 * Holds one meeting entry: a suggestion title and remark, a person's name, the meeting title and a
 * conference id, with plain accessors and no checks.
 */
package com.sellevo.signedblock.bean.task;

public class TheMeetingToSeeListBean {
    private String suggestTitle;
    private String realName;
    private String suggestRemark;
    private String meetingTitle;
    private String conferencesId;

    public String getSuggestTitle() {
        return suggestTitle;
    }

    public void setSuggestTitle(String suggestTitle) {
        this.suggestTitle = suggestTitle;
    }

    /**
     * realName has no setter, so it stays null unless something writes the private field directly.
     */
    public String getRealName() {
        return realName;
    }

    public String getSuggestRemark() {
        return suggestRemark;
    }

    public void setSuggestRemark(String suggestRemark) {
        this.suggestRemark = suggestRemark;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    /**
     * Write-only here: the value can be stored, but no getter in this class returns it.
     */
    public void setConferencesId(String conferencesId) {
        this.conferencesId = conferencesId;
    }
}
