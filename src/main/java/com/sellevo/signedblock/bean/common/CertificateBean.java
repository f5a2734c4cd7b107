/*
 * Holds a company or user certification record (ids, names, status codes and certificate details)
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the thirteen
 * fields one after another with writeValue. The protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two lists must stay in step. Only
 * companyId and companyName have setters; within this class the other fields are assigned only by
 * the Parcel constructor.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateBean implements Parcelable {
    private String companyId;
    private String companyName;
    private int userType;
    private int status;
    private String companyType;
    private int authStatus;
    private String realName;
    private String issuingBody;
    private String validityCertificate;
    private String certificateNumber;
    private String cardNo;
    private String socialCreditCode;
    private int authType;

    public CertificateBean() {
    }

    /**
     * Rebuilds the bean field by field in write order. writeValue stores a type tag with each
     * value, so each readValue returns the boxed object written at that position. Reading in a
     * different order would hand a String to an Integer cast and throw ClassCastException.
     */
    protected CertificateBean(Parcel in) {
        companyId = (String) in.readValue(getClass().getClassLoader());
        companyName = (String) in.readValue(getClass().getClassLoader());
        // The int was boxed to Integer on write, so the cast and auto-unboxing restore it. A null
        // here would throw NullPointerException on unboxing, but this writeToParcel never writes
        // one for an int field.
        userType = (Integer) in.readValue(getClass().getClassLoader());
        status = (Integer) in.readValue(getClass().getClassLoader());
        companyType = (String) in.readValue(getClass().getClassLoader());
        authStatus = (Integer) in.readValue(getClass().getClassLoader());
        realName = (String) in.readValue(getClass().getClassLoader());
        issuingBody = (String) in.readValue(getClass().getClassLoader());
        validityCertificate = (String) in.readValue(getClass().getClassLoader());
        certificateNumber = (String) in.readValue(getClass().getClassLoader());
        cardNo = (String) in.readValue(getClass().getClassLoader());
        socialCreditCode = (String) in.readValue(getClass().getClassLoader());
        authType = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. A new field must be written here and read in the
        // constructor at the same position.
        dest.writeValue(companyId);
        dest.writeValue(companyName);
        dest.writeValue(userType);
        dest.writeValue(status);
        dest.writeValue(companyType);
        dest.writeValue(authStatus);
        dest.writeValue(realName);
        dest.writeValue(issuingBody);
        dest.writeValue(validityCertificate);
        dest.writeValue(certificateNumber);
        dest.writeValue(cardNo);
        dest.writeValue(socialCreditCode);
        dest.writeValue(authType);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate instances, and uses newArray when a
     * parcel holds an array of them.
     */
    public static final Creator<CertificateBean> CREATOR = new Creator<CertificateBean>() {
        @Override
        public CertificateBean createFromParcel(Parcel in) {
            return new CertificateBean(in);
        }

        @Override
        public CertificateBean[] newArray(int size) {
            return new CertificateBean[size];
        }
    };

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getUserType() {
        return userType;
    }

    public int getStatus() {
        return status;
    }

    public String getCompanyType() {
        return companyType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getIssuingBody() {
        return issuingBody;
    }

    public String getValidityCertificate() {
        return validityCertificate;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public int getAuthType() {
        return authType;
    }
}
