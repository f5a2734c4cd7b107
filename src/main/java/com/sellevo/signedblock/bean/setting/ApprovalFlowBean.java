/*
 * Holds an approval flow: a name, an id, two boolean flags and a list of FlowLevelBean levels,
 * each of which holds FlowRoleBean roles. It is Parcelable, so writing it writes the whole nested
 * tree, and CREATOR rebuilds that tree level by level.
 */
package com.sellevo.signedblock.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApprovalFlowBean implements Parcelable {
    public String flowName;
    public List<FlowLevelBean> flowLevel;
    public String id;
    public boolean isEditMode;
    public boolean isSelect;

    public ApprovalFlowBean() {
    }

    protected ApprovalFlowBean(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Swapping two reads would
        // cast a String to Boolean and throw ClassCastException. The class loader lets readValue
        // rebuild the FlowLevelBean elements of flowLevel.
        flowName = (String) in.readValue(getClass().getClassLoader());
        flowLevel = (List<FlowLevelBean>) in.readValue(getClass().getClassLoader());
        id = (String) in.readValue(getClass().getClassLoader());
        isEditMode = (Boolean) in.readValue(getClass().getClassLoader());
        isSelect = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flowName);
        dest.writeValue(flowLevel);
        dest.writeValue(id);
        dest.writeValue(isEditMode);
        dest.writeValue(isSelect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApprovalFlowBean> CREATOR = new Creator<ApprovalFlowBean>() {
        @Override
        public ApprovalFlowBean createFromParcel(Parcel in) {
            return new ApprovalFlowBean(in);
        }

        @Override
        public ApprovalFlowBean[] newArray(int size) {
            return new ApprovalFlowBean[size];
        }
    };

    public String getFlowName() {
        return flowName;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
