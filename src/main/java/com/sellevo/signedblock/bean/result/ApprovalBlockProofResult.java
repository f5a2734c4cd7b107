/*
 * Holds a single URL string, and its setter returns the same object so calls can be chained.
 */
package com.sellevo.signedblock.bean.result;

public class ApprovalBlockProofResult {
    private String url;

    public String getUrl() {
        return url;
    }

    public ApprovalBlockProofResult setUrl(String url) {
        this.url = url;
        return this;
    }
}
