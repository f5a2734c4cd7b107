// Stand-in for Baidu Map SDK's LatLng (com.baidu.lbsyun:BaiduMapSDK_Util): only the members this app calls.
package com.baidu.mapapi.model;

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
