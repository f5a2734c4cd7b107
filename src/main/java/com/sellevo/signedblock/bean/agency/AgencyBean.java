/*
 * Holds one agency entry: a focus URL and a normal URL, a name, a list of AgencySetMealBean and an
 * explanation text, with plain getters and setters. It moves between Android components as a
 * Parcelable. The Parcel constructor reads fields in the same order that writeToParcel writes
 * them, and the two must stay in step, since a Parcel has no field names.
 */
package com.sellevo.signedblock.bean.agency;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgencyBean implements Parcelable {

    private String mFocusUrl;
    private String mNormalUrl;
    private String mAgencyName;
    private List<AgencySetMealBean> mSetMealList;
    private String mExplain;

    public AgencyBean() {
    }

    protected AgencyBean(Parcel in) {
        mFocusUrl = in.readString();
        mNormalUrl = in.readString();
        mAgencyName = in.readString();
        // The list is rebuilt with AgencySetMealBean.CREATOR, matching writeTypedList below. A
        // null list comes back null.
        mSetMealList = in.createTypedArrayList(AgencySetMealBean.CREATOR);
        mExplain = in.readString();
    }

    public static final Creator<AgencyBean> CREATOR = new Creator<AgencyBean>() {
        @Override
        public AgencyBean createFromParcel(Parcel in) {
            return new AgencyBean(in);
        }

        @Override
        public AgencyBean[] newArray(int size) {
            return new AgencyBean[size];
        }
    };

    public String getFocusUrl() {
        return mFocusUrl;
    }

    public void setFocusUrl(String focusUrl) {
        mFocusUrl = focusUrl;
    }

    public String getNormalUrl() {
        return mNormalUrl;
    }

    public void setNormalUrl(String normalUrl) {
        mNormalUrl = normalUrl;
    }

    public String getAgencyName() {
        return mAgencyName;
    }

    public void setAgencyName(String agencyName) {
        mAgencyName = agencyName;
    }

    public List<AgencySetMealBean> getSetMealList() {
        return mSetMealList;
    }

    public void setSetMealList(List<AgencySetMealBean> setMealList) {
        mSetMealList = setMealList;
    }

    public String getExplain() {
        return mExplain;
    }

    public void setExplain(String explain) {
        mExplain = explain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFocusUrl);
        dest.writeString(mNormalUrl);
        dest.writeString(mAgencyName);
        // Written fourth, between the name and the explanation; the Parcel constructor reads the
        // list at the same position.
        dest.writeTypedList(mSetMealList);
        dest.writeString(mExplain);
    }
}
