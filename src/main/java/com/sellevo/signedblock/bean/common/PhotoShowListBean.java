/*
 * Describes one photo or file item in a list, and is Parcelable so it can pass between Android
 * components. It covers a local path, remote and thumbnail URLs, album and file ids, type codes, a
 * file name and a selection flag. writeToParcel writes the eleven fields with writeValue, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order. Every
 * field has a getter and a setter. isSelected is also public, so it can be changed either through
 * setSelected or directly.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoShowListBean implements Parcelable {
    private String localPath;
    private String photoUrl;
    /**
     * Public and also reached by isSelected()/setSelected. Both paths touch this same field, so a
     * direct write and the setter stay consistent.
     */
    public boolean isSelected;
    private int fileType;
    private String albumId;
    private String photoFileId;
    private String coverPicture;
    private String thumbUrl;
    /**
     * Separate from the int fileType: this one is a String, and the two are stored and parcelled
     * independently.
     */
    private String myfileType;
    private int fileOriginType;
    private String fileName;

    public PhotoShowListBean() {
    }

    /**
     * Reads the eleven values back in write order. A mismatch would pass a Boolean or Integer to
     * the wrong cast and throw ClassCastException.
     */
    protected PhotoShowListBean(Parcel in) {
        localPath = (String) in.readValue(getClass().getClassLoader());
        photoUrl = (String) in.readValue(getClass().getClassLoader());
        // writeValue stored the boolean as a Boolean, so the cast and unboxing restore it, and the
        // selection state survives parceling.
        isSelected = (Boolean) in.readValue(getClass().getClassLoader());
        // fileType and fileOriginType were boxed to Integer on write, so the cast and unboxing
        // give back the same int.
        fileType = (Integer) in.readValue(getClass().getClassLoader());
        albumId = (String) in.readValue(getClass().getClassLoader());
        photoFileId = (String) in.readValue(getClass().getClassLoader());
        coverPicture = (String) in.readValue(getClass().getClassLoader());
        thumbUrl = (String) in.readValue(getClass().getClassLoader());
        myfileType = (String) in.readValue(getClass().getClassLoader());
        fileOriginType = (Integer) in.readValue(getClass().getClassLoader());
        fileName = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. For example, a field added after fileName here must
        // also be read last in the constructor.
        dest.writeValue(localPath);
        dest.writeValue(photoUrl);
        dest.writeValue(isSelected);
        dest.writeValue(fileType);
        dest.writeValue(albumId);
        dest.writeValue(photoFileId);
        dest.writeValue(coverPicture);
        dest.writeValue(thumbUrl);
        dest.writeValue(myfileType);
        dest.writeValue(fileOriginType);
        dest.writeValue(fileName);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the flattened data.
        return 0;
    }

    /**
     * Static factory that Android uses to rebuild items, for example from a Bundle or Intent extra
     * holding a list of them.
     */
    public static final Creator<PhotoShowListBean> CREATOR = new Creator<PhotoShowListBean>() {
        @Override
        public PhotoShowListBean createFromParcel(Parcel in) {
            return new PhotoShowListBean(in);
        }

        @Override
        public PhotoShowListBean[] newArray(int size) {
            return new PhotoShowListBean[size];
        }
    };

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * The getter shares its name with the public field and returns that same value.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getPhotoFileId() {
        return photoFileId;
    }

    public void setPhotoFileId(String photoFileId) {
        this.photoFileId = photoFileId;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getMyfileType() {
        return myfileType;
    }

    public void setMyfileType(String myfileType) {
        this.myfileType = myfileType;
    }

    public int getFileOriginType() {
        return fileOriginType;
    }

    public void setFileOriginType(int fileOriginType) {
        this.fileOriginType = fileOriginType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
