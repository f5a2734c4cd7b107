/*
 * Request body with a role id, company id, role name and int status, all fixed at construction and
 * without accessors.
 */
package com.sellevo.signedblock.body;

public class AddRoleBody {
    private String roleId;
    private String companyId;
    private String roleName;
    private int status;

    public AddRoleBody(String roleId, String companyId, String roleName, int status) {
        this.roleId = roleId;
        this.companyId = companyId;
        this.roleName = roleName;
        this.status = status;
    }
}
