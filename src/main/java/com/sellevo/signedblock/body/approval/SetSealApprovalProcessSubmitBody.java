/*
 * Carries an approval id, a flow id, a level, a list of integer roles, a list of strings named
 * roleIs and a needApproval flag. All fields are private and set only at construction.
 */
package com.sellevo.signedblock.body.approval;

import java.util.List;

public class SetSealApprovalProcessSubmitBody {
    private String approvalId;
    private String flowId;
    private int level;
    private List<Integer> approvalRoles;
    private List<String> roleIs;
    /**
     * Stays false when the five-argument constructor is used, because boolean fields default to
     * false. Only the six-argument form can set it to true.
     */
    private boolean needApproval;

    public SetSealApprovalProcessSubmitBody(String approvalId, String flowId, int level, List<Integer> approvalRoles, List<String> roleIs) {
        this.approvalId = approvalId;
        this.flowId = flowId;
        this.level = level;
        this.approvalRoles = approvalRoles;
        this.roleIs = roleIs;
    }

    public SetSealApprovalProcessSubmitBody(String approvalId, String flowId, int level, List<Integer> approvalRoles, List<String> roleIs, boolean needApproval) {
        this.approvalId = approvalId;
        this.flowId = flowId;
        this.level = level;
        this.approvalRoles = approvalRoles;
        this.roleIs = roleIs;
        this.needApproval = needApproval;
    }
}
