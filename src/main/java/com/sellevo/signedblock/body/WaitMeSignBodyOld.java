/*
 * Parcelable bundle of an id, a signer id, a sealing type, location strings and a list of
 * SealInfoBean entries. writeToParcel and the Parcel constructor used by CREATOR handle the eleven
 * fields in one shared order. There is no readFromParcel here, so an instance can only be rebuilt
 * as a new object.
 */
package com.sellevo.signedblock.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

public class WaitMeSignBodyOld implements Parcelable {

    public String id;
    public String signerId;
    public String sealingType;
    public String longitude;
    public String latitude;
    public String country;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * Parceled as a typed list through SealInfoBean.CREATOR. A null list is read back as null.
     */
    public List<SealInfoBean> sealingInfoList;

    public WaitMeSignBodyOld(String id, String signerId, String sealingType, String longitude, String latitude
            , String country, String province, String city, String area, String address, List<SealInfoBean> sealingInfoList) {
        this.id = id;
        this.signerId = signerId;
        this.sealingType = sealingType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.sealingInfoList = sealingInfoList;
    }

    /**
     * Reads must stay in the same sequence as writeToParcel. Inserting a field in only one of the
     * two methods misaligns every field after it.
     */
    protected WaitMeSignBodyOld(Parcel in) {
        this.id = in.readString();
        this.signerId = in.readString();
        this.sealingType = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.sealingInfoList = in.createTypedArrayList(SealInfoBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.signerId);
        dest.writeString(this.sealingType);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeTypedList(this.sealingInfoList);
    }

    /**
     * Must be public, static, final and named CREATOR for Android to recreate this type from a
     * Parcel.
     */
    public static final Creator<WaitMeSignBodyOld> CREATOR = new Creator<WaitMeSignBodyOld>() {
        @Override
        public WaitMeSignBodyOld createFromParcel(Parcel source) {
            return new WaitMeSignBodyOld(source);
        }

        @Override
        public WaitMeSignBodyOld[] newArray(int size) {
            return new WaitMeSignBodyOld[size];
        }
    };
}
