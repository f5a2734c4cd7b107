/*
 * Read-only pair of a URL string and an id string, with no validation.
 */
package com.sellevo.signedblock.bean.result;

public class GenerateListResult {
    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
