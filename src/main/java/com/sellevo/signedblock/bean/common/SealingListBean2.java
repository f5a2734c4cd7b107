/*
 * Carries a signer's certificate details, signing date and position, an int type, a validity
 * string and an esealUrl string, and makes them Parcelable. Unlike SealingListBean, its setters
 * return void and cannot be chained. The Parcel constructor reads twelve fields in exactly the
 * order writeToParcel writes them. signCode has a getter and a setter but is not part of that
 * sequence, so a copy rebuilt through CREATOR always has signCode null.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @note 印章软文件信息
 */
public class SealingListBean2 implements Parcelable {


    /**
     * Reads eleven strings and one int; type is the tenth value and is read with readInt, so its
     * position must stay aligned with the writeInt in writeToParcel.
     */
    protected SealingListBean2(Parcel in) {
        algorithm = in.readString();
        cardNumber = in.readString();
        certNumber = in.readString();
        issuingAgency = in.readString();
        issuingTime = in.readString();
        realName = in.readString();
        signDate = in.readString();
        signPosition = in.readString();
        stgAddress = in.readString();
        type = in.readInt();
        validPeriod = in.readString();
        esealUrl = in.readString();
    }

    /**
     * The write order is the parcel layout that the constructor above depends on; adding a field
     * means adding the matching read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(algorithm);
        dest.writeString(cardNumber);
        dest.writeString(certNumber);
        dest.writeString(issuingAgency);
        dest.writeString(issuingTime);
        dest.writeString(realName);
        dest.writeString(signDate);
        dest.writeString(signPosition);
        dest.writeString(stgAddress);
        dest.writeInt(type);
        dest.writeString(validPeriod);
        dest.writeString(esealUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SealingListBean2> CREATOR = new Creator<SealingListBean2>() {
        @Override
        public SealingListBean2 createFromParcel(Parcel in) {
            return new SealingListBean2(in);
        }

        @Override
        public SealingListBean2[] newArray(int size) {
            return new SealingListBean2[size];
        }
    };

    /**
     * Public constructor for building an instance through setters; the strings start null and type
     * starts at 0.
     */
    public SealingListBean2() {
    }

    private String algorithm;
    private String cardNumber;
    private String certNumber;

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getIssuingAgency() {
        return issuingAgency;
    }

    public void setIssuingAgency(String issuingAgency) {
        this.issuingAgency = issuingAgency;
    }

    public String getIssuingTime() {
        return issuingTime;
    }

    public void setIssuingTime(String issuingTime) {
        this.issuingTime = issuingTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSignCode() {
        return signCode;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public String getEsealUrl() {
        return esealUrl;
    }

    public void setEsealUrl(String esealUrl) {
        this.esealUrl = esealUrl;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignPosition() {
        return signPosition;
    }

    public void setSignPosition(String signPosition) {
        this.signPosition = signPosition;
    }

    public String getStgAddress() {
        return stgAddress;
    }

    public void setStgAddress(String stgAddress) {
        this.stgAddress = stgAddress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    private String issuingAgency;
    private String issuingTime;
    private String realName;
    private String signCode;
    private String esealUrl;
    private String signDate;
    private String signPosition;
    private String stgAddress;
    /**
     * Primitive int, so it cannot be null and is 0 when never set; it is parceled with writeInt
     * and readInt rather than writeValue.
     */
    private int  type;
    private String validPeriod;

}
