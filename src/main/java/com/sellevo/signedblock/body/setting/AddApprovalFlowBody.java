/*
 * Stores an approval flow's id, company id, name and int type in public mutable fields that the
 * constructor sets as given, with no defaults or checks.
 */
package com.sellevo.signedblock.body.setting;

public class AddApprovalFlowBody {
    public AddApprovalFlowBody(String id, String companyId, String flowName, int type) {
        this.id = id;
        this.companyId = companyId;
        this.flowName = flowName;
        this.type = type;
    }

    public String id;
    public String companyId;
    public String flowName;
    public int type;
}
