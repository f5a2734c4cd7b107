/*
 * Request body with an int type, a company id and userIds carried as one string rather than a
 * list.
 */
package com.sellevo.signedblock.body;

public class AddOrDeleteUserFunctionBody {
    private int type;
    private String companyId;
    private String userIds;

    public AddOrDeleteUserFunctionBody(int type, String companyId, String userIds) {
        this.type = type;
        this.companyId = companyId;
        this.userIds = userIds;
    }
}
