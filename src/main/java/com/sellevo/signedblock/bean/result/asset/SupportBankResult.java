/*
 * Parcelable bank entry with an id, an image reference and a name; writeToParcel and the Parcel
 * constructor move the three strings in the same order, and CREATOR rebuilds the object.
 */
package com.sellevo.signedblock.bean.result.asset;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportBankResult implements Parcelable {
    private String id;
    private String bankImage;
    private String bankName;

    public SupportBankResult() {
    }

    /**
     * Reads id, bankImage and bankName in write order; the type tags written by writeValue let
     * null strings come back as null.
     */
    protected SupportBankResult(Parcel in) {
        id = (String) in.readValue(getClass().getClassLoader());
        bankImage = (String) in.readValue(getClass().getClassLoader());
        bankName = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(bankImage);
        dest.writeValue(bankName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static factory that Android looks up to unparcel this type.
     */
    public static final Creator<SupportBankResult> CREATOR = new Creator<SupportBankResult>() {
        @Override
        public SupportBankResult createFromParcel(Parcel in) {
            return new SupportBankResult(in);
        }

        @Override
        public SupportBankResult[] newArray(int size) {
            return new SupportBankResult[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getBankImage() {
        return bankImage;
    }

    public String getBankName() {
        return bankName;
    }
}
