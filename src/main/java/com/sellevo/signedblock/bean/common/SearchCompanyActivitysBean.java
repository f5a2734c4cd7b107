/*
 * Read-only entry for a company activity found by search: company name, activity text, start and
 * end times, address, comment, number limit, id, coordinates, distance and two int flags.
 */
package com.sellevo.signedblock.bean.common;

public class SearchCompanyActivitysBean {
    private String companyName;
    private String activity;
    private String startTime;
    private String address;
    private String endTime;
    private String comment;
    /**
     * numberLimit is a String, so numeric comparisons against it need parsing.
     */
    private String numberLimit;
    private String id;
    /**
     * Coordinates are doubles with no range check, and distance is an int.
     */
    private double longitude;
    private double latitude;
    private int distance;
    /**
     * isCertificate and isFace are ints, not booleans, and their getters return the raw codes.
     */
    private int isCertificate;
    private int isFace;

    public String getCompanyName() {
        return companyName;
    }

    public String getActivity() {
        return activity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getAddress() {
        return address;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getComment() {
        return comment;
    }

    public String getNumberLimit() {
        return numberLimit;
    }

    public String getId() {
        return id;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getDistance() {
        return distance;
    }

    public int getIsCertificate() {
        return isCertificate;
    }

    public int getIsFace() {
        return isFace;
    }
}
