/*
 * Holds data for checking electronic signatures: contract code and name, file hash, send time and
 * a list of SealingListBean. Setters return this for chaining. The class is Parcelable, so
 * writeToParcel, the Parcel constructor and readFromParcel must keep one order: four strings, then
 * the typed list. Changing the order in one place alone corrupts every value read after the
 * change.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 查验电子签名
 */
public class CheckSignBean implements Parcelable {
    private String contractCode;//合同编号
    private String contractName;//合同名称
    private String fileHash;//文件hash
    private String sendTime;//发起时间
    /**
     * Each entry is rebuilt from the parcel through SealingListBean.CREATOR.
     */
    private List<SealingListBean> signSealList;

    public String getContractCode() {
        return contractCode;
    }

    public CheckSignBean setContractCode(String contractCode) {
        this.contractCode = contractCode;
        return this;
    }

    public String getContractName() {
        return contractName;
    }

    public CheckSignBean setContractName(String contractName) {
        this.contractName = contractName;
        return this;
    }

    public String getFileHash() {
        return fileHash;
    }

    public CheckSignBean setFileHash(String fileHash) {
        this.fileHash = fileHash;
        return this;
    }

    public String getSendTime() {
        return sendTime;
    }

    public CheckSignBean setSendTime(String sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public List<SealingListBean> getSignSealList() {
        return signSealList;
    }

    public CheckSignBean setSignSealList(List<SealingListBean> signSealList) {
        this.signSealList = signSealList;
        return this;
    }

    /**
     * Returns the same instance as the static CREATOR field.
     */
    public static Parcelable.Creator<CheckSignBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractCode);
        dest.writeString(this.contractName);
        dest.writeString(this.fileHash);
        dest.writeString(this.sendTime);
        // The list goes last. A null list comes back as null, and an empty one comes back as an
        // empty ArrayList.
        dest.writeTypedList(this.signSealList);
    }

    /**
     * Overwrites every field of an existing instance, following the Parcel constructor's order,
     * and replaces the list with a newly built one.
     */
    public void readFromParcel(Parcel source) {
        this.contractCode = source.readString();
        this.contractName = source.readString();
        this.fileHash = source.readString();
        this.sendTime = source.readString();
        this.signSealList = source.createTypedArrayList(SealingListBean.CREATOR);
    }

    public CheckSignBean() {
    }

    protected CheckSignBean(Parcel in) {
        this.contractCode = in.readString();
        this.contractName = in.readString();
        this.fileHash = in.readString();
        this.sendTime = in.readString();
        this.signSealList = in.createTypedArrayList(SealingListBean.CREATOR);
    }

    public static final Creator<CheckSignBean> CREATOR = new Creator<CheckSignBean>() {
        @Override
        public CheckSignBean createFromParcel(Parcel source) {
            return new CheckSignBean(source);
        }

        @Override
        public CheckSignBean[] newArray(int size) {
            return new CheckSignBean[size];
        }
    };
}
