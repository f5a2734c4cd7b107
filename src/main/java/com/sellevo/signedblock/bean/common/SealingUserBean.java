/*
 * Describes one signing party (company name, type, comments, signer id and signingUserType) as a
 * Parcelable. The fields are public, so they can be read or set directly as well as through the
 * accessors. The Parcel constructor reads the values in the same order writeToParcel writes them.
 */
package com.sellevo.signedblock.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SealingUserBean implements Parcelable {

    /**
     * 1 签章印章 2 日期章 3 手迹签名 4 骑缝章 5 法人章
     */
    public int type;

    public int getSigningUserType() {
        return signingUserType;
    }

    public void setSigningUserType(int signingUserType) {
        this.signingUserType = signingUserType;
    }

    /**
     * Public int that defaults to 0; it can also be reached through getSigningUserType and
     * setSigningUserType above.
     */
    public int signingUserType;
    public String comments;
    public String companyName;
    public String signerId;

    public SealingUserBean() {
    }

    /**
     * The read order follows writeToParcel (companyName, type, comments, signerId,
     * signingUserType), not the field declarations; moving one read without its matching write
     * shifts every later value into the wrong field.
     */
    public SealingUserBean(Parcel in) {
        companyName = in.readString();
        type = in.readInt();
        comments = in.readString();
        signerId = in.readString();
        signingUserType = in.readInt();
    }

    public static final Creator<SealingUserBean> CREATOR = new Creator<SealingUserBean>() {
        @Override
        public SealingUserBean createFromParcel(Parcel in) {
            return new SealingUserBean(in);
        }

        @Override
        public SealingUserBean[] newArray(int size) {
            return new SealingUserBean[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getSignerId() {
        return signerId;
    }

    public void setSignerId(String signerId) {
        this.signerId = signerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeInt(type);
        dest.writeString(comments);
        dest.writeString(signerId);
        dest.writeInt(signingUserType);
    }

}
