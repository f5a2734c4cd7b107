/*
 * Holds a single file URL string, and its setter returns this object so calls can be chained.
 */
package com.sellevo.signedblock.bean.result;

public class BlockProofResultNew {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public BlockProofResultNew setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }
}
