/*
 * Checks whether location providers are enabled, optionally showing a toast when they are not, and
 * reverse-geocodes a Location into one address string. The three isOpen overloads chain down to
 * the single-argument check.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.hjq.toast.Toaster;

import java.util.List;
import java.util.Locale;

/**
 * GPS 工具
 */
public class GpsUtil {

    private static final String TAG = "GpsUtil";

    /**
     * 定位服务是否打开
     */
    public static boolean isOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // Either the GPS or the network provider counts as on.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 定位服务是否打开，未打开时提示
     */
    public static boolean isOpen(Context context, String tip) {
        // Shows the tip by default.
        return isOpen(context, tip, true);
    }

    /**
     * 定位服务是否打开
     *
     * @param showTip 未打开时是否提示
     */
    public static boolean isOpen(Context context, String tip, boolean showTip) {
        boolean open = isOpen(context);
        if (!open && showTip) {
            Toaster.showShort(tip);
        }
        return open;
    }

    /**
     * 经纬度反解析成地址
     */
    public static String getAddressFromLocation(Context context, Location location) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // getFromLocation blocks on a lookup, so this method belongs off the main thread. Only
            // the first match is requested.
            List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address address = list.get(0);
                StringBuilder sb = new StringBuilder();
                // Address lines are joined with no separator. getMaxAddressLineIndex is -1 when
                // there are none, which gives an empty string.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    sb.append(address.getAddressLine(i));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Geocoder I/O errors, a missing geocoder backend and a null location all end in an
            // empty string.
            Logger.e(TAG, "getAddressFromLocation", e);
        }
        return "";
    }
}
