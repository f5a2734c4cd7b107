/*
 * Fills DefinitionFileActivity's view data from the launching Intent and from YqlMemoryUtils. On
 * unrooted devices that already hold fine-location permission, it then takes one network fix,
 * reverse-geocodes it into uploadFilePlace and stops updates. A single lifecycle-callback field
 * stops the updates if the activity is destroyed first. Keyword edits change the view data's list
 * and refresh the activity's tag adapter. submitData reads the file details, acquisition date and
 * place, definition time, upload place and keywords on a worker thread, encrypts them into a
 * request body, and sends it from the UI thread, opening the status page on success.
 */
package com.sellevo.signedblock.view_model.paperless;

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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.cloudstorage.DefinitionFileActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.DefinitionFileBody;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.InputSelfKeywordsDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.paperless.DefinitionFileViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.io.IOException;
import java.util.List;

/**
 * Acts as its own LocationListener, so the same instance is passed to requestLocationUpdates and
 * removeUpdates. Only onLocationChanged does any work.
 */
public class DefinitionFileViewModel implements LocationListener {
    private String TAG = "DefinitionFileViewModel";
    DefinitionFileActivity mActivity;
    private LocationManager locationManager;
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";// 国家名
    private String mProvince = "";// 省名
    private String mCity = ""; // 城市名
    private String mArea = "";// 区县名
    private String mStreet = ""; // 街道信息
    /**
     * Holds the last joined keyword list, used only for logging in addItemKeyWords.
     */
    private String keywords;//tag标签
    /**
     * Set by getAddress on a geocoder hit, and null before that, so init normally copies null into
     * uploadFilePlace.
     */
    private String currentLocation;
    /**
     * Kept in a field so that the same instance is registered in init and unregistered from its
     * own destroy handler. Destroy events from other activities are ignored by the identity check.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activity == mActivity) {
                // locationManager is assigned before registration in init; the null check guards
                // removeUpdates regardless.
                if (locationManager != null) {
                    locationManager.removeUpdates(DefinitionFileViewModel.this);
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    };

    public DefinitionFileViewModel(DefinitionFileActivity activity) {
        mActivity = activity;
    }

    public void init() {
        DefinitionFileViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String contractFileUrl = intent.getStringExtra("completeUrl");
        String contractName = intent.getStringExtra("contractName");
        String contractFileId = intent.getStringExtra("serverPdfFileId");
        Logger.d(TAG, "init completeUrl" + intent.getStringExtra("completeUrl"));
        Logger.d(TAG, "init contractName" + intent.getStringExtra("contractName"));
        Logger.d(TAG, "init contractFileId" + intent.getStringExtra("contractFileId"));
        //获取主体id
        String companyId = YqlMemoryUtils.getInstance().getData("main_id").toString();
        String mainType = YqlMemoryUtils.getInstance().getData("main_type").toString();
        viewData.companyId = companyId;
        Logger.d(TAG, "init companyId " + companyId);
        Logger.d(TAG, "init main_type " + mainType);
        // An empty type falls back to 1, and a non-numeric one throws NumberFormatException.
        if (!mainType.isEmpty()) {
            viewData.mType = Integer.valueOf(mainType);
        } else {
            viewData.mType = 1;
        }
        viewData.contractPath = contractFileUrl;
        viewData.contractName = contractName;
        viewData.contractFileId = contractFileId;
        // The acquisition date starts at 0, and submitData formats it as-is if the user never sets
        // it.
        viewData.fileGetDateTime = 0;
        viewData.uploadTime = DataUtil.getNowDate();
        viewData.uploadFilePlace = currentLocation;
        //关键字词最大字数
        viewData.addKeywordsMaxChars = mActivity.getResources().getInteger(R.integer.keyword_term_max_chars);
        //放置关键字词最大数量
        viewData.addKeywordsListMaxCount = mActivity.getResources().getInteger(R.integer.keyword_term_list_max_count);
        //有定位权限时开始定位
        boolean rooted = DeviceUtils.isDeviceRooted();
        if (!rooted) {
            if (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                // Uses the network provider with at least 20 ms and 100 m between updates.
                // Callbacks run on the calling thread's Looper, so init needs a thread that has
                // one.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
                // The cleanup callback is registered only when updates were actually requested.
                mActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
        mActivity.refreshAllView();
    }


    /**
     * 定义文件
     */
    public void intentNextStep(DefinitionFileViewData data) {
        submitData(data);
    }

