/*
 * Splits a group of people into two lists, noCrimUsers and crimUsers, each of ReadPeopleBean
 * entries. The class only stores and returns the lists, and both are null until their setters run.
 * Each ReadPeopleBean carries one person's values plus an isChange flag that callers can toggle.
 */
package com.sellevo.signedblock.bean.meeting;

import java.util.List;

public class ReadOrUnreadPeopleListResult {

    /**
     * Not initialized, so getNoCrimUsers returns null rather than an empty list until set;
     * crimUsers behaves the same, and iterating either one unchecked can throw
     * NullPointerException.
     */
    private List<ReadPeopleBean> noCrimUsers;

    private List<ReadPeopleBean> crimUsers;

    public List<ReadPeopleBean> getNoCrimUsers() {
        return noCrimUsers;
    }

    public void setNoCrimUsers(List<ReadPeopleBean> noCrimUsers) {
        this.noCrimUsers = noCrimUsers;
    }

    public List<ReadPeopleBean> getCrimUsers() {
        return crimUsers;
    }

    public void setCrimUsers(List<ReadPeopleBean> crimUsers) {
        this.crimUsers = crimUsers;
    }

    /**
     * Inner, not static, so each ReadPeopleBean belongs to an enclosing result object, and code
     * outside must create one as result.new ReadPeopleBean().
     */
    public class ReadPeopleBean{

        private String userId;

        /**
         * An int, not a boolean, and 0 when never set; no range is enforced here.
         */
        private int isClickMakeRead;

        private String conferencesId;

        private String realName;

        private String userPic;

        /**
         * Starts false; nothing in this class links it to isClickMakeRead.
         */
        private boolean isChange;

        public boolean isChange() {
            return isChange;
        }

        public void setChange(boolean change) {
            isChange = change;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getIsClickMakeRead() {
            return isClickMakeRead;
        }

        public void setIsClickMakeRead(int isClickMakeRead) {
            this.isClickMakeRead = isClickMakeRead;
        }

        public String getConferencesId() {
            return conferencesId;
        }

        public void setConferencesId(String conferencesId) {
            this.conferencesId = conferencesId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserPic() {
            return userPic;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }
    }
}
