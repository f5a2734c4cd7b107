/*
 * Request body with an int type, a companyId and userMobiles carried as one string rather than a
 * list.
 */
package com.sellevo.signedblock.body;

public class SetAdminApprovalBody {
    private int type;
    private String companyId;
    private String userMobiles;

    public SetAdminApprovalBody(int type, String companyId, String userMobiles) {
        this.type = type;
        this.companyId = companyId;
        this.userMobiles = userMobiles;
    }
}
