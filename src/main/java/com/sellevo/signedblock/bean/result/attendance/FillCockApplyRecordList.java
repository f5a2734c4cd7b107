/*
 * Pairs an int id and an int type with the display strings missingCardDate and typeText. typeText
 * is stored, not computed from type.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class FillCockApplyRecordList {
    private int id;
    private String missingCardDate;
    private String typeText;
    private int type;

    public int getId() {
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
