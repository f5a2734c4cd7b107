/*
 * Describes one file being attached to a work report (type code, id, name, URL, size and cover
 * URL), filled in through setters.
 */
package com.sellevo.signedblock.bean.work_report;

public class WorkReportUploadFileBean {
    private int type;
    private String fileId;
    private String fileName;
    private String fileUrl;
    /**
     * The size is kept as a string, so any arithmetic on it needs parsing by the caller.
     */
    private String fileSize;
    private String coverUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * fileId and coverUrl have setters but no getters, so once set they leave this object only
     * through direct field access.
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
