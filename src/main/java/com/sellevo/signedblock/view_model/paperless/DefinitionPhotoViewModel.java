/*
 * Drives the photo submission screen. init copies intent extras and resource limits into the
 * activity's view data. On an unrooted device with fine-location permission, it also asks the
 * network provider for location updates. The first fix reaches onLocationChanged, which
 * reverse-geocodes it through getAddress on the single-thread pool, stores the result as the
 * submission place and refreshes the screen. The industry popup and the keyword methods write into
 * the same view data. submitData reads that data on the pool, wraps it in an encrypted body, sends
 * it from the UI thread and opens the status page on success.
 */
package com.sellevo.signedblock.view_model.paperless;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.sellevo.signedblock.activity.cloudstorage.DefinitionPhotoActivity;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.result.DefinitionFileResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.paperless.DefinitionPhotoBody;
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
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.paperless.DefinitionPhtoViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.io.IOException;
import java.util.List;

/**
 * Describe:定址图片viewModel
 */
public class DefinitionPhotoViewModel implements LocationListener {
    private String TAG = "DefinitionFileViewModel";
    /**
     * Owning screen; it supplies the intent, view data, resources, tag adapter, processor and the
     * Geocoder context used throughout.
     */
    DefinitionPhotoActivity mActivity;
    private String keywords;
    private LocationManager locationManager;
    /**
     * These stay empty strings until the first location fix arrives in onLocationChanged.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Composite place text built by getAddress. init copies it into the view data, where it is
     * null unless a geocode has already run on this instance.
     */
    private String currentLocation;

    public DefinitionPhotoViewModel(DefinitionPhotoActivity activity) {
        super();
        this.mActivity = activity;
    }

