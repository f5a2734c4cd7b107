// Stand-in for AMap location's AMapLocationClient (com.amap.api:location): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No AMap location service is here: each startLocation posts one failed result (non-zero error
 * code, no coordinates, no address) to the listener on the main thread once the request time-out
 * has passed, as no answer comes. stopLocation and onDestroy drop a result not yet delivered.
 */
public class AMapLocationClient {
    private static final int ERROR_CODE_FAILURE = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private long timeOut = new AMapLocationClientOption().httpTimeOut;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        timeOut = option.httpTimeOut;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (listener != null) {
                AMapLocation location = new AMapLocation("");
                location.setErrorCode(ERROR_CODE_FAILURE);
                location.setErrorInfo("location service not available");
                listener.onLocationChanged(location);
            }
        }, timeOut);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
