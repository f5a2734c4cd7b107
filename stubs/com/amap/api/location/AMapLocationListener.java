// Stand-in for AMap location's AMapLocationListener (com.amap.api:location): only the members this app calls.
package com.amap.api.location;

/**
 * Told each location result.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
