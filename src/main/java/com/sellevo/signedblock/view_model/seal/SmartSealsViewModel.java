/*
 * Copies the seal-use parameters from the launching Intent into the activity's view data, then
 * asks for one network location fix and reverse-geocodes it into a place string held in
 * currentLocation. When a seal photo upload is made, the form fields are turned into JSON with
 * Gson and encrypted with a fresh random AES key, and that key is itself SM2-encrypted, so both
 * travel with the image parts in one multipart request. The location fields are written by the
 * listener callbacks and read by the upload on a pool thread, so an upload made before a fix is
 * geocoded has no place string. On success the remaining use count goes down by one and a dialog
 * offers the way home or another use.
 */
package com.sellevo.signedblock.view_model.seal;

import android.Manifest;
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
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.base.BaseResponse;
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
 * Registered as its own location listener in init, so the location callbacks below arrive on this
 * object.
 */
public class SmartSealsViewModel implements LocationListener {
    /**
     * Supplies the view data, the Context for permission checks, the location service and the
     * Geocoder, and the UI for dialogs.
     */
    private SmartSealsActivity mActivity;
    /**
     * Latitude and longitude of the latest fix, kept as text; empty until onLocationChanged runs.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Filled by getAddress from the first geocoded Address; these can become null because the
     * Address getters may return null.
     */
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";
    /**
     * Assigned only in init when the device is not rooted and fine location is granted;
     * onLocationChanged uses it to stop updates.
     */
    private LocationManager locationManager;
    /**
     * Null until a geocode succeeds; uploadMultiFile reads it into the "address" field.
     */
    private String currentLocation;

