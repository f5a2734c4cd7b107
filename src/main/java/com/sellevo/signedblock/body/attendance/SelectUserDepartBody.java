/*
 * Asks for a company's employees and departments on behalf of one user.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 获取企业员工及部门信息
 */

public class SelectUserDepartBody {
    private String companyId;
    private String userId;

    public SelectUserDepartBody(String companyId, String userId) {
        this.companyId = companyId;
        this.userId = userId;
    }
}
