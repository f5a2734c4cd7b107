/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parcel round trip yields a new empty instance.
 */
package com.sellevo.signedblock.bean.agency;

import android.os.Parcel;
import android.os.Parcelable;

public class AgencySetMealBean implements Parcelable {
    public AgencySetMealBean() {
    }

    protected AgencySetMealBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds Parcelables through a public static field that must be named CREATOR.
     */
    public static final Creator<AgencySetMealBean> CREATOR = new Creator<AgencySetMealBean>() {
        @Override
        public AgencySetMealBean createFromParcel(Parcel in) {
            return new AgencySetMealBean(in);
        }

        @Override
        public AgencySetMealBean[] newArray(int size) {
            return new AgencySetMealBean[size];
        }
    };
}
