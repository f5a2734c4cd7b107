package com.sellevo.signedblock.bean.common;

/**
 * Holds one read-only int, investor.
 */
public class AuditBean {
    private int investor;

    public int getInvestor() {
        return investor;
    }
}
