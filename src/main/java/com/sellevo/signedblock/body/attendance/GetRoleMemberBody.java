/*
 * Requests the members of one role in a company.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 获取角色成员信息，目前用于获取 “考勤管理员” 的成员信息
 */

public class GetRoleMemberBody {
    /**
     * Every instance holds the fixed value "1.0"; no constructor or setter changes it.
     */
    private String subVersion = "1.0";

    public String companyId;
    public String roleId;

    public GetRoleMemberBody(String companyId, String roleId) {
        this.companyId = companyId;
        this.roleId = roleId;
    }
}
