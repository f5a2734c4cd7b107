/*
 * Holds one visit registration setting and passes it between Android components as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The fields are public, and the only
 * declared constructor takes a Parcel.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitRegistrationSettingResult implements Parcelable {
    public String id;
    public String name;
    // 用户id
    public String userId;
    /**
     * 公司Id
     */
    public String companyId;

    /**
     * 类型
     */

    public int type;
    /**
     * 访问对象
     */
    public int targetPerson;
    /**
     * 访问目的
     */
    public int goal;
    /**
     * 身份证标识
     */
    public int cardNo;
    /**
     * 二维码路径
     */
    public String qrCodePath;

    /**
     * Reads must match writeToParcel field for field and type for type; swapping two reads, or
     * adding a field to only one side, shifts every later value, for example reading type from
     * where name's string was written.
     */
    protected VisitRegistrationSettingResult(Parcel in) {
        id = in.readString();
        name = in.readString();
        userId = in.readString();
        companyId = in.readString();
        type = in.readInt();
        targetPerson = in.readInt();
        goal = in.readInt();
        cardNo = in.readInt();
        qrCodePath = in.readString();
    }

    public static final Parcelable.Creator<VisitRegistrationSettingResult> CREATOR = new Parcelable.Creator<VisitRegistrationSettingResult>() {
        @Override
        public VisitRegistrationSettingResult createFromParcel(Parcel in) {
            return new VisitRegistrationSettingResult(in);
        }

        @Override
        public VisitRegistrationSettingResult[] newArray(int size) {
            return new VisitRegistrationSettingResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(userId);
        parcel.writeString(companyId);
        parcel.writeInt(type);
        parcel.writeInt(targetPerson);
        parcel.writeInt(goal);
        parcel.writeInt(cardNo);
        parcel.writeString(qrCodePath);
    }
}
