package com.sellevo.signedblock.bean.result.attendance;

public class FillCockApplyRecordList {
    private String id;
    private String missingCardDate;
    private String typeText;
    private int type;

    public String getId() {
        return id;
    }

    public String getMissingCardDate() {
        return missingCardDate;
    }

    public String getTypeText() {
        return typeText;
    }

    public int getType() {
        return type;
    }
}
