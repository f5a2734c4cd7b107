/*
 * Built by one of two constructors: a text form that sets the title, content and two margins, or
 * an image form that sets the width, height, top margin and URL.
 */
package com.sellevo.signedblock.bean.sign;

public class CheckSignItemBean {
    private int itemType;
    private String title;
    private String content;
    private int topMargin;
    private int bottomMargin;
    private int imgWidth;
    private int imgHeight;
    private String imgUrl;

    public CheckSignItemBean(int itemType, String title, String content, int topMargin, int bottomMargin) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    /**
     * Overloads resolve by argument types: (int, String, String, int, int) picks the text form,
     * and (int, int, int, int, String) picks this image form. Here bottomMargin and the text
     * fields stay at 0 and null.
     */
    public CheckSignItemBean(int itemType, int imgWidth, int imgHeight, int topMargin, String imgUrl) {
        this.itemType = itemType;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.topMargin = topMargin;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }
}
