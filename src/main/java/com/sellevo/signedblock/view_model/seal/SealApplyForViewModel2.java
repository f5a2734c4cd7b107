/*
 * Drives the seal-use application screen. init copies the launch Intent's extras into the
 * activity's view data. It starts network location updates only when the device is not rooted and
 * fine-location permission is granted, then refreshes the views. Location fixes come through
 * onLocationChanged, which stores latitude and longitude as strings and reverse-geocodes them into
 * this model's country, province, city, area and street fields. submitData reads those fields,
 * fills the view data's contract and seal beans, and encrypts the request on a background thread.
 * It then sends the request on the UI thread to one of two endpoints chosen by jumpPage and opens
 * the next screen on success.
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

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.seal.SealApplyForActivity2;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.sign.SealApplyForResultBean;
import com.sellevo.signedblock.body.BindSealCabinetBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SealApplyForBody2;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.seal.SealApplyForViewData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SealApplyForViewModel2 implements LocationListener {

    private static final String TAG = "SealApplyForViewModel2";
    /**
     * Set only in init, when location updates are requested; onLocationChanged, which only runs
     * after that registration, unregisters through it.
     */
    private LocationManager locationManager;
    /**
     * Each location field starts as an empty string. onLocationChanged writes latitude and
     * longitude, and getAddress writes the rest. submitData and the confirm-screen Intent read
     * them as they stand, so without a fix they send empty strings.
     */
    String mLatitude = "";
    String mLongitude = "";
    String mCountry = "";
    String mProvince = "";
    String mCity = "";
    String mArea = "";
    String mStreet = "";
    SealApplyForActivity2 mActivity;
    /**
     * Built by getAddress from the admin area, locality, sub-locality and first address line; a
     * null part appears as the text "null".
     */
    private String currentLocation;
    public SealApplyForViewModel2(SealApplyForActivity2 activity) {
        mActivity = activity;
    }

    /**
     * Every extra is written into the activity's view data, so that object must exist first. A
     * missing string extra leaves a field null, and a missing int extra becomes 0. The Intent's
     * location extras go into viewData, not into this model's own location fields, which only the
     * listener fills.
     */
    public void init() {
        SealApplyForViewData viewData = mActivity.getViewData();

        Intent intent = mActivity.getIntent();
        viewData.mLongitude = intent.getStringExtra("longitude");
        viewData.mLatitude = intent.getStringExtra("latitude");
        viewData.mCountry = intent.getStringExtra("country");
        viewData.mProvince = intent.getStringExtra("province");
        viewData.mCity = intent.getStringExtra("city");
        viewData.mArea = intent.getStringExtra("area");
        viewData.mStreet = intent.getStringExtra("street");
        viewData.pageCount = intent.getIntExtra("pageCount",0);


        viewData.mSignSettingDataBean = intent.getParcelableExtra("signSettingDataBean");
        viewData.mac = intent.getStringExtra("mac");
        viewData.esealId = intent.getStringExtra("esealId");
        LogUtils.d("esealId====" + viewData.esealId);
        viewData.inKindLisense = intent.getStringExtra("inKindLisense");
        viewData.sealCode = intent.getStringExtra("sealCode");
        viewData.approvalId = intent.getStringExtra("approvalId");
        viewData.contractId = intent.getStringExtra("contractId");
        LogUtils.d(TAG, "contractId=" + viewData.contractId);
        viewData.sealType = intent.getIntExtra("sealType", 0);
        viewData.useSealCount = intent.getIntExtra("useSealCount", 0);
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        LogUtils.d(TAG, "jumpPage=" + viewData.jumpPage);
        viewData.contractName = intent.getStringExtra("contractName");
        viewData.companyId = intent.getStringExtra("companyId");
        viewData.contractExpirationDate = intent.getStringExtra("contractExpirationDate");
        Logger.d(TAG, "contractExpirationDate ============" + viewData.contractExpirationDate);
        Logger.d(TAG, "useSealCount ============" + viewData.useSealCount);
        viewData.sealCabinetId = intent.getStringExtra("sealCabinetId");
        Logger.d(TAG, "sealCabinetId=" + viewData.sealCabinetId);
        viewData.signetInfoId = intent.getStringExtra("signetInfoId");
        Logger.d(TAG, "signetInfoId=" + viewData.signetInfoId);

        viewData.takeWay = intent.getIntExtra("takeWay", 0);
        viewData.takeoutStartTime = intent.getStringExtra("takeoutStartTime");
        viewData.takeoutBackTime = intent.getStringExtra("takeoutBackTime");
        viewData.takeoutAddress = intent.getStringExtra("takeoutAddress");
        viewData.applyReason = intent.getStringExtra("applyReason");
        viewData.serverPdfFileId = intent.getStringExtra("serverPdfFileId");

        viewData.signOrder = intent.getIntExtra("mOrder", 0);
        viewData.signList = intent.getParcelableArrayListExtra("signList");

        // No listener is registered on a rooted device or without fine-location permission. In
        // that case the location fields stay empty for the whole screen.
        if (!DeviceUtils.isDeviceRooted()) {
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                // Network provider, with a minimum of 20 ms between updates and 100 m between
                // fixes. Called without a Looper, so it needs a thread that has one, such as the
                // main thread. Updates are removed after the first fix in onLocationChanged.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
            }
        }

        // Runs after all extras are copied so the views show them.
        mActivity.refreshAllView();
    }

    /**
     * Builds and sends the seal-use application. The request body is assembled and encrypted on a
     * background thread, and the network call is made back on the UI thread.
     */
    public void submitData() {
        SealApplyForViewData viewData = mActivity.getViewData();

        // Snapshot taken before the background task starts, so the request uses the location
        // present at submit time even if a fix lands while the body is being built.
        final String longitude = mLongitude, latitude = mLatitude, country = mCountry, province = mProvince, city = mCity, area = mArea, street = mStreet;
        // Single-thread pool, so encryption runs off the UI thread and repeated submits run one
        // after another.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ArrayList listFileId = new ArrayList();
            listFileId.add(viewData.serverPdfFileId);

            // The contract and seal beans in the view data are changed in place, so each submit
            // overwrites the same objects.
            viewData.contractExpandBean.setContractName(viewData.contractName);
            viewData.contractExpandBean.setSealingId(viewData.serverPdfFileId);
            viewData.contractExpandBean.setCompanyId(viewData.companyId);
            viewData.contractExpandBean.setContractFileId(viewData.serverPdfFileId);
            viewData.contractExpandBean.setEndValid(viewData.contractExpirationDate);
            viewData.contractExpandBean.setExpirationDate("");
            // Concatenation turns folderId into its string form.
            viewData.contractExpandBean.setFolderId(viewData.folderId + "");
            viewData.contractExpandBean.setLabelList(null);
            // The page count is always sent as "1"; pageCount from the Intent is only forwarded to
            // the next screen.
            viewData.contractExpandBean.setPagesNum("1");
            viewData.contractExpandBean.setSigningOrder(viewData.signOrder);
            viewData.contractExpandBean.setType(2);

            viewData.contractExpandBean.setComments(viewData.content);
            viewData.contractExpandBean.setSealingBodyId(viewData.companyId);
            viewData.contractExpandBean.setExpandUser(viewData.signList);
            viewData.contractExpandBean.setFlowId("-1");
            viewData.sealExpandBean.setUseCount(viewData.useSealCount);
            viewData.sealExpandBean.setApprovalCause(viewData.applyReason);

            viewData.sealExpandBean.setEsealApprovalType(viewData.sealType);

            viewData.sealExpandBean.setSealId(viewData.esealId);
            viewData.sealExpandBean.setTakeout(viewData.takeWay);
            viewData.sealExpandBean.setTakeoutAddress(viewData.takeoutAddress);

            viewData.sealExpandBean.setTakeoutEndTime(viewData.takeoutBackTime);
            viewData.sealExpandBean.setTakeoutStartTime(viewData.takeoutStartTime);
            viewData.sealExpandBean.setSealCode(viewData.sealCode);//印章编号

            viewData.sealExpandBean.setSealCabinetId(viewData.sealCabinetId);
            viewData.sealExpandBean.setSignetInfoId(viewData.signetInfoId);

            // The contract id is attached to the seal bean only when jumpPage is 37; other flows
            // leave the bean's existing value.
            if (viewData.jumpPage == 37){
                viewData.sealExpandBean.setContractId(viewData.contractId);
            }

            LogUtils.d("contractId======" +viewData.contractId);

            String signTypeId;
            // jumpPage 82 picks the first id here and the older endpoint below; every other
            // jumpPage value uses the second id.
            if (viewData.jumpPage == 82) {
                signTypeId = "100000000000000026";
            } else {
                signTypeId = "100000000000000025";
            }

            // The location values are whatever the listener and geocoder had written when submit
            // was called, or "" if no fix had arrived. Longitude is passed before latitude in this constructor.
            SealApplyForBody2 mSealApplyForBody = new SealApplyForBody2(viewData.sealExpandBean, viewData.contractExpandBean, "-1", signTypeId, viewData.companyId, viewData.serverPdfFileId, "用章审批", 1, longitude, latitude, country, province, city, area, street, 1, 1);

            //用章审批 请求参数
            GlobalBody body = CustomEncryptUtil.customEncrypt(mSealApplyForBody);
            // The activity may have been destroyed while the body was built; in that case the
            // request is not sent at all.
            Utils.runOnUiThread(() -> {
                if (mActivity != null && mActivity.isDestroyed() == false) {
                    //老用印
                    if (viewData.jumpPage == 82){
                        // The response body is ignored; success only shows a toast and opens the
                        // main screen.
                        RxManager.getMethod()
                                .sealApplyForOld(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // Called after super.onStart so the base callback's
                                        // progress display is switched on for this request.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(Object baseResponse, String msg) {
                                        Toaster.showShort(mActivity.getString(R.string.commit_success));
                                        MainActivity.open(mActivity);
                                    }
                                });
                    }else {
                        //用章审批接口
                        RxManager.getMethod()
                                .sealApplyFor(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<SealApplyForResultBean>(mActivity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(SealApplyForResultBean baseResponse, String msg) {
                                        // jumpPage 37 opens the status page and leaves this
                                        // activity open; every other value goes to the confirm
                                        // screen and finishes this one.
                                        if (viewData.jumpPage == 37) {
                                            ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class);
                                        } else {
                                            Intent intent = new Intent(mActivity, SealConfirmDetailActivity.class);
                                            intent.putExtra("signSettingDataBean", viewData.mSignSettingDataBean);
                                            intent.putExtra("selSealType", viewData.sealType);
                                            // An explicit null list is passed under this key.
                                            intent.putParcelableArrayListExtra("sealInfoBeanList", null);

                                            // With a null id the extra is left out entirely rather
                                            // than stored as null.
                                            if (baseResponse.getId() != null) {
                                                intent.putExtra("approvalId", baseResponse.getId());
                                            }
                                            // These read the live fields, not the snapshot taken
                                            // before the background task. A fix that arrived in
                                            // between shows up on the next screen but not in the
                                            // request just sent.
                                            intent.putExtra("longitude", mLongitude);
                                            intent.putExtra("latitude", mLatitude);
                                            intent.putExtra("country", mCountry);
                                            intent.putExtra("province", mProvince);
                                            intent.putExtra("city", mCity);
                                            intent.putExtra("area", mArea);
                                            intent.putExtra("street", mStreet);
                                            intent.putExtra("flowId", "");
                                            // pageCount is read again from the activity's view
                                            // data, which is the same object as viewData here.
                                            intent.putExtra("pageCount", mActivity.getViewData().pageCount);
                                            intent.putExtra("mac", viewData.mac);
                                            intent.putExtra("esealId", viewData.esealId);
                                            intent.putExtra("inKindLisense", viewData.inKindLisense);
                                            intent.putExtra("inKindType", viewData.inKindType);
                                            intent.putExtra("sealCode", viewData.sealCode);
                                            intent.putExtra("useStatus", viewData.useStatus);
                                            intent.putExtra("useSealCount", viewData.useSealCount);

                                            mActivity.startActivity(intent);
                                            mActivity.finish();
                                        }
                                    }
                                });
                    }



                }
            });

        });

    }


    /**
     * Sends the company id and viewData.macAddress, encrypted, to the cabinet-binding endpoint.
     * init fills mac, not macAddress. The success result is ignored, so any feedback comes from
     * the base RxCallback.
     */
    public void bindSealCabinet() {
        SealApplyForViewData viewData = mActivity.getViewData();
        BindSealCabinetBody bindSealCabinetBody = new BindSealCabinetBody(viewData.companyId, viewData.macAddress);
        GlobalBody body = CustomEncryptUtil.customEncrypt(bindSealCabinetBody);
        RxManager.getMethod().bindSealCabinet(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
            @Override
            public void onSuccess(Object baseResponse, String msg) {

            }
        });


    }

    /**
     * The coordinates are stored as their String.valueOf text, e.g. 31.2304 becomes "31.2304",
     * then parsed back for the geocoder. getAddress runs twice, once on its own and once inside
     * the log call. Each run does a lookup and rewrites the address fields. Updates are then
     * removed, so only the first fix is used.
     */
    @Override
    public void onLocationChanged(Location location) {

        double lat = location.getLatitude();
        double lng = location.getLongitude();

        String lats = String.valueOf(lat);
        String lngs = String.valueOf(lng);

        mLatitude = lats;
        mLongitude = lngs;

        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        double longitude = Double.parseDouble(mLongitude);
        double latitude = Double.parseDouble(mLatitude);
        if (lats != null && lats != "") {
            getAddress(longitude, latitude);
            LogUtils.d("getAddress：" + getAddress(longitude, latitude));
            locationManager.removeUpdates(this);
        }

    }

    /**
     * x is the longitude and y the latitude; getFromLocation takes latitude first, hence (y, x),
     * and at most 1 result is requested. With a result, the address fields are overwritten and the
     * first address line is returned. With no result, or on an IOException, the fields keep their
     * old values and the builder's text is returned. The builder is only appended to when a result
     * exists, so that text is empty.
     */
    public String getAddress(double x, double y) {
        Geocoder mGeocoder = new Geocoder(mActivity);
        boolean present = Geocoder.isPresent();
        StringBuilder builder = new StringBuilder();
        try {
            List<Address> addresses = mGeocoder.getFromLocation(y, x, 1);
            if (addresses != null && addresses.size() > 0) {
                Address result = addresses.get(0);
                for (int i = 0; i < result.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        builder.append(result.getAddressLine(i));
                        builder.append("-");
                    }
                    if (i == 1) {
                        builder.append(result.getAddressLine(i));

                        break;
                    }
                }
                currentLocation = result.getAdminArea() + result.getLocality() + result.getSubLocality() + result.getAddressLine(0);
                mCountry = result.getCountryName();
                mProvince = result.getAdminArea();
                mCity = result.getLocality();
                mArea = result.getSubLocality();
                // The street comes from the feature name, not from an address line.
                mStreet = result.getFeatureName();
                result.getAddressLine(0);
                LogUtils.d("定位失败" + mStreet);
                LogUtils.d("address" + result);
                return result.getAddressLine(0);
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return builder.toString();
    }


    /**
     * Provider status and enable or disable events are ignored. If the network provider is off, no
     * fix arrives and the location fields stay as they were.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
