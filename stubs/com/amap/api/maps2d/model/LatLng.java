// Stand-in for AMap 2D map's LatLng (com.amap.api:map2d): only the members this app calls.
package com.amap.api.maps2d.model;

/**
 * A latitude/longitude pair.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
