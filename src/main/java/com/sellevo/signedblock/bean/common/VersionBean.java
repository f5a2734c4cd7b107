/*
 * Describes one app release record: name, size, type, version string and number, download address,
 * notes, and the flags ifSure, loginCheckStatus and upFlag. Setters return this for chaining. It
 * is Parcelable: writeToParcel, readFromParcel and the Parcel constructor all move the same
 * thirteen values in the same order, so a new field must be added at the same position in all
 * three. CREATOR rebuilds instances for the framework.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {
    private String appName;
    private String appSize;
    private int appType;
    /**
     * appVersion is a string and versionNum below is an int. Both are kept and parcelled
     * independently of each other.
     */
    private String appVersion;
    private String comments;
    private String downloadUrl;
    private String id;
    private int ifSure;
    private String note;


    private int versionNum;// 版本号
    private String versionType;// 类型

    private int loginCheckStatus;

    /**
     * Parcelled as a single byte because the write side stores it as 1 or 0.
     */
    private boolean upFlag;//是否可更


    public String getAppName() {
        return appName;
    }

    public VersionBean setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppSize() {
        return appSize;
    }

    public VersionBean setAppSize(String appSize) {
        this.appSize = appSize;
        return this;
    }

    public int getAppType() {
        return appType;
    }

    public VersionBean setAppType(int appType) {
        this.appType = appType;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public VersionBean setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public VersionBean setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public VersionBean setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getId() {
        return id;
    }

    public VersionBean setId(String id) {
        this.id = id;
        return this;
    }

    public int getIfSure() {
        return ifSure;
    }

    public VersionBean setIfSure(int ifSure) {
        this.ifSure = ifSure;
        return this;
    }

    public String getNote() {
        return note;
    }

    public VersionBean setNote(String note) {
        this.note = note;
        return this;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public VersionBean setVersionNum(int versionNum) {
        this.versionNum = versionNum;
        return this;
    }

    public String getVersionType() {
        return versionType;
    }

    public VersionBean setVersionType(String versionType) {
        this.versionType = versionType;
        return this;
    }

    public int getLoginCheckStatus() {
        return loginCheckStatus;
    }

    public VersionBean setLoginCheckStatus(int loginCheckStatus) {
        this.loginCheckStatus = loginCheckStatus;
        return this;
    }

    public boolean isUpFlag() {
        return upFlag;
    }

    public VersionBean setUpFlag(boolean upFlag) {
        this.upFlag = upFlag;
        return this;
    }

    /**
     * Returns the same static CREATOR instance each time.
     */
    public static Creator<VersionBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is appName, appSize, appType, appVersion, comments, downloadUrl, id, ifSure,
        // note, versionNum, versionType, loginCheckStatus, upFlag. Both read paths depend on this
        // exact sequence.
        dest.writeString(this.appName);
        dest.writeString(this.appSize);
        dest.writeInt(this.appType);
        dest.writeString(this.appVersion);
        dest.writeString(this.comments);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.id);
        dest.writeInt(this.ifSure);
        dest.writeString(this.note);
        dest.writeInt(this.versionNum);
        dest.writeString(this.versionType);
        dest.writeInt(this.loginCheckStatus);
        // Writes true as 1 and false as 0. On reading, any nonzero byte is taken as true.
        dest.writeByte(this.upFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites the fields of an existing instance in place, in the same order as the
     * constructor. The parcel must be positioned at the start of this object's data, or the values
     * land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.appName = source.readString();
        this.appSize = source.readString();
        this.appType = source.readInt();
        this.appVersion = source.readString();
        this.comments = source.readString();
        this.downloadUrl = source.readString();
        this.id = source.readString();
        this.ifSure = source.readInt();
        this.note = source.readString();
        this.versionNum = source.readInt();
        this.versionType = source.readString();
        this.loginCheckStatus = source.readInt();
        this.upFlag = source.readByte() != 0;
    }

    /**
     * Leaves strings null, ints 0 and upFlag false until setters run.
     */
    public VersionBean() {
    }

    /**
     * Reads in the exact order writeToParcel used. This duplicates readFromParcel, so both must
     * change together.
     */
    protected VersionBean(Parcel in) {
        this.appName = in.readString();
        this.appSize = in.readString();
        this.appType = in.readInt();
        this.appVersion = in.readString();
        this.comments = in.readString();
        this.downloadUrl = in.readString();
        this.id = in.readString();
        this.ifSure = in.readInt();
        this.note = in.readString();
        this.versionNum = in.readInt();
        this.versionType = in.readString();
        this.loginCheckStatus = in.readInt();
        this.upFlag = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field to unmarshal VersionBean. newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };
}
