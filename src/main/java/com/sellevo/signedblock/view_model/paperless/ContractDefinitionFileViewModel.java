/*
 * Drives the contract-definition screen. init copies the file URL, name and server file id from
 * the launching Intent, and the subject id and type from YqlMemoryUtils, into the activity's view
 * data. On unrooted devices that already hold fine-location permission, it then asks for network
 * location updates. The first fix is reverse-geocoded into uploadFilePlace and updates stop; a
 * lifecycle callback also stops them if the activity is destroyed first. Keyword add and delete
 * edit the view data's list and refresh the tag adapter, and showPopListView lets the user pick a
 * contract type. submitData reads the view data on a worker thread, encrypts it into a request
 * body and sends it from the UI thread, opening the status page on success.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.activity.paperless.ContractDefinitionFileActivity;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.ContractDefinitionFileBody;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.InputSelfKeywordsDialog;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.MyLayoutAnimationHelper;
import com.sellevo.signedblock.view_data.paperless.ContractDefinitionFileViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.io.IOException;
import java.util.List;

/**
 * Implements LocationListener itself so that this can be passed both to requestLocationUpdates and
 * to removeUpdates; only onLocationChanged does any work.
 */
public class ContractDefinitionFileViewModel implements LocationListener {
    String TAG = "ContractDefinitionFileViewModel";
    ContractDefinitionFileActivity mActivity;
    private LocationManager locationManager;
    /**
     * Holds the last fix as the decimal strings from String.valueOf. The country-to-street fields
     * below are filled from the first geocoder result in getAddress.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";// 国家名
    private String mProvince = "";// 省名
    private String mCity = ""; // 城市名
    private String mArea = "";// 区县名
    private String mStreet = ""; // 街道信息
    /**
     * Holds the keyword list joined by DataUtil.listToString after each successful add; it is used
     * for the log line there.
     */
    private String keywords;//tag标签
    /**
     * Set by getAddress from the admin area, locality, sublocality and first address line. It
     * stays null until a geocode finds a result.
     */
    private String currentLocation;

    public ContractDefinitionFileViewModel(ContractDefinitionFileActivity activity) {
        mActivity = activity;
    }

