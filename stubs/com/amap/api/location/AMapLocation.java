// Stand-in for AMap location's AMapLocation (com.amap.api:location): only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A location result: coordinates (from Location), an error code (0 for a fix) with its text, and
 * the address parts.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo;
    private String locationDetail;
    private String address;
    private String province;
    private String city;
    private String district;
    private String street;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
