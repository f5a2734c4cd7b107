// Stand-in for Baidu Map SDK's PoiInfo (com.baidu.lbsyun:BaiduMapSDK_Search): only the members this app calls.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * A place found by a search: name, address and position.
 */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
