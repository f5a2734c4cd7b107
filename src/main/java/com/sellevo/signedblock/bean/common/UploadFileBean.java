/*
 * Data returned by an upload: an id and url, a file name and file URL, a user picture, a raw data
 * string and a jumpPage value.
 */
package com.sellevo.signedblock.bean.common;

public class UploadFileBean {
    private String id;
    private String url;
    private String fileName;
    private String fileUrl;
    private int jumpPage;
    private String userPic;
    private String data;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    /**
     * jumpPage is the only field with a setter, so it is the only value that can change after the
     * object is filled.
     */
    public void setJumpPage(int jumpPage) {
        this.jumpPage = jumpPage;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getData() {
        return data;
    }
}
