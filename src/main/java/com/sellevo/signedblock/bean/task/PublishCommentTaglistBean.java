/*
 * Holds a label name and an id, both read and written through getters and setters.
 */
package com.sellevo.signedblock.bean.task;

public class PublishCommentTaglistBean {
    private String labelName;
    private String id;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
