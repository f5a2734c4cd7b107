/*
 * Request body with a subVersion and an int type, set only in the constructor.
 */
package com.sellevo.signedblock.body;

public class CertificateBody {
    private String subVersion;
    private int type;

    public CertificateBody(String subVersion, int type) {
        this.subVersion = subVersion;
        this.type = type;
    }
}
