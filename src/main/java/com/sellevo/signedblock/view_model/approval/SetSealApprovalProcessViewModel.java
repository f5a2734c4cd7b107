/*
 * Drives the seal-approval flow screen. init copies the approval id, company id and seal-approval
 * flag from the launching intent into the activity's view data. It may start a one-shot network
 * location lookup, then loads the approval flows. Each server call follows the same order: the
 * request body is encrypted on the single-thread pool, then the call is made on the UI thread, and
 * it is skipped if the activity has already been destroyed. clickSelected leaves only the tapped
 * flow selected, and commitData or commitData2 post to the same approval endpoint, open the
 * success screen and close this one. Location fixes are reverse-geocoded into the place fields
 * held here.
 */
package com.sellevo.signedblock.view_model.approval;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SetSealApprovalProcessActivity;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.adapter.approval.SetSealApprovalProcessAdapter;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.SelectFileApprovalProcessBody;
import com.sellevo.signedblock.body.approval.SetSealApprovalProcessSubmitBody;
import com.sellevo.signedblock.body.approval.SetSealApprovalProcessSubmitBody2;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.approval.SetSealApprovalProcessViewData;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

/**
 * Acts as its own LocationListener, so the same reference can be passed to requestLocationUpdates
 * and later to removeUpdates.
 */
public class SetSealApprovalProcessViewModel implements LocationListener {
    private String TAG = SetSealApprovalProcessViewModel.class.getSimpleName();
    /**
     * mLatitude and mLongitude are set from each handled fix; the place fields below stay empty
     * until a geocode returns a result.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";

    /**
     * Assigned only when init starts location updates, so it stays null otherwise;
     * onLocationChanged and the destroy callback are only reached on that path.
     */
    private LocationManager locationManager;

    SetSealApprovalProcessActivity mActivity;


    /**
     * Holds a strong reference to the activity, which supplies the intent, view data, adapter and
     * refreshAllView used by every method here.
     */
    public SetSealApprovalProcessViewModel(SetSealApprovalProcessActivity setSealApprovalProcessActivity) {
        this.mActivity = setSealApprovalProcessActivity;
    }

