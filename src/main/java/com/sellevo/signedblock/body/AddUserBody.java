/*
 * Request body with a seal id, subVersion, user mobile and int type.
 */
package com.sellevo.signedblock.body;

public class AddUserBody {
    private String esealId;
    private String subVersion;
    private String userMobile;
    private int type;

    /**
     * subVersion comes before esealId, the reverse of the field order; both are strings, so a
     * swapped call compiles.
     */
    public AddUserBody(String subVersion, String esealId, String userMobile, int type) {
        this.subVersion = subVersion;
        this.esealId = esealId;
        this.userMobile = userMobile;
        this.type = type;
    }
}
