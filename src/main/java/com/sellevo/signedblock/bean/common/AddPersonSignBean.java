/*
 * Represents one person who can be picked for signing: display name, account, id, search keyword,
 * two phone fields, a type and selection flags. It is Parcelable, so lists of these beans can pass
 * between screens. Equality rests on userId alone, so collections treat two beans with the same
 * userId as one person, whatever their other fields hold.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class AddPersonSignBean implements Parcelable {

    private String realName;//显示姓名
    public String userName;//账号
    private String userId;
    public String searchKeyword;
    private String mobile;
    private boolean isSelected;//是否是时点击的
    private boolean isDisable;
    private String userMobile;
    private int type;

    public AddPersonSignBean() {
    }

    /**
     * Reads four strings, two flag bytes, type, and then mobile and userMobile. This differs from
     * the declaration order, so writeToParcel is the reference for the sequence.
     */
    protected AddPersonSignBean(Parcel in) {
        this.realName = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.searchKeyword = in.readString();
        // Any non-zero byte reads as true; the writer only emits 1 or 0.
        this.isSelected = in.readByte() != 0;
        this.isDisable = in.readByte() != 0;
        this.type = in.readInt();
        this.mobile = in.readString();
        this.userMobile = in.readString();
    }

    public static final Creator<AddPersonSignBean> CREATOR = new Creator<AddPersonSignBean>() {
        @Override
        public AddPersonSignBean createFromParcel(Parcel source) {
            return new AddPersonSignBean(source);
        }

        @Override
        public AddPersonSignBean[] newArray(int size) {
            return new AddPersonSignBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realName);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.searchKeyword);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDisable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.mobile);
        dest.writeString(this.userMobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Not written to the parcel, so a bean rebuilt from a Parcel has isClickable false whatever it
     * held before.
     */
    private boolean isClickable;//是否可以再点击

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Two beans are equal when their userId values match, including when both are null. For
     * example, two beans with userId u1 and different realName values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddPersonSignBean)) return false;
        AddPersonSignBean bean = (AddPersonSignBean) o;
        return Objects.equals(userId, bean.userId);
    }

    /**
     * Hashes userId only, matching equals, so a HashSet or HashMap keeps one entry per userId.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
