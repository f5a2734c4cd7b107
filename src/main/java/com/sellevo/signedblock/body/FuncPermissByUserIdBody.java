/*
 * Request body with type, companyId and roleId, all strings; the constructor takes type first,
 * unlike the field order.
 */
package com.sellevo.signedblock.body;

public class FuncPermissByUserIdBody {
    private String companyId;
    private String type;
    private String roleId;

    public FuncPermissByUserIdBody(String type, String companyId, String roleId) {
        this.type = type;
        this.companyId = companyId;
        this.roleId = roleId;
    }
}
