/*
 * Holds a staff member's identity, contact, company and department details, selection and disable
 * flags, and entry and resignation times. It implements Parcelable by writing all sixteen fields
 * with writeValue and reading them back in the same order, so a bean can be rebuilt field for
 * field from a parcel. Getters and setSelected cover some of the fields; the rest are public and
 * accessed directly.
 */
package com.sellevo.signedblock.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffBean implements Parcelable {
    public String realName;
    public String userId;
    public String userPic;
    public String userMobile;
    public boolean isSelected;
    public boolean isDisable;
    private String comments;
    public String companyId;
    public String companyName;
    /**
     * departmentName and departName are separate fields. Both are parceled, and nothing here
     * copies one into the other.
     */
    public String departmentName;
    private String departName;
    private int eselState;
    public String realNameEn;
    public int type;
    public String entryTime;
    public String resignationTime;

    public StaffBean() {
    }

    protected StaffBean(Parcel in) {
        // The sixteen reads follow the sixteen writes in writeToParcel one to one. Adding a field
        // means inserting it at the same position in both methods. Otherwise later reads shift;
        // for example, a String landing where eselState expects an Integer throws
        // ClassCastException.
        realName = (String) in.readValue(getClass().getClassLoader());
        userId = (String) in.readValue(getClass().getClassLoader());
        userPic = (String) in.readValue(getClass().getClassLoader());
        userMobile = (String) in.readValue(getClass().getClassLoader());
        isSelected = (Boolean) in.readValue(getClass().getClassLoader());
        isDisable = (Boolean) in.readValue(getClass().getClassLoader());
        comments = (String) in.readValue(getClass().getClassLoader());
        companyId = (String) in.readValue(getClass().getClassLoader());
        companyName = (String) in.readValue(getClass().getClassLoader());
        departmentName = (String) in.readValue(getClass().getClassLoader());
        departName = (String) in.readValue(getClass().getClassLoader());
        // eselState and type are written as boxed ints, so these Integer casts unbox non-null
        // values from a parcel made by writeToParcel.
        eselState = (Integer) in.readValue(getClass().getClassLoader());
        realNameEn = (String) in.readValue(getClass().getClassLoader());
        type = (Integer) in.readValue(getClass().getClassLoader());
        entryTime = (String) in.readValue(getClass().getClassLoader());
        resignationTime = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realName);
        dest.writeValue(userId);
        dest.writeValue(userPic);
        dest.writeValue(userMobile);
        dest.writeValue(isSelected);
        dest.writeValue(isDisable);
        dest.writeValue(comments);
        dest.writeValue(companyId);
        dest.writeValue(companyName);
        dest.writeValue(departmentName);
        dest.writeValue(departName);
        dest.writeValue(eselState);
        dest.writeValue(realNameEn);
        dest.writeValue(type);
        dest.writeValue(entryTime);
        dest.writeValue(resignationTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StaffBean> CREATOR = new Creator<StaffBean>() {
        @Override
        public StaffBean createFromParcel(Parcel in) {
            return new StaffBean(in);
        }

        @Override
        public StaffBean[] newArray(int size) {
            return new StaffBean[size];
        }
    };

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getComments() {
        return comments;
    }

    public String getDepartName() {
        return departName;
    }

    public int getEselState() {
        return eselState;
    }
}
