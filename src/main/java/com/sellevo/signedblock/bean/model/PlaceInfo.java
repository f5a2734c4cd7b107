/*
 * Immutable place result: name, address, latitude, longitude and a float distance, all fixed by
 * the constructor.
 */
package com.sellevo.signedblock.bean.model;

public class PlaceInfo {
    private double latitude;
    private double longitude;
    private String name;
    private float distance;
    private String address;

    /**
     * The arguments come in the order name, address, latitude, longitude, distance; swapping the
     * two doubles still compiles but puts the point in the wrong place.
     */
    public PlaceInfo(String name, String address, double latitude, double longitude, float distance) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public float getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }
}
