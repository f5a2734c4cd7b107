/*
 * Describes a role with an id, a name, a company id and edit and selection flags, and is
 * Parcelable so it can be passed whole. selected is private behind isSelected and setSelected,
 * while the other flag is a public field.
 */
package com.sellevo.signedblock.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleBean implements Parcelable {
    public String id;
    private boolean selected;
    public String roleName;
    public boolean isEditMode;
    public String companyId;

    public RoleBean() {
    }

    protected RoleBean(Parcel in) {
        id = (String) in.readValue(getClass().getClassLoader());
        // These reads mirror the five writes in writeToParcel position for position: id, selected,
        // roleName, isEditMode, companyId. Reading a Boolean where a String was written throws
        // ClassCastException.
        selected = (Boolean) in.readValue(getClass().getClassLoader());
        roleName = (String) in.readValue(getClass().getClassLoader());
        isEditMode = (Boolean) in.readValue(getClass().getClassLoader());
        companyId = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(selected);
        dest.writeValue(roleName);
        dest.writeValue(isEditMode);
        dest.writeValue(companyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoleBean> CREATOR = new Creator<RoleBean>() {
        @Override
        public RoleBean createFromParcel(Parcel in) {
            return new RoleBean(in);
        }

        @Override
        public RoleBean[] newArray(int size) {
            return new RoleBean[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
