/*
 * Upload result holding a complete URL, which can be read and written, and a file name, which has
 * only a setter.
 */
package com.sellevo.signedblock.bean.document_center;

public class DocumentCenterUploadFileBean {
    private String completeUrl;
    private String fileName;

    public String getCompleteUrl() {
        return completeUrl;
    }

    public void setCompleteUrl(String completeUrl) {
        this.completeUrl = completeUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
