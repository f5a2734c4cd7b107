/*
 * Represents one level of an approval flow. It holds a list of FlowRoleBean roles and parcels that
 * list as its only content.
 */
package com.sellevo.signedblock.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlowLevelBean implements Parcelable {
    public List<FlowRoleBean> flowRoles;

    public FlowLevelBean() {
    }

    protected FlowLevelBean(Parcel in) {
        // readValue returns the list with each FlowRoleBean rebuilt through the given class
        // loader. A null list written by writeToParcel comes back as null.
        flowRoles = (List<FlowRoleBean>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flowRoles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlowLevelBean> CREATOR = new Creator<FlowLevelBean>() {
        @Override
        public FlowLevelBean createFromParcel(Parcel in) {
            return new FlowLevelBean(in);
        }

        @Override
        public FlowLevelBean[] newArray(int size) {
            return new FlowLevelBean[size];
        }
    };
}
