/*
 * Serializable entry in the document list. It holds type and fileType as nullable Integers, an id,
 * a name, a byte size as a long and a size string, a URL, a creation time, a sort type and a
 * selection flag.
 */
package com.sellevo.signedblock.bean.document_center;

import java.io.Serializable;

public class DocumentCenterMainListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so getType can return null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer type;
    private String id;
    private String name;
    /**
     * fileSize is a raw long and size is a separate string; nothing in this class keeps the two
     * consistent.
     */
    private long fileSize;
    private String size;
    /**
     * The public field is read and written both directly and through isSelected and setSelected.
     */
    public boolean isSelected;
    private String url;
    private Integer fileType;
    private String createTime;
    /**
     * Primitive int that stays 0 until setSortType is called.
     */
    private int sortType;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getSize() {
        return size;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getUrl() {
        return url;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
