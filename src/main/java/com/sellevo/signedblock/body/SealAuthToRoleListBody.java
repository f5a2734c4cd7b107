/*
 * Request body with a companyId, an esealId and an int type, all set once in the constructor.
 */
package com.sellevo.signedblock.body;

public class SealAuthToRoleListBody {
    private String companyId;
    private String esealId;
    private int type;

    public SealAuthToRoleListBody(String companyId, String esealId, int type) {
        this.companyId = companyId;
        this.esealId = esealId;
        this.type = type;
    }
}
