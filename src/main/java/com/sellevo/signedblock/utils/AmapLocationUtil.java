/*
 * Gets a location fix from the AMap SDK and hands it to one registered callback. initLocation
 * creates the client once and applies options chosen by whether the network is connected;
 * startLocation then asks for continuous updates. The listener stores the first good fix in the
 * static longitude/latitude fields, passes it to the callback and stops the client. A failure
 * reports zeros with success false and leaves the client running. initLocation must come before
 * startLocation or stopLocation, and again after destroyLocation, because those calls use
 * locationClient without a null check.
 */
package com.sellevo.signedblock.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德地图
 */
public class AmapLocationUtil {
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    private Context mContext;
    /**
     * Optional; every callback path checks it for null, so results are dropped when it is not set.
     */
    private onCallBackListener mOnCallBackListener = null;
    /**
     * Static, so shared by all instances; holds the last successful fix and stays 0 until the
     * first one arrives.
     */
    public static double longitude;
    public static double latitude;

    public AmapLocationUtil(Context context) {
        mContext = context;
    }

    /**
     * 定位
     */
    public void initLocation() {
        // 初始化client
        if (locationClient == null) {
            // The client is built only once and reused, but options and listener are applied again
            // on each initLocation call.
            locationClient = new AMapLocationClient(mContext);
        }
        // Connectivity is read at this moment, so a later network change does not switch the mode
        // until initLocation runs again.
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);	//设置定位参数
        locationClient.setLocationListener(locationListener);	//设置定位监听
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Connected uses high-accuracy mode (network plus GPS); otherwise device sensors only;
        // both prefer GPS.
        if(NetWorkStatusUtil.isConnected()){
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式：高精度
            mOption.setGpsFirst(true);//可选，设置是否gps优先
        }else{
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);//可选，设置定位模式：仅设备
            mOption.setGpsFirst(true);//可选，设置是否gps优先
        }
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        // Continuous mode at the 2000 ms interval, but the listener stops the client after the
        // first success, so each start yields one fix.
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // A static setter called on the class rather than on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 高德定位
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            //定位回调信息，设置相关消息
            StringBuilder sb=new StringBuilder();
            if (amapLocation != null) {
                // Error code 0 is the SDK's success value; anything else goes to the failure
                // branch.
                if (amapLocation.getErrorCode() == 0) {
                    longitude = amapLocation.getLongitude();//获取经度
                    latitude = amapLocation.getLatitude();//获取纬度
                    // The district string is what reaches the callback's city argument.
                    String province = amapLocation.getDistrict();//区县信息
                    locationSuccess(longitude,latitude,true,amapLocation,province);
                    stopLocation();
                } else {
                    //定位失败:
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                    Log.e("---> 定位失败",sb.toString());
                    // The client is not stopped here, so at a 2000 ms interval the callback can
                    // fire again on each further failure.
                    LocationFarile(false,amapLocation);

                }
            }else{
                LocationFarile(false,amapLocation);
            }
        }

    };

    /**
     * Reports longitude and latitude as 0, success false and an empty city whatever
     * isLocationSuccess says; amapLocation may be null.
     */
    private void LocationFarile(boolean isLocationSuccess, AMapLocation amapLocation) {
        if(mOnCallBackListener != null){
            mOnCallBackListener.onCallBack(0,0,amapLocation,false, "");
        }
    }

    /**
     * Always reports success true to the callback; the isLocationSuccess argument is not
     * forwarded.
     */
    public void locationSuccess(double longitude, double latitude, boolean isLocationSuccess, AMapLocation amapLocation, String city) {
        if(mOnCallBackListener != null){
            mOnCallBackListener.onCallBack(longitude,latitude,amapLocation,true,city);
        }
    }


    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        mOnCallBackListener = onCallBackListener;
    }

    public interface onCallBackListener {
        void onCallBack(double longitude, double latitude, AMapLocation amapLocation, boolean isLocationSuccess, String city);
    }

    /**
     * 开始定位
     */
    public void startLocation(){
        locationClient.startLocation();
    }

    /**
     * 停止定位
     *
     */
    public void stopLocation(){
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destroyLocation(){
        // Once the client is nulled, repeated calls do nothing; the listener is unregistered
        // before onDestroy so no late callback reaches it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
            Logger.d("locationClient=====","destroyLocation");
        }
    }
}
