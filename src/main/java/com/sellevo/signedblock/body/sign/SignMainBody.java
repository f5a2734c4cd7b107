/*
 * Request body carrying a subVersion string; the one-argument constructor leaves type at its
 * default of 0.
 */
package com.sellevo.signedblock.body.sign;

public class SignMainBody {
    private String subVersion;
    private int type;

    public SignMainBody(String subVersion) {
        this.subVersion = subVersion;
    }

    public SignMainBody(String subVersion, int type) {
        this.subVersion = subVersion;
        this.type = type;
    }
}
