/*
 * Read-only detail of one conference: company id and name, title, intro, address, time and type,
 * record id and timestamps, a join count, a user id string, an agreement value and a list of
 * attached files. Each nested file entry has a mutable change flag, and that flag has the only
 * setter in this file.
 */
package com.sellevo.signedblock.bean.meeting;

import java.util.List;

public class BlockchainConferenceDetailsBean {
    private String companyId;
    private String companyName;
    private String conferenceAddress;
    private String conferenceIntro;
    private String conferenceTime;
    private String conferenceTitle;
    private String conferenceType;
    /**
     * Can be null when no files were assigned, so check it before iterating.
     */
    private List<ConferencesFileBean> conferencesFileList;
    private String id;
    private String createTime;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    private int joinCount;
    private String updateTime;
    /**
     * Kept as one string rather than a list; this class does no splitting.
     */
    private String userIdStr;
    /**
     * Held as a String, not a boolean, so compare it as text.
     */
    private String isAgree;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConferenceAddress() {
        return conferenceAddress;
    }

    public String getConferenceIntro() {
        return conferenceIntro;
    }

    public String getConferenceTime() {
        return conferenceTime;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public String getConferenceType() {
        return conferenceType;
    }

    public List<ConferencesFileBean> getConferencesFileList() {
        return conferencesFileList;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserIdStr() {
        return userIdStr;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public static class ConferencesFileBean {
        private String id;
        private String fileType;
        private String fileUrl;
        private String fileName;
        /**
         * The change flag defaults to false and is the only field that can be modified, through
         * setChange.
         */
        private boolean change;

        public String getId() {
            return id;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public boolean isChange() {
            return change;
        }

        public void setChange(boolean change) {
            this.change = change;
        }
    }
}