    public void init() {
        ContractDefinitionFileViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        // getStringExtra returns null for any extra the launcher did not set. The file id is read
        // from the serverPdfFileId extra.
        String contractFileUrl = intent.getStringExtra("completeUrl");
        String contractName = intent.getStringExtra("contractName");
        String contractFileId = intent.getStringExtra("serverPdfFileId");
        Logger.d(TAG, "init completeUrl" + intent.getStringExtra("completeUrl"));
        Logger.d(TAG, "init contractName" + intent.getStringExtra("contractName"));
        Logger.d(TAG, "init contractFileId" + intent.getStringExtra("contractFileId"));
        //获取主体id
        String companyId = null;
        String mainType = null;
        // If getData returns null, toString throws and the catch swallows it. A missing main_id
        // leaves both values null, because the main_type read is then skipped.
        try {
            companyId = YqlMemoryUtils.getInstance().getData("main_id").toString();
            mainType = YqlMemoryUtils.getInstance().getData("main_type").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewData.companyId = companyId;
        Logger.d(TAG, "init companyId " + companyId);
        Logger.d(TAG, "init main_type " + mainType);
        // TextUtils.isEmpty also covers the null left by the catch, so a missing type falls back
        // to 1. A non-numeric string throws NumberFormatException here, outside the try.
        if (!TextUtils.isEmpty(mainType)) {
            viewData.mType = Integer.valueOf(mainType);
        } else {
            viewData.mType = 1;
        }
        viewData.contractPath = contractFileUrl;
        viewData.contractName = contractName;
        viewData.contractFileId = contractFileId;
        // Both dates start at 0, and submitData formats whatever value they hold when it runs.
        viewData.contractSignTime = 0;
        viewData.contractExpirationTime = 0;
        viewData.uploadTime = DataUtil.getNowDate();
        // On a fresh instance no fix has arrived yet, so this copies null. onLocationChanged
        // overwrites the field later.
        viewData.uploadFilePlace = currentLocation;
        //关键字词最大字数
        viewData.addKeywordsMaxChars = mActivity.getResources().getInteger(R.integer.keyword_term_max_chars);
        //放置关键字词最大数量
        viewData.addKeywordsListMaxCount = mActivity.getResources().getInteger(R.integer.keyword_term_list_max_count);
        //有定位权限时开始定位
        boolean rooted = DeviceUtils.isDeviceRooted();
        // Location is skipped entirely on rooted devices, and also when fine-location permission
        // has not already been granted; no permission prompt is shown from here.
        if (!rooted) {
            if (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                // Uses the network provider with at least 20 ms and 100 m between updates.
                // Callbacks arrive on the Looper of the calling thread, so init must run on a
                // thread that has one.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 20, 100, this);
                // Updates are also removed when the screen is destroyed before a fix arrives.
                mActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {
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
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // The callbacks are application-wide, so destroy events from other
                        // activities are filtered out by identity. locationManager is always set
                        // here, because registration happens only after it is assigned. The
                        // callback then unregisters itself.
                        if (activity == mActivity) {
                            locationManager.removeUpdates(ContractDefinitionFileViewModel.this);
                            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                });
            }
        }
        // Redraws with the initial view data whether or not location was started.
        mActivity.refreshAllView();
    }

    /**
     * Shows a full-width drop-down under the arrow image, listing contract types. Tapping a row
     * writes its name and type into mViewData, shows the name in the text view, hides the arrow
     * and closes the popup.
     */
    public void showPopListView(ImageView imgArrowContractType
            , TextView tvArrowContractTypeText
            , ContractDefinitionFileViewData mViewData) {

        View view_toplistview = LayoutInflater.from(mActivity).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerView = view_toplistview.findViewById(R.id.recyclerView);
        // The popup is created and shown before the adapter exists, so each row's click listener
        // can capture it in order to dismiss it. It opens with a y offset of 20 below the anchor,
        // dims the background to 0.7 alpha and closes on outside touch.
        CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(view_toplistview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(imgArrowContractType, 0, 20);

        // Rows come from DataUtil.getContractTypeData(0). convert attaches a separate click
        // listener to each row's name view.
        BaseRecyclerAdapter<SortTypeModel> adapter = new BaseRecyclerAdapter<SortTypeModel>(mActivity, DataUtil.getContractTypeData(0), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String contractTypeName = item.getTypename();
                        int contractType = item.getContractType();
                        Logger.d("adapter_dialog_sort", contractTypeName);
                        tvArrowContractTypeText.setText(contractTypeName);
                        mViewData.contractTypeName = contractTypeName;
                        mViewData.contractType = contractType;
                        imgArrowContractType.setVisibility(View.GONE);
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };
        // A vertical GridLayoutManager with one span lays the rows out as a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        MyLayoutAnimationHelper.applyAnimation(recyclerView);
    }

    /**
     * 定义文件
     */
    public void intentNextStep(ContractDefinitionFileViewData data) {
        submitData(data);
    }

    /**
     * Every field is read inside the worker task, so the values are those present when the task
     * runs, not when submitData was called.
     */
    public void submitData(ContractDefinitionFileViewData data) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String stringUserId = UserManager.getInstance().getUserId();
            int stringMainType = data.mType;
            String stringMainId = data.companyId;
            // Both the name sent to the server and the name passed to the status page come from
            // inputContractName. The contractName taken from the intent is only logged.
            String stringContractName = data.inputContractName;
            String contractFileName = data.inputContractName;
            // Both timestamps are formatted with the format_date_symbol_ymd pattern resource.
            String stringContractSignTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd), data.contractSignTime);
            String stringContractExPirationTime = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd), data.contractExpirationTime);
            int stringContractType = data.contractType;
            String stringPartyA = data.firstPartyName;
            String stringPartyB = data.secondPartyName;
            String stringSignPlace = data.signPlace;
            String contractFileId = data.contractFileId;
            String contractFileUrl = data.contractPath;
            String stringDefinitionTime = data.uploadTime;
            String stringUploadPlace = data.uploadFilePlace;
            String stringKeyWords = DataUtil.listToString(data.addKeywordsList);
            Logger.d("ContractDefinitionFileViewModel", " viewData contractName:" + data.contractName);
            Logger.d("ContractDefinitionFileViewModel", " viewData contractFileId:" + data.contractFileId);
            Logger.d("ContractDefinitionFileViewModel", " viewData contractFileUrl:" + data.contractPath);
            Logger.d("ContractDefinitionFileViewModel", " viewData uploadTime:" + stringDefinitionTime);

            // The body is built and encrypted on the worker thread. customEncrypt wraps it in the
            // GlobalBody that the API method takes.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ContractDefinitionFileBody(stringUserId, stringMainType, stringMainId,
                    1, stringContractName, stringContractSignTime,
                    stringContractExPirationTime, stringContractType,
                    stringPartyA, stringPartyB,
                    stringSignPlace,
                    stringDefinitionTime, stringUploadPlace,
                    stringKeyWords,
                    contractFileId, contractFileUrl));
            // The request is started from the UI thread and skipped if the activity is already
            // gone, because both the schedulers and the callback are bound to the activity.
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
                                // Turns on RxCallback's progress display for this request.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object bean, String msg) {
                                // Opens the status page with code 0, the file URL and the entered
                                // name. This screen is not finished here, so it stays on the back
                                // stack.
                                Intent intent = new Intent(ContractDefinitionFileViewModel.this.mActivity, SubmitStatusPageActivity.class);
                                intent.putExtra("contractFileUrl", contractFileUrl);
                                intent.putExtra("contractName", contractFileName);
                                intent.putExtra("code", 0);
                                ContractDefinitionFileViewModel.this.mActivity.startActivity(intent);
                            }

                            @Override
                            public void onFailure(String msg) {
                                // The base failure handling runs first; the message is then
                                // logged.
                                super.onFailure(msg);
                                Logger.d(ContractDefinitionFileViewModel.this.TAG, "onFailure" + msg);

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
        ContractDefinitionFileViewData viewData = mActivity.getViewData();
        String tempKeyWordsContent = viewData.inputKeywordsTerm;
        // A null or empty term is ignored without feedback.
        if (TextUtils.isEmpty(tempKeyWordsContent)) {
            return;
        }
        // This is an equality check. With a max of 5 and 5 entries, the dialog shows and nothing
        // is added, so this method alone never takes the list past the max.
        if (viewData.addKeywordsList.size() == viewData.addKeywordsListMaxCount) {
            new ConfirmDialog(mActivity, 15, null).showDialog();
            return;
        }
        // Duplicates are not checked, so the same term can be stored twice.
        viewData.addKeywordsList.add(tempKeyWordsContent);
        mActivity.getTagAdapter().notifyDataSetChanged();
        keywords = DataUtil.listToString(viewData.addKeywordsList);
        Logger.d(TAG, "addKeywordsList" + keywords);
        // Clearing the term makes a repeated call a no-op until new input is set.
        viewData.inputKeywordsTerm = null;
    }

    /**
     * 删除一个item的关键字
     */
    public void deleteKeywords(int position) {
        ContractDefinitionFileViewData viewData = mActivity.getViewData();
        // remove(int) drops the entry at that index, not a matching value. A position outside
        // 0..size-1 throws IndexOutOfBoundsException.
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

        // The coordinates are stored as strings and parsed back to doubles before geocoding.
        mLatitude = latitude;
        mLongitude = longitude;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        if (null == latitude || latitude == "") {
            return;
        }
        double doubleLongitude = Double.parseDouble(mLongitude);
        double doubleLatitude = Double.parseDouble(mLatitude);
        // getAddress takes longitude first and hands latitude first to the Geocoder.
        getAddress(doubleLongitude, doubleLatitude);
        ContractDefinitionFileViewData viewData = mActivity.getViewData();
        // The place shown becomes the first address line of the result. It is empty when geocoding
        // finds nothing or fails, and the screen is redrawn afterwards.
        viewData.uploadFilePlace = getAddress(doubleLongitude, doubleLatitude);
        mActivity.refreshAllView();
        LogUtils.d("getAddress：" + getAddress(doubleLongitude, doubleLatitude));
        // Updates stop after the first fix, so later movement does not change the place.
        locationManager.removeUpdates(this);
    }


    /**
     * Turns a null address part into an empty string, so that concatenation does not insert the
     * literal text null.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reverse-geocodes the point with the blocking Geocoder call, on the thread that delivered the
     * fix. On a hit it sets currentLocation and the country-to-street fields and returns the first
     * address line. With no result, or after an IOException, it returns the still-empty builder,
     * that is, an empty string.
     */
    public String getAddress(double longitude, double latitude) {
        Geocoder gc = new Geocoder(mActivity);
        boolean present = Geocoder.isPresent();
        List<Address> addList = null;
        StringBuilder sb = new StringBuilder();
        try {
            // Geocoder takes latitude first; at most one result is requested.
            addList = gc.getFromLocation(latitude, longitude, 1);
            if (addList != null && addList.size() > 0) {
                Address address = addList.get(0);
                // getMaxAddressLineIndex is the highest index, and the loop stops before it. With
                // max 1 only "line0-" is appended; with 2 or more, "line0-line1" is built; with -1
                // or 0, nothing is appended.
                for (int j = 0; j < address.getMaxAddressLineIndex(); j++) {
                    if (j == 0) {
                        sb.append(address.getAddressLine(j)).append("-");
                    }
                    if (j == 1) {
                        sb.append(address.getAddressLine(j));
                        break;
                    }
                }
                // The parts are joined without separators; a missing part is left out.
                currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality()) + orEmpty(address.getAddressLine(0));
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName(); // 街道信息
                address.getAddressLine(0);
                LogUtils.d("定位失败" + mStreet);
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
     * Provider status changes and enable or disable events are ignored.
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
