/*
 * Describes where a seal image and its date stamp go on a document: seal id and file id, page,
 * absolute and percentage positions for the seal and for the date, date text and size, and type
 * codes. It is Parcelable: writeToParcel writes the sixteen fields with writeValue, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order. Only
 * setters are public, so callers fill it and pass it on; within this class only writeToParcel
 * reads the values.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SealInfoBean implements Parcelable {
    private int type;
    private String esealId;
    private int pagesNum;
    /**
     * locationY is declared and parcelled before locationX. The parcel order, not the names,
     * decides which stored value lands in which field.
     */
    private float locationY;
    /**
     * Percentage positions are kept beside the absolute ones. This class never derives one from
     * the other, so each is set on its own.
     */
    private float locationXPercent;
    private float locationYPercent;
    private float locationX;
    private String esalDate;
    private int esalDateSize;
    /**
     * datePagesNum is a String, while pagesNum for the seal is an int.
     */
    private String datePagesNum;
    private float dateX;
    private float dateY;
    private float dateXPercent;
    private float dateYPercent;
    private int imgType;
    private String esealFileId;

    public SealInfoBean() {
    }

    /**
     * Reads the sixteen values in exactly the order writeToParcel wrote them. Each cast must match
     * the boxed type written at that position, or it throws ClassCastException.
     */
    protected SealInfoBean(Parcel in) {
        type = (Integer) in.readValue(getClass().getClassLoader());
        esealId = (String) in.readValue(getClass().getClassLoader());
        pagesNum = (Integer) in.readValue(getClass().getClassLoader());
        // The float was boxed as Float on write, so the Float cast and unboxing return the exact
        // value. Casting it to Integer would throw.
        locationY = (Float) in.readValue(getClass().getClassLoader());
        locationXPercent = (Float) in.readValue(getClass().getClassLoader());
        locationYPercent = (Float) in.readValue(getClass().getClassLoader());
        locationX = (Float) in.readValue(getClass().getClassLoader());
        esalDate = (String) in.readValue(getClass().getClassLoader());
        esalDateSize = (Integer) in.readValue(getClass().getClassLoader());
        datePagesNum = (String) in.readValue(getClass().getClassLoader());
        dateX = (Float) in.readValue(getClass().getClassLoader());
        dateY = (Float) in.readValue(getClass().getClassLoader());
        dateXPercent = (Float) in.readValue(getClass().getClassLoader());
        dateYPercent = (Float) in.readValue(getClass().getClassLoader());
        imgType = (Integer) in.readValue(getClass().getClassLoader());
        esealFileId = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout. Swapping locationY and locationX here without the same
        // swap in the constructor would exchange the coordinates after a round trip.
        dest.writeValue(type);
        dest.writeValue(esealId);
        dest.writeValue(pagesNum);
        dest.writeValue(locationY);
        dest.writeValue(locationXPercent);
        dest.writeValue(locationYPercent);
        dest.writeValue(locationX);
        dest.writeValue(esalDate);
        dest.writeValue(esalDateSize);
        dest.writeValue(datePagesNum);
        dest.writeValue(dateX);
        dest.writeValue(dateY);
        dest.writeValue(dateXPercent);
        dest.writeValue(dateYPercent);
        dest.writeValue(imgType);
        dest.writeValue(esealFileId);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<SealInfoBean> CREATOR = new Creator<SealInfoBean>() {
        @Override
        public SealInfoBean createFromParcel(Parcel in) {
            return new SealInfoBean(in);
        }

        @Override
        public SealInfoBean[] newArray(int size) {
            return new SealInfoBean[size];
        }
    };

    /**
     * Setters store values as given with no range check; for example setLocationXPercent keeps any
     * float passed in.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setEsealId(String esealId) {
        this.esealId = esealId;
    }

    public void setPagesNum(int pagesNum) {
        this.pagesNum = pagesNum;
    }

    public void setLocationY(float locationY) {
        this.locationY = locationY;
    }

    public void setLocationXPercent(float locationXPercent) {
        this.locationXPercent = locationXPercent;
    }

    public void setLocationYPercent(float locationYPercent) {
        this.locationYPercent = locationYPercent;
    }

    public void setLocationX(float locationX) {
        this.locationX = locationX;
    }

    public void setEsalDate(String esalDate) {
        this.esalDate = esalDate;
    }

    public void setEsalDateSize(int esalDateSize) {
        this.esalDateSize = esalDateSize;
    }

    public void setDatePagesNum(String datePagesNum) {
        this.datePagesNum = datePagesNum;
    }

    public void setDateX(float dateX) {
        this.dateX = dateX;
    }

    public void setDateY(float dateY) {
        this.dateY = dateY;
    }

    public void setDateXPercent(float dateXPercent) {
        this.dateXPercent = dateXPercent;
    }

    public void setDateYPercent(float dateYPercent) {
        this.dateYPercent = dateYPercent;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setEsealFileId(String esealFileId) {
        this.esealFileId = esealFileId;
    }
}
