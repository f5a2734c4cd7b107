/*
 * Describes a picked file: time, name, path, size, an overflowSize flag and an isCheck flag. All
 * fields are public. Every field except isCheck has a setter; isCheck is set only through the
 * field itself.
 */
package com.sellevo.signedblock.bean.common;

public class SelectFileBean {
    public long time;
    public String fileName;
    public String filePath;
    /**
     * size is a long, and overflowSize is stored separately; this class never computes one from
     * the other.
     */
    public long size;
    public boolean overflowSize;
    public boolean isCheck;

    public void setTime(long time) {
        this.time = time;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setOverflowSize(boolean overflowSize) {
        this.overflowSize = overflowSize;
    }
}
