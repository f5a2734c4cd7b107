/*
 * Holds the activity passed at construction for the seal-use application flow and defines no event
 * handlers.
 */
package com.sellevo.signedblock.event_processor.contract;

import com.sellevo.signedblock.activity.unuse.UseSealApprovalProcessActivity;

/**
 * Describe: 用印申请 流程
 */
public class UseSealApprovalProcessEventProcessor {


    private UseSealApprovalProcessActivity mActivity;

    public UseSealApprovalProcessEventProcessor(UseSealApprovalProcessActivity context) {
        mActivity = context;
    }


}
