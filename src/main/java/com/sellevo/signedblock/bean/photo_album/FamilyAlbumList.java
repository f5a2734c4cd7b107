/*
 * One album item: a file URL and an int file type, both settable.
 */
package com.sellevo.signedblock.bean.photo_album;

public class FamilyAlbumList {
    private String fileUrl;
    private int fileType;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
