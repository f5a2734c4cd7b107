// Stand-in for Baidu Map SDK's DistanceUtil (com.baidu.lbsyun:BaiduMapSDK_Util): only the members this app calls.
package com.baidu.mapapi.utils;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;

/**
 * Distance in metres between two points on the earth's surface; -1 when either point is missing.
 */
public class DistanceUtil {

    public static double getDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return -1;
        }
        float[] results = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }
}
