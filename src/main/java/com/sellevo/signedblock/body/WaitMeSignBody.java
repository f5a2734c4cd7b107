/*
 * Bundles a contract id, a handling flag, a reason, a company id, location strings, a list of
 * SealInfoBean placements, a seal id and a user type code, so Android can pass them between
 * components as a Parcelable. writeToParcel writes the fourteen fields in one fixed order. The
 * Parcel constructor used by CREATOR and the public readFromParcel both read them back in that
 * same order, so all three sequences must change together. Every field is public and mutable,
 * which lets readFromParcel refill an existing instance instead of creating a new one.
 */
package com.sellevo.signedblock.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

public class WaitMeSignBody  implements Parcelable {

    public String contractId;
    public int handleSealing;
    public String reason;
    public String companyId;
    /**
     * Coordinates are kept as strings and pass through the parcel unparsed, so a null or empty
     * value survives as-is.
     */
    public String longitude;
    public String latitude;
    public String country;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * Written with writeTypedList and rebuilt with SealInfoBean.CREATOR, so each element must be a
     * SealInfoBean that parcels itself. A null list comes back as null, not as an empty list.
     */
    public List<SealInfoBean> sealingLocations;
    public String sealId;
    public int contractUserType;

    public WaitMeSignBody(String contractId, int handleSealing, String reason, String companyId, String longitude, String latitude,
                          String country, String province, String city, String area, String address, List<SealInfoBean> sealingLocations
                          , String sealId, int contractUserType) {
        this.contractId = contractId;
        this.handleSealing = handleSealing;
        this.reason = reason;
        this.companyId = companyId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.sealingLocations = sealingLocations;
        this.sealId = sealId;
        this.contractUserType = contractUserType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractId);
        dest.writeInt(this.handleSealing);
        dest.writeString(this.reason);
        dest.writeString(this.companyId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeTypedList(this.sealingLocations);
        dest.writeString(this.sealId);
        dest.writeInt(this.contractUserType);
    }

    /**
     * Refills this object in place rather than building a new one. The Parcel must be positioned
     * at the start of data written by writeToParcel, or every later field shifts.
     */
    public void readFromParcel(Parcel source) {
        this.contractId = source.readString();
        this.handleSealing = source.readInt();
        this.reason = source.readString();
        this.companyId = source.readString();
        this.longitude = source.readString();
        this.latitude = source.readString();
        this.country = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.area = source.readString();
        this.address = source.readString();
        this.sealingLocations = source.createTypedArrayList(SealInfoBean.CREATOR);
        this.sealId = source.readString();
        this.contractUserType = source.readInt();
    }

    /**
     * Reached through CREATOR, and reads in exactly the order writeToParcel writes.
     */
    protected WaitMeSignBody(Parcel in) {
        this.contractId = in.readString();
        this.handleSealing = in.readInt();
        this.reason = in.readString();
        this.companyId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.sealingLocations = in.createTypedArrayList(SealInfoBean.CREATOR);
        this.sealId = in.readString();
        this.contractUserType = in.readInt();
    }

    /**
     * Android rebuilds instances only through a public static final field named exactly CREATOR,
     * for example when reading an Intent extra.
     */
    public static final Creator<WaitMeSignBody> CREATOR = new Creator<WaitMeSignBody>() {
        @Override
        public WaitMeSignBody createFromParcel(Parcel source) {
            return new WaitMeSignBody(source);
        }

        @Override
        public WaitMeSignBody[] newArray(int size) {
            return new WaitMeSignBody[size];
        }
    };
}
