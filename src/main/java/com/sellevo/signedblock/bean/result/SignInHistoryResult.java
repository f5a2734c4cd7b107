/*
 * Parcelable record of one sign-in: company, activity, start and end times, sign-in time and
 * address, the person's name, a comment and an id, all strings. writeToParcel and the Parcel
 * constructor handle the nine fields in the same order, and CREATOR links the two for Android.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInHistoryResult implements Parcelable {
    private String company;
    private String activity;
    private String startTime;
    private String endTime;
    private String signInTime;
    private String realName;
    private String signInAddress;
    private String comment;
    private String id;

    public SignInHistoryResult() {
    }

    /**
     * Reads the nine values in the order writeToParcel wrote them; a change of order on either
     * side would assign a value to the wrong field.
     */
    protected SignInHistoryResult(Parcel in) {
        company = (String) in.readValue(getClass().getClassLoader());
        activity = (String) in.readValue(getClass().getClassLoader());
        startTime = (String) in.readValue(getClass().getClassLoader());
        endTime = (String) in.readValue(getClass().getClassLoader());
        signInTime = (String) in.readValue(getClass().getClassLoader());
        realName = (String) in.readValue(getClass().getClassLoader());
        signInAddress = (String) in.readValue(getClass().getClassLoader());
        comment = (String) in.readValue(getClass().getClassLoader());
        id = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * writeValue records a type tag before each value, so null strings are restored as null; flags
     * is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(company);
        dest.writeValue(activity);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(signInTime);
        dest.writeValue(realName);
        dest.writeValue(signInAddress);
        dest.writeValue(comment);
        dest.writeValue(id);
    }

    /**
     * 0 means no file descriptors are contained.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required public static factory; createFromParcel calls the Parcel constructor, and newArray
     * returns an array with null slots.
     */
    public static final Creator<SignInHistoryResult> CREATOR = new Creator<SignInHistoryResult>() {
        @Override
        public SignInHistoryResult createFromParcel(Parcel in) {
            return new SignInHistoryResult(in);
        }

        @Override
        public SignInHistoryResult[] newArray(int size) {
            return new SignInHistoryResult[size];
        }
    };

    public String getCompany() {
        return company;
    }

    public String getActivity() {
        return activity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }
}
