/*
 * Request body with an int status, companyId, userId and a free-text comment, fixed at
 * construction.
 */
package com.sellevo.signedblock.body;

public class SetStaffBody {
    private int status;
    private String companyId;
    private String userId;
    private String comment;

    public SetStaffBody(int status, String companyId, String userId, String comment) {
        this.status = status;
        this.companyId = companyId;
        this.userId = userId;
        this.comment = comment;
    }
}
