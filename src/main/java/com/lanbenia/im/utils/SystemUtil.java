/*
 * Groups unrelated system helpers: version name, app-op status, foreground activity name, location
 * service state, AMap continuous location and screen width. Failures fall back to a neutral value:
 * empty version name, MODE_ALLOWED for app ops, empty activity name, false for location state.
 */
package com.lanbenia.im.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Process;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 系统相关：版本号、权限状态、定位、屏幕宽度、当前界面
 */
public class SystemUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 查询本应用某项权限操作的状态（AppOpsManager的MODE_*，1为被忽略即被拒）；op为调用方的编号，只按opStr查询
     */
    public static int checkOp(Context context, int op, String opStr) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            // With no service, or on an unknown op name below, the op is reported as allowed
            // rather than denied.
            return AppOpsManager.MODE_ALLOWED;
        }
        try {
            // The NoThrow variant returns a mode code instead of throwing a SecurityException.
            return appOpsManager.checkOpNoThrow(opStr, Process.myUid(), context.getPackageName());
        } catch (IllegalArgumentException e) {
            return AppOpsManager.MODE_ALLOWED;
        }
    }

    /**
     * 当前在前台的界面类名，没有时返回""
     */
    public static String getCurActivityName(Context context) {
        // The context argument is not used; the activity comes from
        // ActivityManager.currentActivity.
        Activity activity = ActivityManager.getActivityManager().currentActivity();
        return activity == null ? "" : activity.getClass().getName();
    }

    /**
     * 系统定位服务（GPS或网络）是否打开
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 高德持续定位，每intervalSeconds秒回调一次listener
     */
    public static AMapLocationClient getLocationByGaode(Context context, int intervalSeconds, AMapLocationListener listener) {
        // The client is built on the application context and keeps running after this returns; the
        // returned client is the caller's handle to stop it.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Seconds to milliseconds in long arithmetic, so 30 becomes 30000 and large values do not
        // overflow int.
        option.setInterval(intervalSeconds * 1000L);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
        return client;
    }

    public static int getScreenWidth() {
        // Reads system display metrics, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
