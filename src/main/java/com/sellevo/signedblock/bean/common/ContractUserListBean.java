/*
 * Holds one contract participant's company and contact fields and parcels them for Android.
 * writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel all handle the fields
 * in the order companyId, enterpriseName, mobile, name, sort, type, email, which differs from the
 * declaration order; only the match between those three places matters.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractUserListBean   implements Parcelable{
    private String companyId;
    private String enterpriseName;

    private String mobile;
    private String name;
    private String email;

    /**
     * sort and type are boxed Integers and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer sort;
    private Integer type;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.enterpriseName);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        // writeValue records a type tag along with the value, so a null Integer comes back as
        // null, which writeInt could not carry.
        dest.writeValue(this.sort);
        dest.writeValue(this.type);
        // email is written last, after sort and type, and both read paths also read it last;
        // moving it in only one place would shift every read that follows.
        dest.writeString(this.email);
    }

    public void readFromParcel(Parcel source) {
        this.companyId = source.readString();
        this.enterpriseName = source.readString();
        this.mobile = source.readString();
        this.name = source.readString();
        // readValue returns Object, hence the cast; it is given the Integer class loader, and it
        // yields null wherever null was written.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.email = source.readString();
    }

    public ContractUserListBean() {
    }

    protected ContractUserListBean(Parcel in) {
        this.companyId = in.readString();
        this.enterpriseName = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.email = in.readString();
    }

    public static final Creator<ContractUserListBean> CREATOR = new Creator<ContractUserListBean>() {
        @Override
        public ContractUserListBean createFromParcel(Parcel source) {
            return new ContractUserListBean(source);
        }

        @Override
        public ContractUserListBean[] newArray(int size) {
            return new ContractUserListBean[size];
        }
    };

    public String getCompanyId() {
        return companyId;
    }

    public ContractUserListBean setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public ContractUserListBean setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public ContractUserListBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getName() {
        return name;
    }

    public ContractUserListBean setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getSort() {
        return sort;
    }

    public ContractUserListBean setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public ContractUserListBean setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public ContractUserListBean setEmail(String email) {
        this.email = email;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
