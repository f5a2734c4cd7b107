/*
 * Request body holding a single id, set once at construction.
 */
package com.sellevo.signedblock.body.sign;

public class SignFaceResultBody {
    private String id;

    public SignFaceResultBody(String id) {
        this.id = id;
    }
}
