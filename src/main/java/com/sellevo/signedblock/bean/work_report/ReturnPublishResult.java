/*
 * Wraps one status string that is fixed at construction and read-only, since there is no setter.
 */
package com.sellevo.signedblock.bean.work_report;

public class ReturnPublishResult {
    private String status;

    public ReturnPublishResult(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
