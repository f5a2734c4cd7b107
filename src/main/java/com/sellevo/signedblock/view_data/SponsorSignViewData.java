package com.sellevo.signedblock.view_data;

public class SponsorSignViewData {


    /**
     * Defaults to true, so approval of a new signing flow runs unless it is set to false.
     */
    public boolean fileApprovalEnalbe = true; //发起签约流程审批是否启动 true启用  false不启用
}
