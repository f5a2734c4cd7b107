/*
 * Backs the screen that submits a document for approval. init copies the intent extras into the
 * view data and loads the signing entities. On a non-rooted device that has fine-location
 * permission, it also starts network location updates, and these are removed when this activity is
 * destroyed. Each location fix fills the coordinate and geocoded address fields that commitData
 * puts into the submit body. commitData creates the approval; if an attachment path was given,
 * uploadMultiFile uploads that file under the returned id before the success screen opens, and
 * otherwise the success screen opens at once.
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
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.approval.ApprovalApplyToApproverActivity;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.base.BaseResponse;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.IdResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalApplyToApproverSubmitBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.approval.ApprovalApplyToApproverViewData;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApprovalApplyToApproverViewModel implements LocationListener {
    private String TAG = "ApprovalApplyToApproverViewModel";
    ApprovalApplyToApproverActivity mActivity;
    /**
     * Set only when init requests location updates; it stays null on rooted devices or without
     * permission.
     */
    private LocationManager locationManager;
    /**
     * These location fields start as empty strings and are sent that way if no fix arrives before
     * commit.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";

    public ApprovalApplyToApproverViewModel(ApprovalApplyToApproverActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 初始
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        String fileName = intent.getStringExtra("fileName");
        String fileId = intent.getStringExtra("fileId");
        String approvalTypeId = intent.getStringExtra("approvalTypeId");
        String approvalType = intent.getStringExtra("approvalType");
        String companyId = intent.getStringExtra("companyId");
        String attachFilePath = intent.getStringExtra("attachFilePath");
        ApprovalApplyToApproverViewData mViewData = mActivity.getViewData();
        mViewData.approvalName = fileName;
        mViewData.approvalType = approvalType;
        mViewData.companyId = companyId;
        mViewData.fileId = fileId;
        mViewData.approvalTypeId = approvalTypeId;
        mViewData.attachFilePath = attachFilePath;
        mActivity.refreshAllView();
        // The entity list is requested before location setup, so it loads whether or not location
        // is available.
        getNetSignMainList();

        Logger.d(TAG, "attachFilePath" + attachFilePath);

        // Location is requested only on a non-rooted device with fine-location permission;
        // otherwise every location field keeps its empty default.
        if(!DeviceUtils.isDeviceRooted()) {  // 检查设备是否root
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                // requestLocationUpdates takes a minimum interval in milliseconds and a minimum
                // distance in metres, so this asks for updates at most every 20 ms and after
                // moving 100 m.
                int time = 20;
                int distance = 100;
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, time, distance, this);
                // The lifecycle callback removes the location listener when this activity is
                // destroyed, even if no fix ever arrived, and then unregisters itself.
                mActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Application-level callbacks fire for every activity in the app, so
                        // events from other activities are ignored.
                        if (activity != mActivity) return;
                        locationManager.removeUpdates(ApprovalApplyToApproverViewModel.this);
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
        }
    }

    /**
     * 获取网络数据
     */
    private void getNetSignMainList() {
        ApprovalApplyToApproverViewData mViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signMain(customEncrypt)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SignMainBean> bean, String msg) {
                                    // A null result becomes an empty list so processSignMainList
                                    // can call isEmpty on it.
                                    if (bean == null) bean = new ArrayList<>();
                                    mViewData.mSignMainList = bean;
                                    processSignMainList();
                                }
                            });
                }
            });
        });
    }

    /**
     * 机构列表处理
     */
    final void processSignMainList() {
        ApprovalApplyToApproverViewData mViewData = mActivity.getViewData();
        // An empty list returns without changing the default entity or showing a dialog.
        if (mViewData.mSignMainList.isEmpty()) {
            return;
        }
        List<SignMainBean> list = mViewData.mSignMainList;
        if (list != null && list.size() > 0) {
            //从列表中剔除个人
            for (int i = 0; i < list.size(); i++) {
                SignMainBean signMainBean = list.get(i);
                // Removing through the iterator lets entries be dropped during the scan without a
                // ConcurrentModificationException. After the first pass no type-1 entry remains,
                // so later passes of the outer loop remove nothing more.
                for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                    signMainBean = (SignMainBean) iter.next();
                    if (signMainBean.type == 1) {
                        iter.remove();
                    }
                }
                // The last remaining entry becomes the default. For example, [type 1 A, type 2 B,
                // type 2 C] becomes [B, C] and C is selected; an emptied list yields null, which
                // setTheirEnterprise ignores.
                signMainBean = list.isEmpty() ? null : list.get(list.size() - 1);
                // 设置默认机构
                setTheirEnterprise(signMainBean);
                Logger.d(TAG, "setTheirEnterprise" + mViewData.mSignMainList.size());
                // list and mSignMainList are the same object, so this size reflects the removals.
                // If every entry was type 1, the list is now empty and the dialog's only button
                // sends the user to MainActivity.
                if (mViewData.mSignMainList.size() == 0) {
                    Logger.d(TAG, "setTheirEnterprise111111");
                    mActivity.refreshAllView();
                    new IosStyleDialog(mActivity).builder()
                            .setTitle("")
                            .setMsg(mActivity.getString(R.string.you_do_not_own_enterprise_and_cannot_do))
                            .setPositiveButton(mActivity.getString(R.string.affirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MainActivity.open(mActivity);
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * 设置默认机构
     *
     * @param bean
     */
    public void setTheirEnterprise(SignMainBean bean) {
        // A null entity leaves the current selection unchanged.
        if (bean != null) {
            Logger.d(TAG, "机构id" + bean.id);

            mActivity.updateTheirEnterprise(bean);
        }
    }

    /**
     * 选择机构
     */
    public void showSelectTheirEnterprise() {
        ApprovalApplyToApproverViewData mViewData = mActivity.getViewData();
        // With no loaded entities the picker is not opened.
        if (mViewData.mSignMainList == null || mViewData.mSignMainList.size() == 0) return;
        List<SignMainBean> list = null;
        final int size = mViewData.mSignMainList.size();
        for (int i = 0; i < size; i++) {
            SignMainBean signMainBean = mViewData.mSignMainList.get(i);
            // Only type-2 entries are offered in the picker; list stays null when there are none.
            if (signMainBean.type == 2) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(signMainBean);
            }
        }
        if (list == null || list.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
        }
        new TheirEnterpriseDialog(mActivity, list, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean bean) {
                setTheirEnterprise(bean);
            }
        }).showDialog();
    }

    /**
     * 提交数据
     */
    public void commitData() {
        ApprovalApplyToApproverViewData mViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody requestBody;
            // Copy-recipient ids are sent only when the copy list is non-empty; otherwise the
            // constructor without ccIds is used. Both variants carry whatever coordinates and
            // address are known at this moment.
            if (!CommonUtils.isEmpty(mViewData.selectPeopleWhoCopiedList)) {
                requestBody = CustomEncryptUtil.customEncrypt(new ApprovalApplyToApproverSubmitBody(mViewData.approvalTypeId, mViewData.isPaymentRequest, mViewData.companyId, mViewData.fileId, mViewData.approvalName, mViewData.pagesNum,mLongitude,mLatitude,mCountry,mProvince,mCity,mArea,mStreet, mViewData.selectTheApproverList, mViewData.ccIds));
            } else {
                requestBody = CustomEncryptUtil.customEncrypt(new ApprovalApplyToApproverSubmitBody(mViewData.approvalTypeId, mViewData.isPaymentRequest, mViewData.companyId, mViewData.fileId, mViewData.approvalName, mViewData.pagesNum,mLongitude,mLatitude,mCountry,mProvince,mCity,mArea,mStreet, mViewData.selectTheApproverList));
            }
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().createApproval(requestBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<IdResult>(mActivity) {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The progress indicator is switched on as soon as the create
                                    // request subscribes.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(IdResult bean, String msg) {
                                   //上传文件
                                    List<String> fileList = new ArrayList<>();
                                    // With an attachment path, the file is uploaded under the new
                                    // approval's id, and the success screen waits for that upload
                                    // to finish.
                                    if(!TextUtils.isEmpty(mActivity.getViewData().attachFilePath)){
                                        fileList.add(mActivity.getViewData().attachFilePath);
                                        if (!CommonUtils.isEmpty(fileList) && fileList.size() > 0) {
                                            uploadMultiFile(true, bean.getId(), fileList);
                                        }
                                    }else {
                                        // Without an attachment the approval is complete, so the
                                        // success screen opens with the green-icon flag and this
                                        // screen closes.
                                        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true);
                                        mActivity.finish();
                                    }



                                }
                            });
                }
            });
        });
    }

    /**
     * Builds an encrypted header map: a fresh 16-character key AES-encrypts the JSON {"id":
     * sealId}, and SM2 with the embedded public key encrypts that key; the two results are sent as
     * "key" and "value". The files are sent as multipart parts. A request is made only when
     * isNeedCheck is true.
     */
    public void uploadMultiFile(boolean isNeedCheck, String sealId, List<String> attachFiles) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("id", sealId);
            String json = new Gson().toJson(params);
            // A new random key is generated for each upload, so each request carries its own
            // SM2-encrypted key.
            String aesKey = RandomUtil.getRandom(16);
            String value1 = null;
            try {
                value1 = AESOperator.getInstance().encrypt(aesKey, json, "AES_IV_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                key = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> map1 = new HashMap<>();
            map1.put("key", key);
            map1.put("value", value1);

            if (isNeedCheck) {
                Map<String, RequestBody> files = new LinkedHashMap<>();
                if (attachFiles != null && attachFiles.size() > 0) {
                    for (int i = 0; i < attachFiles.size(); i++) {
                        File file = new File(attachFiles.get(i));
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // 文件名拼入 part 名，生成 filename 字段
                        String filename = "files\"; filename=\"" + file.getName();
                        files.put(filename, fileBody);
                    }
                } else {
                    // When there are no files, a single empty part with an empty name is sent
                    // instead of none.
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    files.put("", fileBody);
                }

                // The observable is built on the pool thread, but the subscription happens on the
                // UI thread after the activity liveness check.
                Observable<BaseResponse<List<AttachFilesResult>>> observable = RxManager.getMethod().addAttachFiles(map1, files);
                Utils.runOnUiThread(() -> {
                    if (mActivity != null && !mActivity.isDestroyed()) {
                        observable
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<AttachFilesResult>>(mActivity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(List<AttachFilesResult> result, String msg) {
                                        // The success screen opens only after the upload succeeds,
                                        // so the approval and its attachment are both in place
                                        // when the user sees it.
                                        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true);
                                        mActivity.finish();

                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * 获取经纬度
     * @param location
     */
    @Override
    public void onLocationChanged(Location location) {

        // Coordinates are stored as decimal strings because they are sent that way in the submit
        // body.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        String LatitudeStr = String.valueOf(latitude);
        String LongitudeStr = String.valueOf(longitude);
        mLatitude = LatitudeStr;
        mLongitude = LongitudeStr;
        LogUtils.d("1000  经纬度" + mLatitude+"  ="+mLongitude );
        // String.valueOf of a double never yields null, so this branch runs for each fix that
        // reaches this method.
        if(mLatitude != null && mLatitude != ""){
            double longitude2 = Double.parseDouble(mLongitude);
            double latitude2 = Double.parseDouble(mLatitude);
            // getAddress fills the country, province, city, area and street fields as a side
            // effect; its return value is only logged.
            getAddress(longitude2,latitude2);
            mActivity.refreshAllView();
            LogUtils.d("getAddress："+getAddress(longitude2,latitude2));
            // Updates stop after the first handled fix, so one position is used per screen.
            locationManager.removeUpdates(this);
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
     * 根据经纬度，获取详情地址
     * @param longitude
     * @param latitude
     * @return
     */
    public String getAddress(double longitude, double latitude) {
        // Asks the Geocoder for one address. When one is found, it fills the address fields and
        // returns admin area, locality and sub-locality joined without separators, e.g. "Province"
        // + "City" + "District" gives "ProvinceCityDistrict". With no result, or on an IOException
        // from the lookup, it returns the empty builder's text.
        Geocoder geocoder = new Geocoder(mActivity);
        String geoVal = "";
        Geocoder.isPresent();
        StringBuilder sb = new StringBuilder();
        try {
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            if (fromLocation.size() > 0) {
                Address address = fromLocation.get(0);
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        sb.append(address.getAddressLine(i));
                        sb.append("-");
                    }
                    if (i == 1) {
                        sb.append(address.getAddressLine(i));
                        break;
                    }
                }
                geoVal =  address.getAdminArea() + address.getLocality() + address.getSubLocality();
                // These values are read by commitData and go into the approval submit body with
                // the coordinates.
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();
                return geoVal;
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return sb.toString();
    }
}
