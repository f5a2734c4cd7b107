package com.sellevo.signedblock.bean.approval;

/**
 * Name and id with a selected flag; the flag is public, so the field, isSelected() and setSelected
 * all work on the same value.
 */
public class ApprovalFilterTypeBean {
    private String name;
    public boolean isSelected;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }
}
