/*
 * Holds three storage sizes, total, used and remaining, as Integer objects, so each getter returns
 * null until set, and unboxing a null one into an int throws NullPointerException.
 */
package com.sellevo.signedblock.bean.photo_album;

public class FreeSpaceSizeResult {

    private Integer totalSize;
    private Integer useSize;
    /**
     * Stored on its own; nothing here keeps surplusSize equal to totalSize minus useSize.
     */
    private Integer surplusSize;

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public Integer getUseSize() {
        return useSize;
    }

    public void setUseSize(Integer useSize) {
        this.useSize = useSize;
    }

    public Integer getSurplusSize() {
        return surplusSize;
    }

    public void setSurplusSize(Integer surplusSize) {
        this.surplusSize = surplusSize;
    }
}
