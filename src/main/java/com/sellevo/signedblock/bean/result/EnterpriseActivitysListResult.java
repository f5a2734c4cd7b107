/*
 * Carries one activity record across Android process or component boundaries by implementing
 * Parcelable. writeToParcel emits the eighteen fields in declaration order through writeValue. The
 * Parcel constructor, invoked by CREATOR, reads them back in that same order, so the two lists
 * must stay in step whenever a field is added, removed or moved. The getters only expose the
 * stored values; the class has no setters.
 */
package com.sellevo.signedblock.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseActivitysListResult implements Parcelable {
    private String id;
    private String activity;
    private String startTime;
    private String endTime;
    private String signinStartTime;
    private String signinEndTime;
    private String comment;
    private String createBy;
    private String address;
    private String numberLimit;
    private String enrollStartTime;
    private String enrollEndTime;
    private int distance;
    private double longitude;
    private double latitude;
    private int isCertificate;
    private int isFace;
    private String companyId;

    /**
     * Leaves every field at its default: null for the strings and 0 for the numeric fields.
     */
    public EnterpriseActivitysListResult() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; each readValue returns the next
     * value in sequence, so reading out of order would put a value in the wrong field or throw
     * ClassCastException.
     */
    protected EnterpriseActivitysListResult(Parcel in) {
        id = (String) in.readValue(getClass().getClassLoader());
        activity = (String) in.readValue(getClass().getClassLoader());
        startTime = (String) in.readValue(getClass().getClassLoader());
        endTime = (String) in.readValue(getClass().getClassLoader());
        signinStartTime = (String) in.readValue(getClass().getClassLoader());
        signinEndTime = (String) in.readValue(getClass().getClassLoader());
        comment = (String) in.readValue(getClass().getClassLoader());
        createBy = (String) in.readValue(getClass().getClassLoader());
        address = (String) in.readValue(getClass().getClassLoader());
        numberLimit = (String) in.readValue(getClass().getClassLoader());
        enrollStartTime = (String) in.readValue(getClass().getClassLoader());
        enrollEndTime = (String) in.readValue(getClass().getClassLoader());
        // distance was written as a boxed Integer, so the cast to Integer followed by
        // auto-unboxing restores the int; the same pattern applies to the Double and Integer
        // fields that follow.
        distance = (Integer) in.readValue(getClass().getClassLoader());
        longitude = (Double) in.readValue(getClass().getClassLoader());
        latitude = (Double) in.readValue(getClass().getClassLoader());
        isCertificate = (Integer) in.readValue(getClass().getClassLoader());
        isFace = (Integer) in.readValue(getClass().getClassLoader());
        companyId = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Writes each field with writeValue, which tags the value's type, so null strings survive the
     * round trip; ints and doubles are boxed first. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(activity);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(signinStartTime);
        dest.writeValue(signinEndTime);
        dest.writeValue(comment);
        dest.writeValue(createBy);
        dest.writeValue(address);
        dest.writeValue(numberLimit);
        dest.writeValue(enrollStartTime);
        dest.writeValue(enrollEndTime);
        dest.writeValue(distance);
        dest.writeValue(longitude);
        dest.writeValue(latitude);
        dest.writeValue(isCertificate);
        dest.writeValue(isFace);
        dest.writeValue(companyId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild the type from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * null entries.
     */
    public static final Creator<EnterpriseActivitysListResult> CREATOR = new Creator<EnterpriseActivitysListResult>() {
        @Override
        public EnterpriseActivitysListResult createFromParcel(Parcel in) {
            return new EnterpriseActivitysListResult(in);
        }

        @Override
        public EnterpriseActivitysListResult[] newArray(int size) {
            return new EnterpriseActivitysListResult[size];
        }
    };

    public String getId() {
        return id;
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

    public String getSigninStartTime() {
        return signinStartTime;
    }

    public String getSigninEndTime() {
        return signinEndTime;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getAddress() {
        return address;
    }

    public String getNumberLimit() {
        return numberLimit;
    }

    public String getEnrollStartTime() {
        return enrollStartTime;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public int getDistance() {
        return distance;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getIsCertificate() {
        return isCertificate;
    }

    public int getIsFace() {
        return isFace;
    }

    public String getCompanyId() {
        return companyId;
    }
}
