/*
 * Describes one attached file: an integer type, a file URL, a faceImg string and a file id, all
 * read-only and returned unchanged.
 */
package com.sellevo.signedblock.bean.result;

public class WorkReportDetailChildFileResult {
    private int fileType;
    private String fileUrl;
    private String faceImg;
    private String fileId;

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getFileId() {
        return fileId;
    }
}
