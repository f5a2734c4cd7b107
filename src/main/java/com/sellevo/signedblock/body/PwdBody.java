/*
 * Request body with a userId and sm3Str, both stored as passed.
 */
package com.sellevo.signedblock.body;

public class PwdBody {
    private String userId;
    private String sm3Str;

    public PwdBody(String userId, String sm3Str) {
        this.userId = userId;
        this.sm3Str = sm3Str;
    }
}
