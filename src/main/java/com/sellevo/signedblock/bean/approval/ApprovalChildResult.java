package com.sellevo.signedblock.bean.approval;

/**
 * Read-only icon, name and id strings for one approval type.
 */
public class ApprovalChildResult {
    private String icon;
    private String name;
    private String id;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
