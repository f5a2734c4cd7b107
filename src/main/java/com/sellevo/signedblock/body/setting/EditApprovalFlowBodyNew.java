/*
 * Neither the outer class nor the nested class declares any members.
 */
package com.sellevo.signedblock.body.setting;

public class EditApprovalFlowBodyNew {
    public static class EditApprovalLevelBodyNew {
    }
}
