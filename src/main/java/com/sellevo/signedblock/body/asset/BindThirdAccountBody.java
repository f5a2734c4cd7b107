/*
 * Request body pairing an int type with an auth code string, both set at construction.
 */
package com.sellevo.signedblock.body.asset;

public class BindThirdAccountBody {
    private int type;
    private String authCode;

    public BindThirdAccountBody(int type, String authCode) {
        this.type = type;
        this.authCode = authCode;
    }
}
