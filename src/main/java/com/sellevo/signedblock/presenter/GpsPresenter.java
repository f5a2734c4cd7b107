/*
 * Reports the GPS on/off state to a listener. The constructor registers a receiver for
 * location-provider changes. Each change re-reads whether the GPS provider is enabled and passes
 * the result to GPS_Interface. onDestroy must be called to clear the listener and unregister the
 * receiver.
 */
package com.sellevo.signedblock.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * 监听 GPS 开关变化，开关改变时回调当前状态
 */
public class GpsPresenter {
    private final Context mContext;
    private GPS_Interface mInterface;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This broadcast fires for a change to any provider, so the listener can receive the
            // same GPS state several times in a row.
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction()) && mInterface != null) {
                mInterface.gpsSwitchState(isGpsOpen());
            }
        }
    };

    public GpsPresenter(Context context, GPS_Interface gpsInterface) {
        this.mContext = context;
        this.mInterface = gpsInterface;
        mContext.registerReceiver(mReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    private boolean isGpsOpen() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onDestroy() {
        // The listener is cleared first, so a broadcast delivered late is ignored.
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so onDestroy can run only once.
        mInterface = null;
        mContext.unregisterReceiver(mReceiver);
    }

    public interface GPS_Interface {
        void gpsSwitchState(boolean isOpen);
    }
}
