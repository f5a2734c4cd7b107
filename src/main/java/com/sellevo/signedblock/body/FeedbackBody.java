/*
 * Request body with feedback text and a subVersion; the constructor takes subVersion first.
 */
package com.sellevo.signedblock.body;

public class FeedbackBody {
    private String content;
    private String subVersion;

    public FeedbackBody(String subVersion, String content) {
        this.subVersion = subVersion;
        this.content = content;
    }
}
