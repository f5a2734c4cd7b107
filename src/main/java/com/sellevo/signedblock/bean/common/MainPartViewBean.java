/*
 * A list item that also travels as a Parcelable, for a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library. getItemType reports mainType, which the adapter uses to
 * pick a view type. The separate type field is parcelled but not used for view selection here.
 * Four fields (companyId, email, positionSort, actionType) are public, so they can be set directly
 * as well as through the chained setters; Parcel writing and reading cover all eleven fields in
 * one fixed order.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainPartViewBean implements MultiItemEntity, Parcelable {

    private String name;
    /**
     * Distinct from mainType: this value is stored and parcelled but does not affect getItemType.
     */
    private int type;
    private String userId;
    private String mobile;
    private String enterpriseName;
    private int sort;
    /**
     * Public fields can be assigned directly, bypassing the setters; both paths write the same
     * storage.
     */
    public String companyId;
    public String email;
    public int positionSort;

    /**
     * Primitive int, so an unset action type reads as 0.
     */
    public int actionType;

    /**
     * Drives getItemType; it defaults to 0, so every item reports view type 0 until setMainType is
     * called.
     */
    private int mainType;

    /**
     * Returns mainType, not type, as the adapter's view-type key.
     */
    @Override
    public int getItemType() {
        return mainType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields; ints are written raw with writeInt, so the read side must use
     * readInt in exactly the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.mobile);
        dest.writeString(this.enterpriseName);
        dest.writeInt(this.sort);
        dest.writeString(this.companyId);
        dest.writeString(this.email);
        dest.writeInt(this.positionSort);
        dest.writeInt(this.actionType);
        dest.writeInt(this.mainType);
    }

    /**
     * Refills this instance in the same order as writeToParcel, overwriting every field including
     * the public ones.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.type = source.readInt();
        this.userId = source.readString();
        this.mobile = source.readString();
        this.enterpriseName = source.readString();
        this.sort = source.readInt();
        this.companyId = source.readString();
        this.email = source.readString();
        this.positionSort = source.readInt();
        this.actionType = source.readInt();
        this.mainType = source.readInt();
    }

    public MainPartViewBean() {
    }

    /**
     * Used by CREATOR and mirrors readFromParcel line for line.
     */
    protected MainPartViewBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.enterpriseName = in.readString();
        this.sort = in.readInt();
        this.companyId = in.readString();
        this.email = in.readString();
        this.positionSort = in.readInt();
        this.actionType = in.readInt();
        this.mainType = in.readInt();
    }

    /**
     * The static field the Parcelable mechanism looks up to rebuild instances.
     */
    public static final Parcelable.Creator<MainPartViewBean> CREATOR = new Parcelable.Creator<MainPartViewBean>() {
        @Override
        public MainPartViewBean createFromParcel(Parcel source) {
            return new MainPartViewBean(source);
        }

        @Override
        public MainPartViewBean[] newArray(int size) {
            return new MainPartViewBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public MainPartViewBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getType() {
        return type;
    }

    public MainPartViewBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public MainPartViewBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public MainPartViewBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public MainPartViewBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public MainPartViewBean setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return this;
    }

    public int getSort() {
        return sort;
    }

    public MainPartViewBean setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public MainPartViewBean setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public int getPositionSort() {
        return positionSort;
    }

    public MainPartViewBean setPositionSort(int positionSort) {
        this.positionSort = positionSort;
        return this;
    }

    public int getActionType() {
        return actionType;
    }

    public MainPartViewBean setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public int getMainType() {
        return mainType;
    }

    /**
     * Changing this after the item is in an adapter changes its reported view type, so the list
     * has to be refreshed for the new type to take effect.
     */
    public MainPartViewBean setMainType(int mainType) {
        this.mainType = mainType;
        return this;
    }

    public static Creator<MainPartViewBean> getCREATOR() {
        return CREATOR;
    }


}
