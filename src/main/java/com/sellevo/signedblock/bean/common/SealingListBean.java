/*
 * Carries one seal record (certificate, signer and validity strings, a page number and an X/Y
 * position) as a Parcelable so it can travel through Intents or Bundles. Setters return the same
 * instance, so a record can be built in one chained expression. writeToParcel writes the seventeen
 * fields in a fixed order, and both the Parcel constructor used by CREATOR and readFromParcel read
 * them back in that order. The numbers are boxed, so any of them may be null and still come
 * through the round trip.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @note 印章软文件信息
 */
public class SealingListBean implements Parcelable {

    private String address;
    private String algorithm;
    private String authority;
    private String cerNumber;
    private String endTime;
    private String legalPerson;
    /**
     * Boxed Integer, so an unset page number is null rather than 0; a caller that unboxes it must
     * check for null first.
     */
    private Integer pageNum;
    private String sealUrl;
    private String sealUserName;
    private String signBodyCode;
    private String signBodyName;
    private Integer signBodyType;
    private String signDate;
    private String startTime;
    /**
     * x and y are boxed Doubles for the same reason: null marks a position that was never set.
     */
    private Double x;
    private Double y;
    private String sealCode;

    public String getAddress() {
        return address;
    }

    /**
     * Returns this so calls chain, e.g. new
     * SealingListBean().setAddress(a).setPageNum(2).setX(10.5).
     */
    public SealingListBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public SealingListBean setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public String getAuthority() {
        return authority;
    }

    public SealingListBean setAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public String getCerNumber() {
        return cerNumber;
    }

    public SealingListBean setCerNumber(String cerNumber) {
        this.cerNumber = cerNumber;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public SealingListBean setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public SealingListBean setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
        return this;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public SealingListBean setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public String getSealUrl() {
        return sealUrl;
    }

    public SealingListBean setSealUrl(String sealUrl) {
        this.sealUrl = sealUrl;
        return this;
    }

    public String getSealUserName() {
        return sealUserName;
    }

    public SealingListBean setSealUserName(String sealUserName) {
        this.sealUserName = sealUserName;
        return this;
    }

    public String getSignBodyCode() {
        return signBodyCode;
    }

    public SealingListBean setSignBodyCode(String signBodyCode) {
        this.signBodyCode = signBodyCode;
        return this;
    }

    public String getSignBodyName() {
        return signBodyName;
    }

    public SealingListBean setSignBodyName(String signBodyName) {
        this.signBodyName = signBodyName;
        return this;
    }

    public Integer getSignBodyType() {
        return signBodyType;
    }

    public SealingListBean setSignBodyType(Integer signBodyType) {
        this.signBodyType = signBodyType;
        return this;
    }

    public String getSignDate() {
        return signDate;
    }

    public SealingListBean setSignDate(String signDate) {
        this.signDate = signDate;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SealingListBean setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public Double getX() {
        return x;
    }

    public SealingListBean setX(Double x) {
        this.x = x;
        return this;
    }

    public Double getY() {
        return y;
    }

    public SealingListBean setY(Double y) {
        this.y = y;
        return this;
    }

    public String getSealCode() {
        return sealCode;
    }

    public SealingListBean setSealCode(String sealCode) {
        this.sealCode = sealCode;
        return this;
    }

    /**
     * Static accessor that returns the same CREATOR instance held in the field below.
     */
    public static Creator<SealingListBean> getCREATOR() {
        return CREATOR;
    }


    /**
     * Used by the Android framework to rebuild instances and arrays from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<SealingListBean> CREATOR = new Creator<SealingListBean>() {
        @Override
        public SealingListBean createFromParcel(Parcel in) {
            return new SealingListBean(in);
        }

        @Override
        public SealingListBean[] newArray(int size) {
            return new SealingListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. Strings go through writeString, and the boxed
        // numbers go through writeValue, which records a type tag so that a null comes back as
        // null. Any new field must be added at the same position in both readers below.
        dest.writeString(address);
        dest.writeString(algorithm);
        dest.writeString(authority);
        dest.writeString(cerNumber);
        dest.writeString(endTime);
        dest.writeString(legalPerson);
        dest.writeValue(pageNum);
        dest.writeString(sealUrl);
        dest.writeString(sealUserName);
        dest.writeString(signBodyCode);
        dest.writeString(signBodyName);
        dest.writeValue(signBodyType);
        dest.writeString(signDate);
        dest.writeString(startTime);
        dest.writeValue(x);
        dest.writeValue(y);
        dest.writeString(sealCode);
    }

    /**
     * Fills an existing instance from a parcel instead of creating a new one; it must read the
     * same sequence as writeToParcel and the Parcel constructor, field for field.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.algorithm = source.readString();
        this.authority = source.readString();
        this.cerNumber = source.readString();
        this.endTime = source.readString();
        this.legalPerson = source.readString();
        // readValue returns Object, so the result is cast back; a null written by writeValue reads
        // back as null and the cast still succeeds.
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sealUrl = source.readString();
        this.sealUserName = source.readString();
        this.signBodyCode = source.readString();
        this.signBodyName = source.readString();
        this.signBodyType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.signDate = source.readString();
        this.startTime = source.readString();
        this.x = (Double) source.readValue(Double.class.getClassLoader());
        this.y = (Double) source.readValue(Double.class.getClassLoader());
        this.sealCode = source.readString();
    }

    /**
     * Public no-arg constructor that leaves every field null, for building a record through the
     * chained setters.
     */
    public SealingListBean() {
    }

    /**
     * Same read sequence as readFromParcel; if the two drift apart, records built by CREATOR and
     * by readFromParcel will differ.
     */
    protected SealingListBean(Parcel in) {
        this.address = in.readString();
        this.algorithm = in.readString();
        this.authority = in.readString();
        this.cerNumber = in.readString();
        this.endTime = in.readString();
        this.legalPerson = in.readString();
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sealUrl = in.readString();
        this.sealUserName = in.readString();
        this.signBodyCode = in.readString();
        this.signBodyName = in.readString();
        this.signBodyType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signDate = in.readString();
        this.startTime = in.readString();
        this.x = (Double) in.readValue(Double.class.getClassLoader());
        this.y = (Double) in.readValue(Double.class.getClassLoader());
        this.sealCode = in.readString();
    }

}
