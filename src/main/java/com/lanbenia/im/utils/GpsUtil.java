/*
 * Reports whether GPS or network location is enabled, and shows msg as a short toast when neither
 * is.
 */
package com.lanbenia.im.utils;

import android.content.Context;
import android.location.LocationManager;
import android.widget.Toast;

/**
 * GPS开关检测
 */
public class GpsUtil {

    /**
     * GPS或网络定位打开时返回true；都关闭时提示msg并返回false
     */
    public static boolean isOpen(Context context, String msg) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as both providers off, so the toast shows and false is
        // returned.
        boolean gps = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        return false;
    }
}