    /**
     * Must run before the other methods, because they read approvalId, companyId and sealApproval
     * from the view data it fills; sealApproval is 0 when the extra is absent.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        String approvalId = intent.getStringExtra("approvalId");
        String companyId = intent.getStringExtra("companyId");
        int sealApproval = intent.getIntExtra("sealApproval", 0);
        SetSealApprovalProcessViewData viewData = mActivity.getViewData();
        viewData.approvalId = approvalId;
        viewData.sealApproval = sealApproval;
        viewData.companyId = companyId;
        mActivity.refreshAllView();
        //判断是否已经获得权限
        boolean deviceNotRoot = !DeviceUtils.isDeviceRooted();
        // isPermission is true when fine location is NOT granted, so the branch below runs only on
        // a non-rooted device that has the permission.
        boolean isPermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        if (deviceNotRoot && !isPermission) {
            // Updates come from the network provider with at least 20 ms and 100 m between them;
            // onLocationChanged removes them after the first handled fix.
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            //获得位置服务
            //"network"代表通过网络地址定位，网络地址，网络地址当提供网络地址接口时就可以用
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
            // Removing the listener when this activity is destroyed covers the case where no fix
            // ever arrived; the callback ignores other activities and unregisters itself after the
            // first match.
            mActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (activity != mActivity) return;
                    locationManager.removeUpdates(SetSealApprovalProcessViewModel.this);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }
            });
        }
        // The flow list is loaded whether or not location updates were started.
        getApprovalProcessList();
    }

    /**
     * A sealApproval of 1 is rewritten to 2 in the view data itself before the request is built,
     * so later reads also see 2; other values, such as the default 0, are sent unchanged.
     */
    public void getApprovalProcessList() {
        SetSealApprovalProcessAdapter adapter = mActivity.getAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                if (mActivity.getViewData().sealApproval == 1)
                    mActivity.getViewData().sealApproval = 2;
                // Encryption runs on the worker thread; only the resulting GlobalBody crosses to
                // the UI thread.
                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SelectFileApprovalProcessBody(mActivity.getViewData().companyId, 5, mActivity.getViewData().sealApproval));
                Utils.runOnUiThread(() -> {
                    // The activity may have finished while the worker ran; returning here avoids
                    // subscribing with a destroyed activity.
                    if (null == mActivity || mActivity.isDestroyed()) return;
                    Observable<BaseResponse<List<SelectFileApprovalProcessListBean>>> observable = RxManager.getMethod().getApprovalFlow2(globalBody);
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SelectFileApprovalProcessListBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SelectFileApprovalProcessListBean> body, String statusMessage) {
                                    // The empty layout is set before the data is refreshed, and
                                    // the server list replaces the adapter's data through
                                    // AdapterUtils.
                                    AdapterUtils.setEmptyView(mActivity, adapter, 1, R.layout.empty_list_participants);
                                    AdapterUtils.refreshData(adapter, body, Integer.MAX_VALUE, 1);
                                }
                            });
                });
        });


    }


    /**
     * position must be the index of item in the adapter's data, or the wrong row is redrawn.
     * Example: with row 2 selected, tapping row 4 clears and redraws row 2, then selects and
     * redraws row 4; tapping row 4 again only redraws row 4.
     */
    public void clickSelected(SelectFileApprovalProcessListBean item, int position) {
        SetSealApprovalProcessAdapter adapter = mActivity.getAdapter();
        List<SelectFileApprovalProcessListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SelectFileApprovalProcessListBean bean = data.get(i);
            if (bean != item && bean.isSelected()) {
                bean.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
        item.setSelected(true);
        adapter.notifyItemChanged(position);
        // Lets the activity update views that depend on which flow is selected.
        mActivity.refreshAllView();

    }

    /**
     * Sends flowId, a fixed 0, approvalRoles and roleIs; the fields are read from the view data
     * when the worker runs, not when this method is called.
     */
    public void commitData() {
        SetSealApprovalProcessViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetSealApprovalProcessSubmitBody(viewData.approvalId, viewData.flowId, 0, viewData.approvalRoles, viewData.roleIs));
                Utils.runOnUiThread(() -> {
                    if (null == mActivity || mActivity.isDestroyed()) return;
                    Observable<BaseResponse<Object>> observable = RxManager.getMethod().handleApproval(globalBody);
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Progress is turned on after the base onStart, so it shows
                                    // for the length of the request.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object body, String statusMessage) {
                                    // The success screen opens with isShowGreenIcon set, and
                                    // finishing this screen keeps back navigation from returning
                                    // to a submitted form.
                                    ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true);
                                    mActivity.finish();
                                }
                            });
                });
        });


    }

    /**
     * Same path, endpoint and success handling as commitData, but the body carries approvalUserVos
     * instead of the fixed 0, approvalRoles and roleIs.
     */
    public void commitData2() {
        SetSealApprovalProcessViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

                GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetSealApprovalProcessSubmitBody2(viewData.approvalId, viewData.flowId, viewData.approvalUserVos));
                Utils.runOnUiThread(() -> {
                    if (null == mActivity || mActivity.isDestroyed()) return;
                    Observable<BaseResponse<Object>> observable = RxManager.getMethod().handleApproval(globalBody);
                    observable.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object body, String statusMessage) {
                                    ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true);
                                    mActivity.finish();
                                }
                            });
                });
        });


    }

    /**
     * 位置信息变化时触发
     */

    @Override
    public void onLocationChanged(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        String latitude = String.valueOf(lat);
        String longitude = String.valueOf(lng);

        // Coordinates are kept as their String.valueOf text, so a latitude of 31.2 is stored as
        // "31.2".
        mLatitude = latitude;
        mLongitude = longitude;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        if (latitude == null || latitude == "") {

        } else {
            // The parsed values are crossed here and crossed back inside getAddress, which passes
            // its second argument to Geocoder as latitude, so the lookup gets latitude first.
            double latitude_get = Double.parseDouble(mLongitude);
            double longitude_get = Double.parseDouble(mLatitude);
            getAddress(latitude_get, longitude_get);
            mActivity.refreshAllView();
            // This repeats the geocode only to log its return value.
            LogUtils.d("getAddress：" + getAddress(latitude_get, longitude_get));

            // Removing updates after the first fix makes the lookup one-shot; the lifecycle
            // callback is left to unregister itself on destroy.
            locationManager.removeUpdates(this);
        }

    }

    /**
     * Reverse-geocodes one result. On a hit it fills the place fields and returns admin area,
     * locality and sub-locality concatenated in that order. With no result, or on IOException, it
     * returns the builder, which is still empty because nothing was appended on those paths.
     */
    public String getAddress(double latitude1, double longitude) {
        //创建Geocoder对象 需要编码的位置信息
        Geocoder geocoder = new Geocoder(mActivity);
        Geocoder.isPresent();
        List<Address> addresses = null;
        StringBuilder currentAddress = new StringBuilder();

        try {
            // Only the first match is requested, and only that match is read.
            addresses = geocoder.getFromLocation(longitude, latitude1, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);

                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        currentAddress.append(address.getAddressLine(i));
                        currentAddress.append("-");
                    }
                    if (i == 1) {
                        currentAddress.append(address.getAddressLine(i));
                        break;
                    }
                }
                String areaName = address.getAdminArea() + address.getLocality() + address.getSubLocality();
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();
                return areaName;
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return currentAddress.toString();
    }

    /**
     * Provider status changes are ignored; if the provider is disabled, no fix arrives and updates
     * stay registered until the activity is destroyed.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
