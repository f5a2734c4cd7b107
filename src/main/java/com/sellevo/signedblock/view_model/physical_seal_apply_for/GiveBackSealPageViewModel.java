/*
 * Drives the screen for taking out or returning a physical seal: it copies the request identifiers
 * from the launching Intent into the activity's view data, fetches the cabinet's face-verification
 * status, and offers actions to unlock, open the cabinet with a face image, or upload seal photos
 * together with the current address. Each network action builds an encrypted body on a
 * ThreadPoolManager thread, then moves to the UI thread, drops the request if the activity is
 * gone, and subscribes through RxUtil schedulers bound to the activity. Location arrives through
 * the LocationListener callbacks, and the first fix is reverse-geocoded into currentLocation,
 * which the photo upload later sends. init must run before the network actions, because they read
 * the view data it fills.
 */
package com.sellevo.signedblock.view_model.physical_seal_apply_for;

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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.GiveBackSealPageActivity;
import com.sellevo.signedblock.activity.physical_seal_apply_for.PhysicalSealMainListActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.OpenLockBody;
import com.sellevo.signedblock.body.approval.SealCabinetFaceStatusBody;
import com.sellevo.signedblock.body.physical_seal_apply_for.OpenSealCabinetBody;
import com.sellevo.signedblock.bean.common.CabinetFaceStatusBean;
import com.sellevo.signedblock.bean.common.UploadFamilyFileBean;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own LocationListener, so the same instance is passed to requestLocationUpdates and
 * removeUpdates.
 */
public class GiveBackSealPageViewModel  implements LocationListener {

    /**
     * Owning screen; every request reads its view data and uses it as the Rx lifecycle owner and
     * dialog context.
     */
    GiveBackSealPageActivity mActivity ;
    /**
     * Stays null unless init passed both the root check and the permission check, and only then
     * are updates registered.
     */
    private LocationManager locationManager;
    //纬度
    private String mLatitude = "";
    //经度
    private String mLongitude = "";
    //国家
    private String mCountry = "";
    //省份
    private String mProvince = "";
    //城市
    private String mCity = "";
    //区/县
    private String mArea = "";
    //街道
    private String mStreet = "";

    //定位的当前位置
    private String currentLocation;

    /**
     * Holds only the activity reference; no work starts until init is called.
     */
    public GiveBackSealPageViewModel(GiveBackSealPageActivity activity) {

        mActivity = activity;

    }

