/*
 * Looks up a company's punch settings for given weekdays; the days list is stored by reference,
 * not copied.
 */
package com.sellevo.signedblock.body.attendance;

import java.util.List;

/**
 * 考勤-查找周固定日期打卡信息
 */

public class SearchClockInfoBody {
    public String companyId;
    public List<String> days;

    public SearchClockInfoBody(String companyId, List<String> days) {
        this.companyId = companyId;
        this.days = days;
    }
}
