package com.sellevo.signedblock.bean.common;

public class LastAuditRecordBean {
    private int audit_status;
    private String cause;
    private String paper_type;

    public int getAudit_status() {
        return audit_status;
    }

    public String getCause() {
        return cause;
    }

    public String getPaper_type() {
        return paper_type;
    }
}
