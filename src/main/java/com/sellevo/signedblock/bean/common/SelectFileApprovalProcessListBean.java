/*
 * An approval flow entry with id, flow name and selection state.
 */
package com.sellevo.signedblock.bean.common;

public class SelectFileApprovalProcessListBean {
    private String id;
    private String flowName;
    private boolean selected;
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public String getFlowName() {
        return flowName;
    }

    /**
     * isSelected() and setSelected work on the private selected field, not on the public
     * isSelected field, so the two can hold different values.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
