/*
 * Holds a company id and a user id, assigned only in the constructor and exposed by no getter.
 */
package com.sellevo.signedblock.bean.setting;

public class DeleteStaffBody {
    private String companyId;
    private String userId;

    public DeleteStaffBody(String companyId, String userId) {
        this.companyId = companyId;
        this.userId = userId;
    }
}
