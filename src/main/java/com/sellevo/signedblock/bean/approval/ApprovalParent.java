/*
 * A named group holding a list of ApprovalChildResult types.
 */
package com.sellevo.signedblock.bean.approval;

import java.util.List;

public class ApprovalParent {
    private String name;
    private List<ApprovalChildResult> approvalTypes;

    public String getName() {
        return name;
    }

    public List<ApprovalChildResult> getApprovalTypes() {
        return approvalTypes;
    }
}
