/*
 * Read-only holder for a file's id, name and URL, plus a separate new image id; no code in this
 * class assigns them.
 */
package com.sellevo.signedblock.bean.common;

public class TakeFilePhotoDetailBean {
    private String fileId;
    private String fileName;
    private String fileUrl;
    private String newImageId;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getNewImageId() {
        return newImageId;
    }
}
