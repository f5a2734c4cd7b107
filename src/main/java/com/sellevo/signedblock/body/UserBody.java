/*
 * Request body with a subVersion, an esealId and an int type; the constructor takes subVersion
 * first.
 */
package com.sellevo.signedblock.body;

public class UserBody {
    private String esealId;
    private String subVersion;
    private int type;

    public UserBody(String subVersion, String esealId, int type) {
        this.subVersion = subVersion;
        this.esealId = esealId;
        this.type = type;
    }
}
