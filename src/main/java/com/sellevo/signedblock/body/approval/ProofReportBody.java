/*
 * Request body carrying a single approval id, set once at construction.
 */
package com.sellevo.signedblock.body.approval;

public class ProofReportBody {
    private String approvalId;

    public ProofReportBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
