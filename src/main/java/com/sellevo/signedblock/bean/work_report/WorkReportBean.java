/*
 * Read-only summary of one work report (id, name, type text, creation time); with getters only,
 * the fields are filled only by something that writes private fields directly.
 */
package com.sellevo.signedblock.bean.work_report;

public class WorkReportBean {
    private String id;
    private String name;
    private String typeText;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getCreateTime() {
        return createTime;
    }
}