    public SmartSealsViewModel(SmartSealsActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Must run before uploadMultiFile, because the upload reads esealId, companyId and contractId
     * from the view data filled here.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        String isType = intent.getStringExtra("isType");
        String mac = intent.getStringExtra("mac");
        String esealId = intent.getStringExtra("esealId");
        String companyId = intent.getStringExtra("companyId");
        String contractId = intent.getStringExtra("contractId");
        String inKindLisense = intent.getStringExtra("inKindLisense");
        String intoPage = intent.getStringExtra("intoPage");
        mActivity.getViewData().intoPage = intoPage;
        boolean showTipsDialog = intent.getBooleanExtra("showTipsDialog", false);
        mActivity.getViewData().isCanUseSeal = intent.getBooleanExtra("isCanUseSeal", false);
        mActivity.getViewData().showTipsDialog = showTipsDialog;
        int jumpPage = intent.getIntExtra("jumpPage", 0);
        mActivity.getViewData().inKindType = intent.getIntExtra("inKindType", 0);
        // Missing extras fall back to 0 here and for jumpPage and inKindType, and to false for the
        // boolean extras.
        Integer useSealCount = intent.getIntExtra("useSealCount", 0);//使用印章次数

        mActivity.getViewData().jumpPage = jumpPage;
        mActivity.getViewData().isType = isType;
        mActivity.getViewData().mac = mac;
        mActivity.getViewData().esealId = esealId;
        mActivity.getViewData().companyId = companyId;
        mActivity.getViewData().contractId = contractId;
        mActivity.getViewData().inKindLisense = inKindLisense;
        mActivity.getViewData().useSealCount = useSealCount;

        // With no uses counted, the flag from the Intent is replaced: intoPage
        // "InChapterApplyFlowPathActivity" gives false, any other or missing intoPage gives true;
        // with a non-zero count the Intent value stays.
        if (mActivity.getViewData().useSealCount == 0) {
            if (CommonUtils.isEmpty(intoPage) || !intoPage.equals("InChapterApplyFlowPathActivity")) {
                mActivity.getViewData().isCanUseSeal = true;
                Logger.d("SmartSealsViewModel", "isCanUseSeal b");

            } else {
                mActivity.getViewData().isCanUseSeal = false;
                Logger.d("SmartSealsViewModel", "isCanUseSeal a");
            }
        }

        Logger.d("SmartSealsViewModel", "companyId ======" + companyId);
        Logger.d("SmartSealsViewModel", "contractId ======" + contractId);
        Logger.d("SmartSealsViewModel", "mac ======" + mac);
        Logger.d("SmartSealsViewModel", "inKindLisense ======" + inKindLisense);
        Logger.d("SmartSealsViewModel", "useSealCount ======" + useSealCount);
        // No location is asked for on a rooted device or without fine-location permission, and the
        // permission is only checked here, not requested, so currentLocation then stays null.
        if (!DeviceUtils.isDeviceRooted()) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //地点管理类
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                //请求位置更新  参数  位置提供者，最小更新时间间隔，最小更新距离，位置监听器
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
            }
        }
    }

    /**
     * All the request building runs on the shared single-thread pool; the request is built and
     * sent only when isMultiPort is true, with one part per path in fileList.
     */
    public void uploadMultiFile(SmartSealsActivity activity, List<String> fileList, boolean isMultiPort) {
        Logger.d("uploadMultiFile", "esealId" + activity.getViewData().esealId);
        Logger.d("uploadMultiFile", "contractId" + activity.getViewData().contractId);
        Logger.d("uploadMultiFile", "companyId" + activity.getViewData().companyId);
        //创建requestbody
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //创建map
            Map<String, Object> map = new HashMap<>();
            map.put("companyId", activity.getViewData().companyId);
            map.put("esealId", activity.getViewData().esealId);
            map.put("contractId", activity.getViewData().contractId);
            map.put("address", currentLocation);
            Gson gson = new Gson();
            String value = gson.toJson(map);

            // A new 16-character key for each upload; the same key string is SM2-encrypted below,
            // so the receiver can recover it to decrypt value.
            String key = RandomUtil.getRandom(16);
            String AESEncryptJSON = null;
            try {
                // On an exception only the stack trace is printed and AESEncryptJSON stays null.
                AESEncryptJSON = AESOperator.getInstance().encrypt(key, value, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hex text, converted to bytes with Util.hexToByte before SM2 encryption.
            String publicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";
            String SM2EncryptAESKey = null;

            try {
                // getBytes() uses the platform's default charset to turn the key string into the
                // bytes that get encrypted.
                SM2EncryptAESKey = SM2Utils.encrypt(Util.hexToByte(publicKey), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> body = new HashMap<>();
            body.put("key", SM2EncryptAESKey);
            body.put("value", AESEncryptJSON);
            if (isMultiPort) {
                Map<String, RequestBody> multiMap = new LinkedHashMap<>();
                File file;
                for (int i = 0; i < fileList.size(); i++) {
                    file = new File(fileList.get(i));
                    // Each key carries a closing quote and a filename attribute after inKindImg,
                    // and the LinkedHashMap keeps list order; two paths ending in the same file
                    // name map to one key, so the later file replaces the earlier.
                    multiMap.put("inKindImg\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    Logger.d("uploadMultiFile", "isMultiPort" );
                }

                // The Observable is built on the pool thread, but composing and subscribing happen
                // on the UI thread below.
                Observable<BaseResponse<List<UploadFamilyFileBean>>> observable = RxManager.getMethod().addSealPhoto(body, multiMap);
                // Posted to the UI thread because the callback shows progress and a dialog; a
                // destroyed activity drops the result without subscribing.
                Utils.runOnUiThread(() -> {
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    //网络请求
                    observable.compose(RxUtil.<List<UploadFamilyFileBean>>schedulers(activity))
                            .subscribe(new RxCallback<List<UploadFamilyFileBean>>(activity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(List<UploadFamilyFileBean> newsList, String message) {
                                    // Example: a count of 3 with isCanUseSeal false becomes 2 and
                                    // the message shows 2 remaining; a count that reaches 0, or
                                    // isCanUseSeal true, gives the plain success text, and a count
                                    // of 0 becomes -1 with the plain text.
                                    activity.getViewData().useSealCount -= 1;
                                    String success = "";
                                    if (activity.getViewData().useSealCount > 0 && !activity.getViewData().isCanUseSeal) {
                                        success = "盖章成功,您剩余盖章次数:"+ activity.getViewData().useSealCount;
                                    } else {
                                        success = "盖章成功";
                                    }
                                    // The positive button opens MainActivity and finishes this
                                    // screen; the negative one only shows a toast and leaves the
                                    // user here to seal again.
                                    new IosStyleDialog(activity).builder()
                                            .setTitle("").setMsg(success)
                                            .setPositiveButton(activity.getString(R.string.back_home), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Toaster.showShort(activity.getString(R.string.upload_file_success));
                                                    MainActivity.open(activity);
                                                    activity.finish();
                                                }
                                            })
                                            .setNegativeButton(activity.getString(R.string.again_use_seal), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Toaster.showShort(activity.getString(R.string.upload_file_success));
                                                }
                                            })
                                            .show();
                                }
                            });
                });
            }
        });
    }

    /**
     * Each fix is stored as text, parsed back to doubles for geocoding, and then updates are
     * removed, so only the first fix is geocoded.
     */
    @Override
    public void onLocationChanged(Location location) {

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        String s = String.valueOf(latitude);
        String s1 = String.valueOf(longitude);
        mLatitude = s;
        mLongitude = s1;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        if (s != null && s != "") {
            double lon = Double.parseDouble(mLongitude);
            double lat = Double.parseDouble(mLatitude);
            //将lon,lat经纬度转换为汉字地址
            getAddress(lon, lat);
            LogUtils.d("getAddress：" + getAddress(lon, lat));
            // locationManager is set here, since init assigns it before registering this listener.
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Keeps a missing Address part from adding the text "null" when the parts are joined below.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getAddress(double lon, double lat) {
        //创建Geocoder对象
        Geocoder geocoder = new Geocoder(mActivity);
        //isPresent()：返回是是否存在服务能够把地址 转换为经纬度，或把经纬度转换为地址
        Geocoder.isPresent();
        //StringBuilder类似于String类，区别在于StringBuilder类可以增加字符；String则不能增加字符
        StringBuilder builder = new StringBuilder();
        try {
            //使用getFromLocation根据经纬度得到地址
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                //返回地址选项的最高地址行索引,地址选项的索引和地址行的索引相关（索引从0开始）
                int maxAddress = address.getMaxAddressLineIndex();
                for (int i = 0; i < maxAddress; i++) {
                    if (i == 0) {
                        //getAddressLine(index)：获取已定义的指定行的地址文本行
                        builder.append(address.getAddressLine(i));
                        builder.append("-");
                    }
                    if (i == 1) {
                        builder.append(address.getAddressLine(i));
                        break;
                    }
                }


                // Example: admin area "Guangdong", locality "Shenzhen", no sub-locality and
                // feature "Keyuan Road" give "GuangdongShenzhenKeyuan Road"; an empty feature name
                // is left out.
                if (!CommonUtils.isEmpty(address.getFeatureName())) {
                    currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality()) + address.getFeatureName();
                } else {
                    currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality());
                }
                //获取设备所在国家
                mCountry = address.getCountryName();
                //获取设备所在省
                mProvince = address.getAdminArea();
                //获取设备所在地市，地市级别一般是xx市
                mCity = address.getLocality();
                //获取设备所在地区
                mArea = address.getSubLocality();
                //当前街道
                mStreet = address.getFeatureName();
                address.getAddressLine(0);
                LogUtils.d("定位失败" + mStreet);
                //定位完整信息
                LogUtils.d("address" + address);
                return address.getAddressLine(0);
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return builder.toString();
    }


    /**
     * Empty bodies below exist only to satisfy LocationListener; provider status and enable or
     * disable changes are ignored.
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
