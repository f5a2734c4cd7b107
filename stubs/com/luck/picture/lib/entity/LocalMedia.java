// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector v3): only the members this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked image or video: its path (a file path or a content: uri) and what is known about it.
 */
public class LocalMedia implements Serializable {

    /**
     * Serializable here, though the library's LocalMedia is Parcelable; no code here sets the
     * crop, original or compression fields or width and height.
     */
    private String path;
    private String fileName;
    private String mimeType;
    private String compressPath;
    private String cutPath;
    private String originalPath;
    private boolean compressed;
    private boolean isCut;
    private boolean isOriginal;
    private int width;
    private int height;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
