/*
 * Requests one page of recharge history; the constructor takes page size before page number.
 */
package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 资产-充值记录
 */

public class RechargeHisBody extends BaseBody {
    private int pageSize;
    private int pageNo;

    public RechargeHisBody(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
