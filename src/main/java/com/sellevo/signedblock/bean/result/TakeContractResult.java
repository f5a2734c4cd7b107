/*
 * Read-only record of a contract file: thumbnail URL, id, name, an integer file type and four time
 * or date strings.
 */
package com.sellevo.signedblock.bean.result;

public class TakeContractResult {
    private String thumbUrl;
    private String id;
    /**
     * fileType is an int and defaults to 0 when not assigned, so 0 cannot be told apart from a
     * missing value.
     */
    private int fileType;
    private String fileName;
    private String startTime;
    private String createTime;
    private String createDate;
    private String expirationTime;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getId() {
        return id;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
