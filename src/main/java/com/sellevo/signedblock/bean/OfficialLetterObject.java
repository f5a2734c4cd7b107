/*
 * Holds a file id and a URL, and optionally name and postion strings, with getters and setters for
 * each.
 */
package com.sellevo.signedblock.bean;

public class OfficialLetterObject {
    private String fileId,url,name,postion;

    /**
     * Leaves name and postion null; use the four-argument constructor or the setters to fill them.
     */
    public OfficialLetterObject(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }

    public OfficialLetterObject(String fileId, String url, String name, String postion) {
        this.fileId = fileId;
        this.url = url;
        this.name = name;
        this.postion = postion;
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * Returns this, so calls such as setFileId(a).setUrl(b) update one object in sequence.
     */
    public OfficialLetterObject setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public OfficialLetterObject setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getName() {
        return name;
    }

    public OfficialLetterObject setName(String name) {
        this.name = name;
        return this;
    }

    public String getPostion() {
        return postion;
    }

    public OfficialLetterObject setPostion(String postion) {
        this.postion = postion;
        return this;
    }
}
