/*
 * Carries a contract action together with location and seal data, and can pass between Android
 * components as a Parcelable. writeToParcel writes all twelve fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. flowId is
 * public and set by neither constructor, yet it is parceled first.
 */
package com.sellevo.signedblock.body;

import android.os.Parcel;
import android.os.Parcelable;
import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

public class WaitProcessBody implements Parcelable {
    public String flowId;
    private String contractId;
    private String enterpriseId;
    private String type;
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String area;
    private String street;
    private List<SealInfoBean> sealInfoBeanList;

    /**
     * Leaves every field null; callers may then set flowId directly.
     */
    public WaitProcessBody() {
    }

    public WaitProcessBody(String contractId, String enterpriseId, String type, String longitude, String latitude, String country, String province, String city, String area, String street, List<SealInfoBean> sealInfoBeanList) {
        this.contractId = contractId;
        this.enterpriseId = enterpriseId;
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.street = street;
        this.sealInfoBeanList = sealInfoBeanList;
    }

    /**
     * The reads must mirror writeToParcel one for one: swapping two lines would, for example, put
     * the latitude string into longitude. Nulls survive, because writeValue records a type tag for
     * each value.
     */
    protected WaitProcessBody(Parcel in) {
        flowId = (String) in.readValue(getClass().getClassLoader());
        contractId = (String) in.readValue(getClass().getClassLoader());
        enterpriseId = (String) in.readValue(getClass().getClassLoader());
        type = (String) in.readValue(getClass().getClassLoader());
        longitude = (String) in.readValue(getClass().getClassLoader());
        latitude = (String) in.readValue(getClass().getClassLoader());
        country = (String) in.readValue(getClass().getClassLoader());
        province = (String) in.readValue(getClass().getClassLoader());
        city = (String) in.readValue(getClass().getClassLoader());
        area = (String) in.readValue(getClass().getClassLoader());
        street = (String) in.readValue(getClass().getClassLoader());
        // Unchecked cast: the element types were decided when the list was written, so a mismatch
        // shows up only when the elements are used.
        sealInfoBeanList = (List<SealInfoBean>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flowId);
        dest.writeValue(contractId);
        dest.writeValue(enterpriseId);
        dest.writeValue(type);
        dest.writeValue(longitude);
        dest.writeValue(latitude);
        dest.writeValue(country);
        dest.writeValue(province);
        dest.writeValue(city);
        dest.writeValue(area);
        dest.writeValue(street);
        // writeValue writes each element of a list with writeValue, so every SealInfoBean must be
        // a type Parcel can write, or this call throws.
        dest.writeValue(sealInfoBeanList);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android uses this field to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<WaitProcessBody> CREATOR = new Creator<WaitProcessBody>() {
        @Override
        public WaitProcessBody createFromParcel(Parcel in) {
            return new WaitProcessBody(in);
        }

        @Override
        public WaitProcessBody[] newArray(int size) {
            return new WaitProcessBody[size];
        }
    };
}
