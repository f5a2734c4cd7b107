/*
 * Holds an address, a time, a name and comments, plus a list of attached files, each wrapping one
 * fileUrl string.
 */
package com.sellevo.signedblock.bean.result.attendance;

import java.util.List;

public class LookGoOutClockDetailResult {
    private String address;
    private String createTime;
    private String realName;
    private String comments;
    private List<ExFilesBean> exFiles;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getComments() {
        return comments;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when no list was ever assigned.
     */
    public List<ExFilesBean> getExFiles() {
        return exFiles;
    }

    public static class ExFilesBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
