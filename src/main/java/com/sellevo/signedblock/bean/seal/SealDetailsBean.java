/*
 * Holds the details of one seal as a mutable bean: identifiers and codes, numeric type and status
 * codes, in-kind device fields, the manager's identity, a list of log entries and a list of users.
 * Every field has a plain getter and a void setter, and the nested LogsBean treats each log entry
 * the same way. Nothing is validated or derived, so values come back exactly as they were set.
 */
package com.sellevo.signedblock.bean.seal;

import java.util.List;

/**
 * Unset int fields read as 0 and unset String and List fields read as null. A caller therefore
 * cannot tell a status of 0 from a status that was never filled in.
 */
public class SealDetailsBean {
    /**
     * sealNumber : ESEAL_1025
     * inKindType : 1
     * useStatus : 0
     * inKindLisense : test23456
     * inKindMac : 49-7E-DD-F1-F9-8A
     * all : 0
     * comment : 贝萨西沙
     * logs : [{"createTime":"2020-01-09 14:21:47","desc":"回收 密封条编号: 1","logType":8},{"createTime":"2020-01-09 14:17:44","desc":"激活电子签章YGTEST05成功","logType":1},{"createTime":"2020-01-09 14:04:47","desc":"生产电子私章YGtest05成功","logType":0}]
     * mgrRealName : 管理人姓名
     * mgrUserId : 管理人用户id
     * mgrUserPic : 管理人头像文件id
     * sealCode : ESE_1022
     * sealId : 09c447ed13ca4453917da6da75ff8033
     * sealName : YGTEST05
     * sealStatus : 1
     * sealType : 1
     * sealTypeText : 个人私章
     * usesList : [{"realName":"用户姓名","userPic":"头像文件id","userId":"用户id"}]
     */

    private String sealNumber;
    /**
     * The three inKind fields go together in the sample: a numeric type, a license string and a
     * MAC-style address string. The address is kept as plain text with no format check.
     */
    private int inKindType;
    private int useStatus;
    private String inKindLisense;
    private String inKindMac;
    private int all;
    private String comment;
    /**
     * setLogs stores the caller's list reference, and getLogs returns that same reference. Edits
     * made through either one change this bean.
     */
    private List<LogsBean> logs;
    private String mgrRealName;
    private String mgrUserId;
    private String mgrUserPic;
    private String sealCode;
    private String sealId;
    private String sealName;
    /**
     * sealStatus and sealType are raw codes. sealTypeText carries separate display text for
     * sealType, and nothing here keeps the two in step.
     */
    private int sealStatus;
    private int sealType;
    private String sealTypeText;
    /**
     * usesList holds ChoosePeople entries and, like logs, is stored and returned by reference.
     */
    private List<ChoosePeople> usesList;


    public String getSealNumber() {
        return sealNumber;
    }

    public void setSealNumber(String sealNumber) {
        this.sealNumber = sealNumber;
    }

    public int getInKindType() {
        return inKindType;
    }

    public void setInKindType(int inKindType) {
        this.inKindType = inKindType;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getInKindLisense() {
        return inKindLisense;
    }

    public void setInKindLisense(String inKindLisense) {
        this.inKindLisense = inKindLisense;
    }

    public String getInKindMac() {
        return inKindMac;
    }

    public void setInKindMac(String inKindMac) {
        this.inKindMac = inKindMac;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns null until setLogs has been called.
     */
    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public String getMgrRealName() {
        return mgrRealName;
    }

    public void setMgrRealName(String mgrRealName) {
        this.mgrRealName = mgrRealName;
    }

    public String getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(String mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public String getMgrUserPic() {
        return mgrUserPic;
    }

    public void setMgrUserPic(String mgrUserPic) {
        this.mgrUserPic = mgrUserPic;
    }

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public String getSealId() {
        return sealId;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public int getSealStatus() {
        return sealStatus;
    }

    public void setSealStatus(int sealStatus) {
        this.sealStatus = sealStatus;
    }

    public int getSealType() {
        return sealType;
    }

    public void setSealType(int sealType) {
        this.sealType = sealType;
    }

    public String getSealTypeText() {
        return sealTypeText;
    }

    public void setSealTypeText(String sealTypeText) {
        this.sealTypeText = sealTypeText;
    }

    public List<ChoosePeople> getUsesList() {
        return usesList;
    }

    public void setUsesList(List<ChoosePeople> usesList) {
        this.usesList = usesList;
    }

    /**
     * LogsBean is an inner class, not a static nested one. Creating it with new therefore needs an
     * enclosing SealDetailsBean instance, as in seal.new LogsBean().
     */
    public class LogsBean {
        /**
         * createTime : 2020-01-09 14:21:47
         * desc : 回收 密封条编号: 1
         * logType : 8
         */

        private String createTime;
        /**
         * createTime is stored as text rather than a date type, so any parsing or ordering by time
         * is left to callers.
         */
        private String desc;
        /**
         * logType is a numeric event code; the sample log list shows the values 8, 1 and 0.
         */
        private int logType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getLogType() {
            return logType;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }
    }
}
