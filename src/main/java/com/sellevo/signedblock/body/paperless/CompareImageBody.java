/*
 * Holds a user id, a file id and a contrast value, all strings set by the constructor.
 */
package com.sellevo.signedblock.body.paperless;

public class CompareImageBody {

    public String userId;
    public String fileId;
    public String contrast;

    public CompareImageBody(String userId, String fileId, String contrast) {
        this.userId = userId;
        this.fileId = fileId;
        this.contrast = contrast;
    }
}
