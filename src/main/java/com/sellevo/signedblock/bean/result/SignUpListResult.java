/*
 * Read-only event listing with text fields for times, address, number limit, comment and QR code,
 * plus an integer distance, double coordinates and two integer indicators.
 */
package com.sellevo.signedblock.bean.result;

public class SignUpListResult {
    private String id;
    private String activity;
    private String startTime;
    private String endTime;
    private String address;
    /**
     * numberLimit is a String, not a number, so comparing it with a count needs parsing first.
     */
    private String numberLimit;
    private String comment;
    private int distance;
    /**
     * Longitude and latitude default to 0.0 when unset, which is also a valid coordinate, so 0.0
     * cannot be told apart from a missing value.
     */
    private double longitude;
    private double latitude;
    private int isCertificate;
    private int isFace;
    private String qrcode;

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

    public String getAddress() {
        return address;
    }

    public String getNumberLimit() {
        return numberLimit;
    }

    public String getComment() {
        return comment;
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

    public String getQrcode() {
        return qrcode;
    }
}
