package com.sellevo.signedblock.bean.attendance;

/**
 * Mutable label with an id, a name and a bgIsCheck flag, each with a getter and a setter.
 */
public class DayLabelsBean {
    private String labelName;
    private int id;
    private boolean bgIsCheck;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isBgIsCheck() {
        return bgIsCheck;
    }

    public void setBgIsCheck(boolean bgIsCheck) {
        this.bgIsCheck = bgIsCheck;
    }
}
