package com.sellevo.signedblock.bean;

/**
 * Mutable holder for one selectable entry in a dialog: an int id, a title, content text and a
 * selected flag that the caller can toggle through setSelected.
 */
public class EnterpriseAuthenticationWayDialogBean {
    private boolean selected;
    private String title;
    private String content;
    private int id;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
