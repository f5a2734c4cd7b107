package com.sellevo.signedblock.bean.approval;

/**
 * Read-only file name and file URL for one attachment.
 */
public class AttachFilesResult {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