    /**
     * Must run before the other methods, because they read the view data fields it fills. The
     * keyword limits come from integer resources so addItemKeyWords can compare the list size
     * against them.
     */
    public void init() {
        DefinitionPhtoViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();

        viewData.mSignList = intent.getParcelableArrayListExtra("imageSealList");
        String completeUrl = intent.getStringExtra("completeUrl");
        String photoName = intent.getStringExtra("photoName");
        viewData.mFileId = intent.getStringExtra("fileId");//fileId
        Logger.d(TAG, "init completeUrl" + intent.getStringExtra("completeUrl"));
        Logger.d(TAG, "init photoName" + intent.getStringExtra("photoName"));
        // Precondition: a main_id entry must be stored, because toString is called directly on the
        // result.
        String companyId = viewData.companyId = YqlMemoryUtils.getInstance().getData("main_id").toString();
        Logger.d(TAG, "init companyId " + companyId);
        viewData.mType = 1;//定址类型
        viewData.mFileUrl = completeUrl;
        viewData.photoName = photoName;
        //图片产生的时间
        viewData.pictureProductionTime = 0;
        //提交图审的时间
        viewData.uploadTime = DataUtil.getNowDate();
        //提交图审的地点
        viewData.uploadFilePlace = currentLocation;
        //关键词最大字数
        viewData.addKeywordsMaxChars = mActivity.getResources().getInteger(R.integer.keyword_term_max_chars);
        //关键词单词最大数量
        viewData.addKeywordsListMaxCount = mActivity.getResources().getInteger(R.integer.keyword_term_list_max_count);

        // Location is requested only when the device is not rooted and fine-location permission is
        // held; otherwise uploadFilePlace keeps the value set above. The zero interval and zero
        // distance ask for every change, until onLocationChanged removes the listener.
        if (!DeviceUtils.isDeviceRooted()) {
            /******************首先判断权限*************************/
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 应用未被授予权限
            } else {
                /********************获取位置信息*************************/
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);

                /**
                 * 该方法用于从某个提供者获取定位信息
                 * provider: 位置提供者
                 * minTime: 更新间隔  单位: 毫秒
                 * minDistance: 位置移动最小距离 单位：米
                 * listener: 监听器(重写onLocationChanged()方法,
                 * 				当位置发生改变的时候,会自动回调该方法)
                 */
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        0, 0, this);
            }
        }
        // The refresh runs in every case, so the screen shows the intent data even when no
        // location is requested.
        mActivity.refreshAllView();
    }

    /**
     * Shows a one-column list of industry types as a dropdown 20 pixels below the given text view.
     * Choosing a row writes its name into both the text view and mViewData.imageIndustry, then
     * closes the popup.
     */
    public void showPopListView(TextView tv_arrowIndustryTypeText, DefinitionPhtoViewData mViewData) {
        YqlUtils.hideInputMethod(mActivity);
        //获取popupWindow的新的布局
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_recyclerview, null);
        //控件
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        //生成一个PopupWindow对象并设置宽和高
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //可以点击;
                .setOutsideTouchable(true)
                //增加背景;
                .enableBackgroundDark(true)
                //默认效果;
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                //将pw弹出
                .showAsDropDown(tv_arrowIndustryTypeText, 0, 20);

        //设置适配器
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<SortTypeModel>(mActivity,
                DataUtil.getImageIndustryTypeData(0), R.layout.item_contract_category_sel2) {
            @Override
            public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {
                // Each row's tap handler captures the popup built above, so it can dismiss it
                // after the choice.
                holder.setText(R.id.tv_item_contract_name, item.getTypename());
                holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String typename = item.getTypename();
                        tv_arrowIndustryTypeText.setText(typename);
                        // This is the industry value that submitData later puts into the request
                        // body.
                        mViewData.imageIndustry = typename;
                        tv_arrowIndustryTypeText.setTextColor(mActivity.getResources().getColor(R.color.c_333333));
                        popWindow.dissmiss();
                    }
                });
            }
        };

        // grid布局管理器 第二个参数是设置网格的列数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads every view data field and builds the encrypted body on the single-thread pool, then
     * starts the network request from a task posted to the UI thread.
     */
    public void submitData(final DefinitionPhtoViewData viewData) {
        //子线程定址类型的提交请求
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            int type = viewData.mType;//定址类型
            String companyId = viewData.companyId;
            String photoName = viewData.photoName;
            // Separate copies are kept for the success intent, which is built later inside the
            // callback.
            String photoNameForIntent = viewData.photoName;
            String fileId = viewData.mFileId;
            //图片提交图审的地址
            String imageFileUrl = viewData.mFileUrl;
            String fileUrlForIntent = viewData.mFileUrl;
            //格式化图片的产生时间
            String format = DateUtils.format(StringUtils.getString(R.string.format_date_symbol_ymd_hms),
                    viewData.pictureProductionTime);
            String pictureProductionPlace = viewData.pictureProductionPlace;
            String pictureOwner = viewData.pictureOwner;
            String imageIndustry = viewData.imageIndustry;
            String estimatedValuePicturePrice = viewData.estimatedValuePicturePrice;
            //提交图审的时间
            String uploadTime = viewData.uploadTime;
            String imageNote = viewData.imageNote;
            Logger.d(TAG, " viewData contractName:" + viewData.photoName);
            Logger.d(TAG, " viewData mFileId:" + viewData.mFileId);
            Logger.d(TAG, " viewData contractFileUrl:" + viewData.mFileUrl);
            Logger.d(TAG, " viewData uploadTime:" + uploadTime);

            /**
             * 图片提交图审的地点
             * 下方的uploadFilePlace 参数使用的是提交图审的地点
             */
            String uploadFilePlace = viewData.uploadFilePlace;
            // The keyword list is joined into one string by DataUtil.listToString before it goes
            // into the body.
            String keywords2 = DataUtil.listToString(viewData.addKeywordsList);
            // The constant arguments 0, "0" and "1" are the same for every photo submission made
            // here.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DefinitionPhotoBody(userId,
                    type, companyId, fileId, imageFileUrl, photoName, format,
                    pictureProductionPlace, pictureOwner, imageIndustry, estimatedValuePicturePrice, keywords2,
                    imageNote, 0, uploadTime, uploadFilePlace, "0", "1", viewData.mSignList));

            Utils.runOnUiThread(() -> {
                // The screen may have closed while the body was built on the pool; in that case no
                // request is sent.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().submitDefinitionPhotoData(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<DefinitionFileResult>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Shows the callback's progress indicator while the request is
                                // running.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(DefinitionFileResult definitionFileResult, String errorMessage) {
                                //跳转到提交的状态页面
                                Intent intent = new Intent(mActivity, SubmitStatusPageActivity.class);
                                // The status page receives the file url and photo name under
                                // contract-named keys, together with code 24.
                                intent.putExtra("contractFileUrl", fileUrlForIntent);
                                intent.putExtra("contractName", photoNameForIntent);
                                intent.putExtra("code", 24);
                                mActivity.startActivity(intent);
                            }
                        });
            });
        });
    }

    public void intentAddKeywords() {
        // Opens the keyword input dialog, wired to the activity's processor.
        new InputSelfKeywordsDialog(mActivity, mActivity.getProcessor()).showDialog();
    }

    /**
     * 添加关键词图标
     */
    public void addItemKeyWords() {
        DefinitionPhtoViewData viewData = mActivity.getViewData();
        String inputKeywordsTerm = viewData.inputKeywordsTerm;
        // Nothing is added when no term was entered, so a tap with an empty field does nothing.
        if (TextUtils.isEmpty(inputKeywordsTerm)) {
            return;
        }
        // At the limit a confirm dialog is shown instead. For example, with a max count of 5 and
        // five stored terms, a sixth is refused and the entered term stays in place.
        if (viewData.addKeywordsList.size() == viewData.addKeywordsListMaxCount) {
            new ConfirmDialog(mActivity, 15, null).showDialog();
        } else {
            viewData.addKeywordsList.add(inputKeywordsTerm);
            mActivity.getTagAdapter().notifyDataSetChanged();
            keywords = DataUtil.listToString(viewData.addKeywordsList);
            Logger.d(TAG, "addKeywordsList" + keywords);
            // Clearing the term means a second tap on the same input hits the empty check above,
            // so the term is not added twice.
            viewData.inputKeywordsTerm = null;
        }
    }

    /**
     * 删除关键词
     */
    public void deleteKeywords(int position) {
        DefinitionPhtoViewData viewData = mActivity.getViewData();
        // position must be a valid index into the keyword list; after removal the tag adapter is
        // told to redraw.
        viewData.addKeywordsList.remove(position);
        mActivity.getTagAdapter().notifyDataSetChanged();
    }

    /**
     * 位置变化监听，当位置发生改变的时候，会自动回调该方法
     */
    @Override
    public void onLocationChanged(Location location) {
        // 纬度
        double latitude = location.getLatitude();
        // 经度
        double longitude = location.getLongitude();

        mLatitude = String.valueOf(latitude);
        mLongitude = String.valueOf(longitude);
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);

        //只有在经纬度得到的时候，才去获取地址
        if (mLatitude != null && mLatitude != "") {
            double Longitude = Double.parseDouble(mLongitude);
            double Latitude = Double.parseDouble(mLatitude);
            // Geocoder lookups block on I/O, so the lookup runs on the single-thread pool rather
            // than in the location callback, and the refresh is posted back to the UI thread.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            getAddress(Longitude, Latitude);
            // The first address line, or an empty string when there is no match or an IOException,
            // becomes the submission place that submitData sends.
            mActivity.getViewData().uploadFilePlace = getAddress(Longitude, Latitude);
            Utils.runOnUiThread(mActivity::refreshAllView);
            LogUtils.d("getAddress：" + getAddress(Longitude, Latitude));
            });
            //获取到地址后停止定位更新
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Address parts from the last match found by getAddress; any of them is null when the geocoder
     * has no value for that part.
     */
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";

    /**
     * Turns null into an empty string, so string concatenation does not write the text null for a
     * missing address part.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 把经纬度转成地址  反地理编码
     */
    public String getAddress(double Longitude, double Latitude) {
        // Takes longitude first but passes latitude first to getFromLocation, asking for at most
        // one address. On a match it fills the fields and currentLocation, then returns the first
        // address line. With no match or an IOException nothing has been appended to builder, so
        // an empty string is returned.
        String findAddress = "";
        Geocoder geocoder = new Geocoder(mActivity);
        Geocoder.isPresent();    //Check whether a concrete implementation of the service is available on the system.
        StringBuilder builder = new StringBuilder();
        try {
            /**
             * Returns an array of Addresses that are known to describe the area immediately surrounding the given latitude and longitude.
             * maxResults:  max number of addresses to return.
             */
            List<Address> addressList = geocoder.getFromLocation(Latitude, Longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                Address address = addressList.get(0);

                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        builder.append(address.getAddressLine(i)).append("-");
                    }
                    if (i == 1) {
                        builder.append(address.getAddressLine(i));
                        break;
                    }
                }
                // A part the geocoder leaves null is left out.
                currentLocation = orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality()) + orEmpty(address.getAddressLine(0));//当前所在地址
                /**
                 * 使用address.getCountryName();获取国家

                 使用address.getAdminArea();获取省份

                 使用address.getLocality();获取城市

                 使用address.getSubLocality();获取城区县

                 使用address.getFeatureName();获取街道信息
                 */
                mCountry = address.getCountryName();//国家
                mProvince = address.getAdminArea();//省
                mCity = address.getLocality();//市


                mArea = address.getSubLocality();//区县
                mStreet = address.getFeatureName();//街道

                // The caller receives this first line, not the builder text.
                findAddress = address.getAddressLine(0);//详细地址（包含周边 省市区）
                LogUtils.d("定位 currentLocation" + currentLocation);
                LogUtils.d("address" + address);
                return findAddress;
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Status and provider events are ignored; only onLocationChanged acts on location data.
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