    /**
     * Reads the Intent extras first, so that getSealCabinetFaceStatus, started at the end, can
     * find approvalId in the view data.
     */
    public void init() {

        Intent intent = mActivity.getIntent();
        mActivity.getViewData().cabinetPosition = intent.getStringExtra("cabinetPosition");
        mActivity.getViewData().approvalId = intent.getStringExtra("approvalId");
        mActivity.getViewData().sealCabinetId = intent.getStringExtra("sealCabinetId");
        mActivity.getViewData().esealId = intent.getStringExtra("esealId");
        mActivity.getViewData().companyId = intent.getStringExtra("companyId");
        // Missing integer extras default to 0, and openLock compares approvalStatus against 10 to
        // choose its toast.
        mActivity.getViewData().approvalStatus = intent.getIntExtra("approvalStatus",0);
        mActivity.getViewData().sealCabinetType =  intent.getIntExtra("sealCabinetType",0);

        LogUtils.d("approvalId ======" + mActivity.getViewData().approvalId);
        LogUtils.d("sealCabinetId==" + mActivity.getViewData().sealCabinetId);

        // Location is requested only on a device that is not rooted and that already holds
        // fine-location permission. If either check fails, currentLocation stays null and the
        // upload sends a null address.
        if(!DeviceUtils.isDeviceRooted()) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                // Uses the network provider with a minimum interval of 20 ms and a minimum
                // distance of 100 m. onLocationChanged removes the listener after the first fix.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
                // Registers an application-wide lifecycle callback, because this class has no
                // lifecycle of its own. The callback is the only place that stops updates if no
                // fix ever arrives.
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
                        // Reacts only to the destruction of this screen: it removes the location
                        // listener and unregisters itself, so the callback cannot fire again for
                        // later activities.
                        if (activity == mActivity) {
                            locationManager.removeUpdates(GiveBackSealPageViewModel.this);
                            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                });
            }
        }

        // Runs once per init call; its result is stored in the view data and the whole view is
        // redrawn.
        getSealCabinetFaceStatus();

    }

    /**
     * Sends an unlock request for the current approvalId. On success it shows a toast, then a
     * dialog that carries the server message.
     */
    public void openLock() {

        // The encryption runs on the pool thread and the request starts on the UI thread. Because
        // of this, the activity can be destroyed in between, which the check below handles.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new OpenLockBody(mActivity.getViewData().approvalId));

            Utils.runOnUiThread(() -> {
                // Without this guard the Rx schedulers and the dialog would be attached to a
                // destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().openLock(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object obj, String s) {


                                // Status 10 gives the "return succeeded" toast, and any other
                                // value, including the default 0, gives the "seal taken" toast.
                                if(mActivity.getViewData().approvalStatus == 10){
                                    Toaster.showShort("归还成功");
                                } else {
                                    Toaster.showShort("取章成功");
                                }
                                new IosStyleDialog(mActivity).builder()
                                        .setTitle("")
                                        .setMsg(s)
                                        .setPositiveButton("返回区块链实物印章列表", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // Opens the physical seal list with extra "tab" set
                                                // to 0.
                                                ActivityStartManager.startActivity(mActivity, PhysicalSealMainListActivity.class, "tab", 0);
                                            }
                                        }).setNegativeButton("返回首页", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                mActivity.backHome();
                                            }
                                        }).show();
                            }

                        });
            });
        });
    }

    /**
     * Uploads the seal photos with the company, seal and approval ids and the geocoded address.
     * The parameters are AES-encrypted with a random key, and that key is sent SM2-encrypted
     * alongside them.
     */
    public void uploadTakeSealAddress(GiveBackSealPageActivity activity, List<String> takePics) {

        Logger.d("uploadMultiFile", "esealId" + activity.getViewData().esealId);
        Logger.d("uploadMultiFile", "approvalId" + activity.getViewData().approvalId);
        Logger.d("uploadMultiFile", "companyId" + activity.getViewData().companyId);

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            //封装请求参数
            Map<String, String> param = new HashMap<>();
            param.put("companyId", activity.getViewData().companyId);
            param.put("esealId", activity.getViewData().esealId);
            param.put("contractId", activity.getViewData().approvalId);
            param.put("address",currentLocation);

            Gson gson = new Gson();
            String json = gson.toJson(param);
            // A fresh 16-character key is made for each upload, so every request carries its own
            // key.
            String aesKey = RandomUtil.getRandom(16);
            String value = null;
            try {
                // If encryption throws, the error is only printed, value stays null, and the
                // request is still built.
                value = AESOperator.getInstance().encrypt(aesKey, json, "1571925183403747");
            } catch (Exception e) {

                e.printStackTrace();
            }

            //SM2加密
            String key = null;
            try {
                String publicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
                // Encrypts the bytes of the random AES key with the fixed SM2 public key. An
                // IOException leaves key null in the same way as above.
                key = SM2Utils.encrypt(Util.hexToByte(publicKey), aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The server receives only these two fields: the SM2-encrypted key and the AES
            // ciphertext of the JSON parameters.
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("key", key);
            paramMap.put("value", value);

            Map<String, RequestBody> fileBodyMap = new LinkedHashMap<>();
            // An empty or missing photo list still produces one multipart part, with an empty name
            // and empty content.
            if (CommonUtils.isEmpty(takePics)) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                fileBodyMap.put("", fileBody);
            } else {
                for (int i = 0; i < takePics.size(); i++) {
                    File file = new File(takePics.get(i));
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key embeds a filename into the part name. For a file /x/a.jpg it becomes
                    // inKindImg"; filename="a.jpg. The LinkedHashMap keeps the photos in list
                    // order.
                    fileBodyMap.put("inKindImg\"; filename=\"" + file.getName(), fileBody);
                }
            }

            // Only builds the Observable here; the request starts when it is subscribed on the UI
            // thread below.
            Observable addSealPhoto = RxManager.getMethod().addSealPhoto(paramMap, fileBodyMap);

            // The activity parameter, not mActivity, is checked and used, so the caller decides
            // which screen owns the upload.
            Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                addSealPhoto.compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Turns on the progress display for this upload.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<UploadFamilyFileBean> uploadFamilyFileBeans, String msg) {

                            }

                        });

            });

        });

    }

    /**
     * Takes the first fix, turns its coordinates into strings, reverse-geocodes them, and then
     * unregisters, so later movement does not change currentLocation.
     */
    @Override
    public void onLocationChanged(Location location) {

        double latitude = location.getLatitude();
        // 获取经度
        double longitude = location.getLongitude();
        String latitudeStr = String.valueOf(latitude);
        String longitudeStr = String.valueOf(longitude);
        mLatitude = latitudeStr;
        mLongitude = longitudeStr;
        LogUtils.d("1000" + "  经纬度" + mLatitude + "  =" + mLongitude);

        // String.valueOf on a double never returns null, so in practice this branch runs for every
        // fix.
        if (latitudeStr != null && latitudeStr != "") {

            double log = Double.parseDouble(mLongitude);
            double lot = Double.parseDouble(mLatitude);

            // Each getAddress call refreshes currentLocation and the address fields; the log line
            // below calls it a second time.
            getAddress(log, lot);

            LogUtils.d("getAddress：" + getAddress(log, lot));

            /**
             * 取得位置后停止定位
             * */
            locationManager.removeUpdates(GiveBackSealPageViewModel.this);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {


    }

    /**
     * Turns a null Address part into "" so that the concatenation below never writes the text
     * "null".
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getAddress(double longitude, double latitude) {

        Geocoder mGeocoder = new Geocoder(mActivity);
        Geocoder.isPresent();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Asks for at most one result; the latitude comes first here even though the method
            // takes longitude first.
            List<Address> location = mGeocoder.getFromLocation(latitude, longitude, 1);
            if (location != null && location.size() > 0) {
                Address address = location.get(0);
                // The loop runs only while i is below getMaxAddressLineIndex. With a maximum index
                // of 0 it never runs, and with 2 it yields line0 + "-" + line1.
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {

                    if (i == 0) {
                        stringBuilder.append(address.getAddressLine(i));
                        stringBuilder.append("-");
                    }

                    if (i == 1) {
                        stringBuilder.append((address.getAddressLine(i)));
                        break;
                    }
                }

                // currentLocation is adminArea + locality + subLocality, followed by the feature
                // name when present. For example, A, B, C and D give "ABCD", and with no feature
                // name the result is "ABC".
                if (!CommonUtils.isEmpty(address.getFeatureName())) {

                    currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality()) +
                            address.getFeatureName();
                } else {

                    currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality());
                }

                // These fields are overwritten on every successful lookup; none of them feeds the
                // upload, which uses currentLocation only.
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();
                address.getAddressLine(0);
                LogUtils.d("定位失败" + mStreet);
                LogUtils.d("address" + address);
                // Returning here means the line0-line1 text built above is discarded whenever a
                // result exists.
                return address.getAddressLine(0);
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }

        // Reached only when the geocoder returned nothing or threw an IOException.
        return stringBuilder.toString();


    }

    /**
     * Asks for the camera permission and, once it is granted, starts the liveness activity.
     * Nothing happens if the permission is refused.
     */
    public void faceIdentify() {

        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                // Passes the values 0 and 3 as the extra_sequences setting of
                // MotionLivenessActivity.
                intent.putExtra("extra_sequences", new int[]{0, 3});
                intent.putExtra("identifyCode", 0);
                // The result comes back to mActivity's onActivityResult with request code 0.
                mActivity.startActivityForResult(intent, 0);
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Sends the approval, the cabinet id and the faceBase64 from the view data, reading them at
     * the moment of encryption. Whatever faceBase64 holds at that point is what the server
     * receives.
     */
    public void openSealCabinet() {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // The OpenSealCabinetBody constructor takes its arguments in the order approvalId,
            // sealCabinetId, face image.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new OpenSealCabinetBody(
                    mActivity.getViewData().approvalId, mActivity.getViewData().sealCabinetId,
                    mActivity.getViewData().faceBase64));

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().openSealCabinet(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object obj, String s) {

                                // The dialog cannot be cancelled, so its single button, which goes
                                // back home, is the only way out.
                                new IosStyleDialog(mActivity).builder()
                                        .setTitle("")
                                        .setMsg("申请已发送到章柜,请及时到章柜操作处理")
                                        .setCancelable(false)
                                        .setPositiveButton("返回首页", view -> mActivity.backHome()).show();
                            }

                        });
            });
        });
    }

    /**
     * Loads the cabinet's face-verification status for the current approvalId; init calls it after
     * the Intent data is in place.
     */
    public void getSealCabinetFaceStatus() {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SealCabinetFaceStatusBody(mActivity.getViewData().approvalId));

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSealCabinetFaceStatus(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<CabinetFaceStatusBean>(mActivity) {

                            @Override
                            public void onSuccess(CabinetFaceStatusBean obj, String s) {

                                // The bean is stored before the refresh so that refreshAllView
                                // reads the new status.
                                mActivity.getViewData().cabinetFaceStatusBean = obj;
                                mActivity.refreshAllView();
                            }

                        });
            });
        });
    }

}
