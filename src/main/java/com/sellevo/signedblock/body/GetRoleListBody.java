/*
 * Role list query body whose subVersion is fixed at 1.0 and whose company id comes from the
 * constructor. The public type field stays at 0 unless it is assigned afterwards.
 */
package com.sellevo.signedblock.body;

public class GetRoleListBody {
    /**
     * {
     * "subVersion": "1.0",
     * "companyId":"企业id值"
     * }
     */

    private String subVersion = "1.0";
    public String companyId;
    public int type;

    public GetRoleListBody(String companyId) {
        this.companyId = companyId;
    }
}
