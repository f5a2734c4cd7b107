/*
 * Request body with type, companyId and userIds as one string; the constructor order differs from
 * the field order.
 */
package com.sellevo.signedblock.body;

public class SetAdminBody {
    private String companyId;
    private int type;
    private String userIds;

    public SetAdminBody(int type, String companyId, String userIds) {
        this.type = type;
        this.companyId = companyId;
        this.userIds = userIds;
    }
}
