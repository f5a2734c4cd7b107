/*
 * Reports whether the device has a connected active network. One overload uses the application
 * context, and checkNetWorkAvaliable is an alias.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sellevo.signedblock.base.BaseApplication;

/**
 * 网络状态
 */
public class NetWorkStatusUtil {

    /**
     * 是否有网络连接
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network the info is null, which gives false.
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isConnected(BaseApplication.getContext());
    }

    public static boolean checkNetWorkAvaliable(Context context) {
        return isConnected(context);
    }
}
