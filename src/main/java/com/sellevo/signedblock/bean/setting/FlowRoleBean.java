/*
 * Represents one role in a flow level: an id, a name and a selection flag, carried across a Parcel
 * in a fixed order.
 */
package com.sellevo.signedblock.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowRoleBean implements Parcelable {
    public String roleId;
    public String roleName;
    public boolean isSelected;

    public FlowRoleBean() {
    }

    protected FlowRoleBean(Parcel in) {
        roleId = (String) in.readValue(getClass().getClassLoader());
        roleName = (String) in.readValue(getClass().getClassLoader());
        // A primitive boolean is boxed when written, so this unboxing gets a non-null value from a
        // parcel made by writeToParcel. These reads must stay in the same order as the three
        // writes.
        isSelected = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(roleId);
        dest.writeValue(roleName);
        dest.writeValue(isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlowRoleBean> CREATOR = new Creator<FlowRoleBean>() {
        @Override
        public FlowRoleBean createFromParcel(Parcel in) {
            return new FlowRoleBean(in);
        }

        @Override
        public FlowRoleBean[] newArray(int size) {
            return new FlowRoleBean[size];
        }
    };
}
