/*
 * Drives the seal-use screen. It copies launch extras into the activity's view data and decides
 * whether use is unlimited. On an unrooted device with fine-location permission, it takes one
 * network location fix, reverse-geocodes it and keeps the text in currentLocation. uploadMultiFile
 * later puts that address, with the company, seal and contract ids, into a JSON payload encrypted
 * with a random 16-character string, which is itself SM2-encrypted, and builds a multipart photo
 * upload on a worker thread. The upload is subscribed on the UI thread, and its success dialog
 * either returns home or ends the screen with result code 32 so sealing can be repeated.
 */
package com.sellevo.signedblock.view_model.seal;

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
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.seal.ClickUseSealActivity;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.seal.ClickUseSealViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClickUseSealViewModel implements LocationListener {

    /**
     * The host screen is read for intent extras and view data, redrawn after a location arrives,
     * and used as the Context for the location service and the Geocoder.
     */
    private ClickUseSealActivity mActivity;

    /**
     * These stay "" until the first fix, then hold the coordinates as the decimal strings from
     * String.valueOf(double).
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * This is set only when init requests location updates, and stays null otherwise.
     */
    private LocationManager locationManager;
    /**
     * Each successful getAddress call overwrites these with the matching Address components, any
     * of which may be null.
     */
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";
    /**
     * This holds the address text sent with the upload, and is null until getAddress finds a
     * match. Gson skips null map values by default, so an upload made before the first fix has no
     * address key in its JSON.
     */
    private String currentLocation;

    public ClickUseSealViewModel(ClickUseSealActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String mac = intent.getStringExtra("mac");
        String esealId = intent.getStringExtra("esealId");
        String companyId = intent.getStringExtra("companyId");
        String contractId = intent.getStringExtra("contractId");
        String macAddress = intent.getStringExtra("macAddress");
        String takePicturePath = intent.getStringExtra("takePicturePath");
        String intoPage = intent.getStringExtra("intoPage");
        mActivity.getViewData().intoPage = intoPage;
        mActivity.getViewData().jumpPage = intent.getIntExtra("jumpPage", 0);
        mActivity.getViewData().inKindType = intent.getIntExtra("inKindType", 0);
        // getIntExtra returns 0 when the extra is absent, and the check below treats that the same
        // as an explicit 0.
        Integer useSealCount = intent.getIntExtra("useSealCount", 0);
        mActivity.getViewData().showTipsDialog = intent.getBooleanExtra("showTipsDialog", false);

        ClickUseSealViewData viewData = mActivity.getViewData();
        viewData.mac = mac;
        viewData.macAddress = macAddress;
        viewData.esealId = esealId;
        viewData.companyId = companyId;
        viewData.contractId = contractId;
        viewData.takePicturePath = takePicturePath;
        viewData.useSealCount = useSealCount;

        // A count of 0 means use is not counted: it is allowed without limit unless the screen
        // came from InChapterApplyFlowPathActivity. With a positive count, isCanUseSeal keeps the
        // view data's own value.
        if (viewData.useSealCount == 0) {
            if (!CommonUtils.isEmpty(intoPage) && intoPage.equals("InChapterApplyFlowPathActivity")) {
                mActivity.getViewData().isCanUseSeal = false;
                Logger.d("ClickUseSealViewModel", "isCanUseSeal a");
            } else {
                mActivity.getViewData().isCanUseSeal = true;
                Logger.d("ClickUseSealViewModel", "isCanUseSeal b");
            }
        }

        // The redraw comes after all extras and isCanUseSeal are in place, so the first render
        // sees them.
        mActivity.refreshAllView();

        // Location is requested only on unrooted devices that hold fine-location permission;
        // otherwise currentLocation stays null for the upload.
        if (!DeviceUtils.isDeviceRooted()) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //从网络获取经纬度
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                // This asks the network provider for updates at most every 20 ms and after 100 m
                // of movement, delivered to onLocationChanged, which removes the listener after
                // the first fix.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
                // If the screen closes first, this callback removes the location listener when
                // that exact activity is destroyed, then unregisters itself so it does not outlive
                // the screen.
                mActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (activity == mActivity) {
                            locationManager.removeUpdates(ClickUseSealViewModel.this);
                            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                });
            }
        }
    }

    /**
     * The view data and currentLocation are read on the worker thread, so their values at that
     * moment are what gets sent.
     */
    public void uploadMultiFile(ClickUseSealActivity activity, List<String> multiPortPath, boolean tag) {


        Logger.d("uploadMultiFile", "esealId" + activity.getViewData().esealId);
        Logger.d("uploadMultiFile", "contractId" + activity.getViewData().contractId);
        Logger.d("uploadMultiFile", "companyId" + activity.getViewData().companyId);

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String value = null;
            // 声明一个map集合封装用户信息
            Map<String, String> user = new HashMap<String, String>();
            // Only these four entries are serialized into the JSON that is encrypted as value.
            user.put("companyId", activity.getViewData().companyId);
            user.put("esealId", activity.getViewData().esealId);
            user.put("contractId", activity.getViewData().contractId);
            user.put("address", currentLocation);

            // 实例化gson
            Gson mGson = new Gson();

            // 将map转化为json字符串
            String userData = mGson.toJson(user);

            // 生成随机AES秘钥
            String randomStr = RandomUtil.getRandom(16);
            // The same random string goes to the AES call here and to the SM2 call below, so key
            // and value in params form a pair, and each upload makes a new pair. If either call
            // throws, the exception is only printed and that field stays null in params.
            try {
                // 实例化AESOperator对象
                AESOperator mAesOp = AESOperator.getInstance();
                //AES加密
                value = mAesOp.encrypt(randomStr, userData, "YOUR_AES_KEY_HERE");


            } catch (Exception e) {
                e.printStackTrace();
            }
            //SM2加密
            String key = null;
            try {
                // Util.hexToByte turns the fixed hex string into the key bytes that
                // SM2Utils.encrypt uses on randomStr.
                key = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), randomStr.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("key", key);
            params.put("value", value);

            if (tag) {
                Map<String, RequestBody> files = new LinkedHashMap<>();
                for (int i = 0; i < multiPortPath.size(); i++) {
                    File file = new File(multiPortPath.get(i));
                    // The map key puts a quoted filename after the part name, so a
                    // Content-Disposition built from it names the part inKindImg and carries the
                    // file's own name. The LinkedHashMap keeps the photo order, and two paths with
                    // the same file name share a key, so only the later file is kept.
                    files.put("inKindImg\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    Logger.d("uploadMultiFile", "isMultiPort");
                }
                // The Observable is only created here on the worker thread; the request starts
                // when it is subscribed on the UI thread below.
                Observable addSealPhoto = RxManager.getMethod().addSealPhoto(params, files);
                Utils.runOnUiThread(() -> {
                    // Nothing is sent if the activity was destroyed while the payload was being
                    // built.
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    addSealPhoto.compose(RxUtil.schedulers(activity))
                            .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<UploadFamilyFileBean> result, String msg) {
                                    ClickUseSealViewData viewData = activity.getViewData();
                                    // Each successful upload uses up one seal. A count of 3
                                    // becomes 2 and the message shows 2 remaining, while a count
                                    // that was 0 drops to -1.
                                    viewData.useSealCount--;
                                    String msgContent;
                                    if (activity.getViewData().useSealCount > 0) {
                                        msgContent = "盖章成功," + "您剩余盖章次数:" + activity.getViewData().useSealCount;
                                    } else {
                                        // With no counted uses left, unlimited use (set in init)
                                        // shows a plain success, and limited use reports 0
                                        // remaining.
                                        if (activity.getViewData().isCanUseSeal) {
                                            msgContent = "盖章成功";
                                        } else {
                                            msgContent = "盖章成功," + "您剩余盖章次数:0";
                                        }
                                    }

                                    IosStyleDialog iosStyleDialog = new IosStyleDialog(activity);
                                    iosStyleDialog.builder().setTitle("").
                                            setMsg(msgContent)
                                            .setPositiveButton(activity.getString(R.string.back_home), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Toaster.showShort(activity.getString(R.string.upload_file_success));
                                                    // Going home opens MainActivity and finishes this
                                                    // screen.
                                                    MainActivity.open(activity);
                                                    activity.finish();
                                                }
                                            }).setNegativeButton(activity.getString(R.string.again_use_seal), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            viewData.isFirstJump = true;
                                            // isFirstJump is set first, then the calling screen
                                            // gets result code 32 with an empty Intent.
                                            activity.setResult(32, new Intent());
                                            activity.finish();
                                        }
                                    }).show();

                                }
                            });
                });
            }
        });

    }


    @Override
    public void onLocationChanged(Location location) {
        // The coordinates pass through String.valueOf and back through Double.parseDouble before
        // getAddress, which takes longitude first and then latitude.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        String mLatitude = String.valueOf(latitude);
        String mLongitude = String.valueOf(longitude);
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;
        LogUtils.d("1000" + "  经纬度" + mLatitude + "  =" + mLongitude);
        if (mLatitude == null || mLatitude == "") {
            return;
        }
        double longs = Double.parseDouble(mLongitude);
        double lats = Double.parseDouble(mLatitude);
        getAddress(longs, lats);
        //拿到位置信息
        mActivity.refreshAllView();
        LogUtils.d("getAddress：" + getAddress(longs, lats));
        //移除定位监听
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * This keeps a null component from appearing as the text null in the joined address.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 根据经纬度定位国家、省市、区县、街道
     * @param longitude 经度
     * @param latitude 纬度
     */
    public String getAddress(double longitude, double latitude) {
        // At most one match is requested, and that first Address supplies both currentLocation and
        // the returned text.
        Geocoder gc = new Geocoder(mActivity);
        Geocoder.isPresent();
        List<Address> locationList = null;
        StringBuilder bf = new StringBuilder();
        try {
            //通过经纬度反推地址
            locationList = gc.getFromLocation(latitude, longitude, 1);

            if (locationList != null && locationList.size() > 0) {
                Address address = locationList.get(0);
                // The loop runs while i is below getMaxAddressLineIndex. When that index is 2 or
                // more, the builder gets "line0-line1"; when it is 1, the builder gets "line0-".
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        bf.append(address.getAddressLine(i));
                        bf.append("-");
                    }
                    if (i == 1) {
                        bf.append(address.getAddressLine(i));
                        break;
                    }
                }

                if (!CommonUtils.isEmpty(address.getFeatureName())) {
                    // A missing component is left out. The feature name is added only when it is
                    // non-empty.
                    currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality()) + address.getFeatureName();
                } else {
                    currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality());
                }
                // Unlike currentLocation, these components are stored as they come, nulls
                // included.
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();
                address.getAddressLine(0);

                LogUtils.d("定位失败" + mStreet);
                LogUtils.d("address" + address);
                return address.getAddressLine(0);
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return bf.toString();
    }

}
