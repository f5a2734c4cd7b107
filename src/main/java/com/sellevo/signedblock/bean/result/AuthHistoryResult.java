/*
 * Holds one authorization history record and converts it to and from an Android Parcel. The Parcel
 * constructor reads six Strings and then three ints in the same order that writeToParcel writes
 * them, and CREATOR exposes that constructor to Parcel readers. No no-arg constructor is declared,
 * so Java code gets a new instance only from this constructor, reachable from the package and
 * subclasses, or from CREATOR.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthHistoryResult implements Parcelable {
    private String contractId;
    private String toUserId;
    private String toUserMobile;
    private String toRealName;
    private String createTime;
    private String endDate;
    /**
     * toType, isEnd and isDown are plain ints, so any int value is accepted and stored without
     * checks.
     */
    private int toType;
    private int isEnd;
    private int isDown;


    /**
     * Any change to the field list has to be mirrored here and in writeToParcel at the same
     * position, because Parcel values carry no names.
     */
    protected AuthHistoryResult(Parcel in) {
        this.contractId = in.readString();
        this.toUserId = in.readString();
        this.toUserMobile = in.readString();
        this.toRealName = in.readString();
        this.createTime = in.readString();
        this.endDate = in.readString();
        this.toType = in.readInt();
        this.isEnd = in.readInt();
        this.isDown = in.readInt();
    }

    /**
     * Writes six Strings followed by three ints, and a null String is kept as null across the
     * Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractId);
        dest.writeString(this.toUserId);
        dest.writeString(this.toUserMobile);
        dest.writeString(this.toRealName);
        dest.writeString(this.createTime);
        dest.writeString(this.endDate);
        dest.writeInt(this.toType);
        dest.writeInt(this.isEnd);
        dest.writeInt(this.isDown);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the nested Parcelable.Creator by its short name Creator, which the class inherits by
     * implementing Parcelable; newArray returns an array whose slots are all null.
     */
    public static final Creator<AuthHistoryResult> CREATOR = new Creator<AuthHistoryResult>() {
        @Override
        public AuthHistoryResult createFromParcel(Parcel source) {
            return new AuthHistoryResult(source);
        }

        @Override
        public AuthHistoryResult[] newArray(int size) {
            return new AuthHistoryResult[size];
        }
    };

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserMobile() {
        return toUserMobile;
    }

    public void setToUserMobile(String toUserMobile) {
        this.toUserMobile = toUserMobile;
    }

    public String getToRealName() {
        return toRealName;
    }

    public void setToRealName(String toRealName) {
        this.toRealName = toRealName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }
}
