package com.sellevo.signedblock.bean.common;

/**
 * The reply of api/certificate/auRecord; the mine tab reads the same reply as an AuditBean (investor).
 */
public class LastAuditRecordBean extends AuditBean {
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
