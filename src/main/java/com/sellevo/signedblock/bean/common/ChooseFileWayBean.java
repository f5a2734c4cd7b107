/*
 * Holds a title, content text and an int icon id for one file-choosing option. Setters return
 * this, so an entry can be built in one chained expression, and iconId is 0 until set.
 */
package com.sellevo.signedblock.bean.common;

public class ChooseFileWayBean {
    private String title;
    private String content;
    private int iconId;

    public String getTitle() {
        return title;
    }

    public ChooseFileWayBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ChooseFileWayBean setContent(String content) {
        this.content = content;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    public ChooseFileWayBean setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }
}