    /**
     * Fields are read when the worker task runs, not at call time. Failures fall to RxCallback's
     * default handling, since onFailure is not overridden here.
     */
    public void submitData(DefinitionFileViewData data) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String stringUserId = UserManager.getInstance().getUserId();
            int stringMainType = data.mType;
            String stringMainId = data.companyId;
            // The name sent to the server and passed to the status page is the contractName copied
            // from the intent in init.
            String stringContractName = data.contractName;
            String contractFileId = data.contractFileId;
            String contractFileUrl = data.contractPath;
            // The acquisition timestamp is formatted with the format_date_symbol_ymd pattern
            // resource.
            String stringDefinitionDate = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd), data.fileGetDateTime);
            String stringFilePlace = data.getFilePlace;
            String stringDefinitionTime = data.uploadTime;
            String stringUploadPlace = data.uploadFilePlace;
            String stringKeyWords = DataUtil.listToString(data.addKeywordsList);

            Logger.d("DefinitionFileViewModel", " viewData contractName:" + data.contractName);
            Logger.d("DefinitionFileViewModel", " viewData contractFileId:" + data.contractFileId);
            Logger.d("DefinitionFileViewModel", " viewData contractFileUrl:" + data.contractPath);
            Logger.d("DefinitionFileViewModel", " viewData uploadTime:" + stringDefinitionTime);
            Logger.d("DefinitionFileViewModel", " viewData filePlace:" + stringFilePlace);

            // Built and encrypted on the worker thread. customEncrypt wraps the body into the
            // GlobalBody that the API method takes.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DefinitionFileBody(stringUserId, stringMainType, stringMainId,
                    stringContractName, contractFileId, contractFileUrl,
                    2, stringDefinitionDate, stringFilePlace,
                    stringDefinitionTime, stringUploadPlace,
                    stringKeyWords));
            // The request starts on the UI thread only while the activity is alive, because the
            // schedulers and callback hold it.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .submitDefinitionFileData(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object bean, String msg) {
                                // Opens the status page with code 0; this activity stays open
                                // underneath it.
                                Intent intent = new Intent(DefinitionFileViewModel.this.mActivity, SubmitStatusPageActivity.class);
                                intent.putExtra("contractFileUrl", contractFileUrl);
                                intent.putExtra("contractName", stringContractName);
                                intent.putExtra("code", 0);
                                DefinitionFileViewModel.this.mActivity.startActivity(intent);
                            }
                        });
            });
        });

    }

    public void intentAddKeywords() {
        new InputSelfKeywordsDialog(mActivity, mActivity.getProcessor()).showDialog();
    }

    /**
     * adding keywords
     */
    public void addItemKeyWords() {
        DefinitionFileViewData viewData = mActivity.getViewData();
        String tempKeyWordsContent = viewData.inputKeywordsTerm;
        // Null or empty input is ignored silently.
        if (TextUtils.isEmpty(tempKeyWordsContent)) {
            return;
        }
        // Equality against the max: at the limit the dialog shows and nothing is added, so this
        // method alone never exceeds it.
        if (viewData.addKeywordsList.size() == viewData.addKeywordsListMaxCount) {
            new ConfirmDialog(mActivity, 15, null).showDialog();
            return;
        }
        // Duplicates are allowed.
        viewData.addKeywordsList.add(tempKeyWordsContent);
        mActivity.getTagAdapter().notifyDataSetChanged();
        keywords = DataUtil.listToString(viewData.addKeywordsList);
        Logger.d(TAG, "addKeywordsList" + keywords);
        // Clearing the term means a second call adds nothing until new input arrives.
        viewData.inputKeywordsTerm = null;
    }

    /**
     * 删除一个item的关键字
     */
    public void deleteKeywords(int position) {
        DefinitionFileViewData viewData = mActivity.getViewData();
        // Removes by index; an out-of-range position throws IndexOutOfBoundsException.
        viewData.addKeywordsList.remove(position);
        mActivity.getTagAdapter().notifyDataSetChanged();

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        double dLatitude = location.getLatitude();
        double dlongitud = location.getLongitude();
        //获取纬度信息 latitude
        String latitude = String.valueOf(dLatitude);
        //获取经度信息 longitude
        String longitude = String.valueOf(dlongitud);

        mLatitude = latitude;
        mLongitude = longitude;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        if (null == latitude || latitude == "") {
            return;
        }
        double doubleLongitude = Double.parseDouble(mLongitude);
        double doubleLatitude = Double.parseDouble(mLatitude);
        // getAddress takes longitude first, the reverse of Geocoder's order.
        getAddress(doubleLongitude, doubleLatitude);
        DefinitionFileViewData viewData = mActivity.getViewData();
        // Stores the first address line, or an empty string when geocoding found nothing or
        // failed.
        viewData.uploadFilePlace = getAddress(doubleLongitude, doubleLatitude);
        mActivity.refreshAllView();
        LogUtils.d("getAddress：" + getAddress(doubleLongitude, doubleLatitude));
        // Stops after the first fix, so the place is not updated again.
        locationManager.removeUpdates(this);
    }


    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getAddress(double longitude, double latitude) {
        Geocoder gc = new Geocoder(mActivity);
        boolean present = Geocoder.isPresent();
        List<Address> addList = null;
        StringBuilder sb = new StringBuilder();
        try {
            addList = gc.getFromLocation(latitude, longitude, 1);
            if (addList != null && addList.size() > 0) {
                Address address = addList.get(0);
                // The loop stops before the highest index: max 1 gives "line0-", max 2 or more
                // gives "line0-line1", and -1 or 0 gives nothing.
                for (int j = 0; j < address.getMaxAddressLineIndex(); j++) {
                    if (j == 0) {
                        sb.append(address.getAddressLine(j)).append("-");
                    }
                    if (j == 1) {
                        sb.append(address.getAddressLine(j));
                        break;
                    }
                }
                // Parts are concatenated without separators, with null parts turned into empty
                // strings by orEmpty.
                currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality()) + orEmpty(address.getAddressLine(0));
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName(); // 街道信息
                address.getAddressLine(0);
                LogUtils.d("定位失败 mStreet" + mStreet);
                LogUtils.d("address" + address);

                return address.getAddressLine(0);
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Provider status and availability changes are ignored.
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
