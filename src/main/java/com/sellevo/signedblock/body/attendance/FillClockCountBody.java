/*
 * Asks for the number of pending make-up punch requests in one company.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤-获取待处理补卡条数
 */

public class FillClockCountBody {
    private String companyId;

    public FillClockCountBody(String companyId) {
        this.companyId = companyId;
    }
}
