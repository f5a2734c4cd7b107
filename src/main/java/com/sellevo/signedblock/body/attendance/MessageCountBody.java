/*
 * Asks for the count of pending attendance messages in one company.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤-获取待处理消息条数
 */

public class MessageCountBody {
    private String companyId;

    public MessageCountBody(String companyId) {
        this.companyId = companyId;
    }
}
