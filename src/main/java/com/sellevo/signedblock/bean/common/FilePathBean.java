/*
 * Write-only pair of URL and file name: it has setters, but no getter in this class reads them
 * back.
 */
package com.sellevo.signedblock.bean.common;

public class FilePathBean {
    private String url;
    private String fileName;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
