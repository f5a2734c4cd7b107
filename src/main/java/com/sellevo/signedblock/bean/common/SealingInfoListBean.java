/*
 * Holds a page number and an X/Y position as doubles, and flattens them into an Android Parcel so
 * the object can be passed between components; the Parcel constructor reads the three values back
 * in the same order writeToParcel writes them.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SealingInfoListBean implements Parcelable {

    private double locationX;
    private double locationY;
    private int pagesNum;

    /**
     * Protected, so only subclasses and classes in this package can create an empty instance; its
     * fields start at 0.0, 0.0 and 0.
     */
    protected SealingInfoListBean() {

    }

    /**
     * Reads locationX, then locationY, then pagesNum; changing this order or the one in
     * writeToParcel without the other puts the values into the wrong fields.
     */
    protected SealingInfoListBean(Parcel in) {
        locationX = in.readDouble();
        locationY = in.readDouble();
        pagesNum = in.readInt();
    }

    public static final Creator<SealingInfoListBean> CREATOR = new Creator<SealingInfoListBean>() {
        @Override
        public SealingInfoListBean createFromParcel(Parcel in) {
            return new SealingInfoListBean(in);
        }

        @Override
        public SealingInfoListBean[] newArray(int size) {
            return new SealingInfoListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(locationX);
        dest.writeDouble(locationY);
        dest.writeInt(pagesNum);
    }

    public double getLocationX() {
        return locationX;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public double getLocationY() {
        return locationY;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    public int getPagesNum() {
        return pagesNum;
    }

    public void setPagesNum(int pagesNum) {
        this.pagesNum = pagesNum;
    }
}
