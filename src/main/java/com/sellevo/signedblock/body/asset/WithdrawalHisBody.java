/*
 * Requests one page of withdrawal history; as in the recharge history body, page size precedes
 * page number.
 */
package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 资产-提现记录
 */

public class WithdrawalHisBody extends BaseBody {
    private int pageSize;
    private int pageNo;

    public WithdrawalHisBody(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
