/*
 * Runs the attendance clock-in screen: it shows the user, enterprise and duty times, ticks a clock
 * from the server time, and decides whether clocking in is disabled, a field clock-in or a normal
 * one by comparing the device location with the configured clock location and range. initView sets
 * up the views, starts a one-second ticker and starts the location lookup. Each fix, whether a
 * cached one or one from MyLocationListener, is geocoded into a place name and then passed to
 * setAddress, which picks the mode through initClockAreaStatus. A main-thread Handler with this
 * activity as its callback receives the WHAT_* success, timeout and retry messages. mViewData is
 * the state shared with the view model and event processor. Until it holds a page detail and a fix
 * exists, the clock button stays in the disabled mode.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.event_processor.attendance.ElectronicClockEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.GpsPresenter;
import com.sellevo.signedblock.utils.ButtonUtil;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.attendance.ElectronicClockViewData;
import com.sellevo.signedblock.view_model.attendance.ElectronicClockViewModel;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;

/**
 * Serves as its own Handler.Callback for the location messages and as GpsPresenter's listener for
 * GPS on/off changes.
 */
public class ElectronicClockActivity extends BaseActivity implements Handler.Callback, GpsPresenter.GPS_Interface {
    private ElectronicClockViewModel mViewModel = new ElectronicClockViewModel(this);
    private ElectronicClockEventProcessor mProcessor = new ElectronicClockEventProcessor(this);
    /**
     * Shared with the view model and event processor through the getters below. This class reads
     * clockTime, enterClockPageDetailResult, onDutyTime and offDutyTime from it, and writes
     * clockAreaStatus, address, companyName, companyId and government.
     */
    private ElectronicClockViewData mViewData = new ElectronicClockViewData();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.img_user_icon)
    ImageView imgUserIcon;
    @BindView(R.id.tv_work_start_time)
    TextView tvWorkStartTime;
    @BindView(R.id.tv_after_work_time)
    TextView tvAfterWorkTime;

    @BindView(R.id.ll_attendance_clock)
    LinearLayout llAttendanceClock;

    @BindView(R.id.tv_clock_in_time)
    TextView tvClockInTime;
    @BindView(R.id.tv_clock_in_address)
    TextView tvClockInAddress;
    @BindView(R.id.tv_attendance_clock)
    TextView tvAttendanceClock;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    private String TAG = "ElectronicClockActivity";
    private GpsPresenter gps_presenter;
    /**
     * Mirrors mViewData.gpsIsOpen; gpsSwitchState sets both together.
     */
    public boolean gpsIsOpen;
    public static final int WHAT_CLOCK_TIME_COUNT_DOWN = 5;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout supplies its own toolbar, bound above and padded for the status bar by
        // ImmersionBar, so the base toolbar is hidden.
        mBaseToolbar.setVisibility(View.GONE);
        // A stored value of 1 selects the literal title; any other value, including an absent key,
        // selects the string resource.
        int governmentStatus = SPUtils.getInstance().getInt("government_status");
        tvTitle.setText(governmentStatus==1? "上下班打卡":getString(R.string.blockchain_clock_in));
        ivMoreDefinite.setVisibility(View.VISIBLE);
        ivMoreDefinite.setImageDrawable(getDrawable(R.mipmap.clock_in_history));
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        tvRealName.setText(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
        ImageLoader.loadImage(imgUserIcon, YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic()), R.mipmap.default_head);
        gps_presenter = new GpsPresenter(this, this);
        // Mode 2 (dark, not clickable, address hidden) holds until setAddress has both a page
        // detail and a location fix.
        initClockAreaStatus(2);
        //开启后台定时更新时间
        startClockTimeRefresh();
        initRefreshLocation();
    }

    /**
     * Matched in onActivityResult; REQUEST_PERMISSION_GPS is the code used when opening the system
     * location settings.
     */
    public static final int REQUEST_PERMISSION_LOCATION = 2;
    public static final int REQUEST_PERMISSION_GPS = 33;
        
    /**
     * Message codes for handlerLocation. WHAT_SUCCESS and WHAT_FAIL double as currentState values.
     * WHAT_FAIL_PERMISSION is sent both for missing permission and for a disabled GPS provider.
     */
    public static final int WHAT_SUCCESS = 1;
    public static final int WHAT_FAIL = 2;
    public static final int WHAT_FAIL_PERMISSION = 3;
    public static final int WHAT_STOP = 4;
    //定位相关属性
    private double latitude = 0;
    private double longitude = 0;
    private Handler handlerLocation;
    private LocationManager locationManager;
    private MyLocationListener locationListener;

    private boolean locationSuccess;

    public void initRefreshLocation() {
        // Must exist before startLocation, whose success and failure paths post to it only when it
        // is non-null.
        handlerLocation = new Handler(this);
        startLocation();
        // 50 * 1000 ms gives a 50 s timeout. On the cached-fix path WHAT_SUCCESS is already queued
        // but is handled only after this returns, so its removeMessages still cancels this
        // timeout.
        handlerLocation.sendEmptyMessageDelayed(WHAT_STOP, 50 * 1000);//50秒
        mProcessor.timedToRefreshAddress();
    }

    // 当前状态
    private int currentState = -1;

    /**
     * Geocoded place name of the latest fix, shown for field clock-in; it stays null until the
     * first geocode.
     */
    private String locationAddress;

    /**
     * Tries a cached fix first and otherwise registers live updates; it may be called again by
     * handleMessage as a retry.
     */
    private void startLocation() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Removes the previous listener's updates before replacing it, so a retry does not leave
        // an older listener registered.
        if (locationListener != null) {
            stopLocation();
        }
        locationListener = new MyLocationListener();
        
        LogUtils.d("startLocation: 开始初始化定位服务");
        
        // Fails only when both permissions are missing. handleMessage restarts on
        // WHAT_FAIL_PERMISSION only if one is held, so this path does not loop.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.e("startLocation: 缺少定位权限");
            if (handlerLocation != null) {
                handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
            }
            return;
        }
        
        LogUtils.d("startLocation: 权限检查通过");
        
        // 首先尝试获取最后已知位置（可能不需要请求GPS）
        try {
            // The GPS cache is preferred and the network cache is the fallback. Either one ends
            // the lookup here without registering any updates.
            Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            
            if (lastLocation != null) {
                LogUtils.d("获取到最后已知位置: lat=" + lastLocation.getLatitude() + ", lon=" + lastLocation.getLongitude());
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
                // Set before geocoding and setAddress, because setAddress treats a null
                // currentLatLng as no location.
                currentLatLng = new LatLng(latitude, longitude);
                
                // 根据坐标获取地址并更新显示
                updateAddressFromLocation(lastLocation);
                
                locationSuccess = true;
                currentState = WHAT_SUCCESS;
                // If no page detail has arrived yet, this yields mode 2; a later refreshAllView
                // recomputes with the stored currentLatLng.
                setAddress();
                
                // 直接发送成功消息
                if (handlerLocation != null) {
                    handlerLocation.sendEmptyMessage(WHAT_SUCCESS);
                }
                return;
            } else {
                LogUtils.d("没有最后已知位置，将请求位置更新");
            }
        } catch (Exception e) {
            // Any exception falls through to the live-update path below.
            LogUtils.e("获取最后已知位置异常：" + e.getMessage());
        }

        // 检查提供者状态
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        LogUtils.d("GPS定位：" + (isGpsEnabled ? "启用" : "禁用"));
        LogUtils.d("网络定位：" + (isNetworkEnabled ? "启用" : "禁用"));

        // 请求长期位置更新，确保能接收到位置变化
        if (isGpsEnabled) {
            try {
                // A minimum time and distance of 0 deliver every update, but the listener stops
                // updates after its first non-null fix.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        0,  // 最小时间间隔
                        0,    // 最小距离变化
                        locationListener);
                LogUtils.d("已请求GPS位置更新");
            } catch (Exception e) {
                LogUtils.e("请求GPS位置更新失败: " + e.getMessage());
            }
        }

        if (isNetworkEnabled) {
            try {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        0,
                        0,
                        locationListener);
                LogUtils.d("已请求网络位置更新");
            } catch (Exception e) {
                LogUtils.e("请求网络位置更新失败: " + e.getMessage());
            }
        }

        // 检查是否有可用的定位提供者
        if (!isGpsEnabled && !isNetworkEnabled) {
            // handleMessage has no branch for WHAT_FAIL, so this message has no effect there; the
            // WHAT_STOP timeout still governs the single retry.
            LogUtils.e("没有可用的定位提供者");
            if (handlerLocation != null) {
                handlerLocation.sendEmptyMessage(WHAT_FAIL);
            }
        }

        Logger.d(TAG, "startLocation");
    }

    // 根据位置解析地址信息
    private void updateAddressFromLocation(Location location) {
        if (location == null) return;
        
        // 使用Geocoder获取地址信息
        android.location.Geocoder geocoder = new android.location.Geocoder(this, java.util.Locale.getDefault());
        try {
            // Asks for at most one match, so only the first address is considered.
            List<android.location.Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(), 
                    location.getLongitude(), 
                    1);
                    
            if (addresses != null && addresses.size() > 0) {
                android.location.Address address = addresses.get(0);
                
                // 尝试获取最精确的地址名称
                if (address.getFeatureName() != null && !address.getFeatureName().isEmpty()) {
                    locationAddress = address.getFeatureName();
                } else if (address.getThoroughfare() != null && !address.getThoroughfare().isEmpty()) {
                    locationAddress = address.getThoroughfare();
                } else if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                    locationAddress = address.getSubLocality();
                } else if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                    locationAddress = address.getLocality();
                } else {
                    // 使用第一行地址
                    locationAddress = address.getAddressLine(0);
                }
                
                LogUtils.d("获取到地址: " + locationAddress);
            } else {
                // No match gives the unknown-place text, while an IOException gives the
                // could-not-fetch text, so the two failures stay distinguishable on screen.
                locationAddress = "未知地点";
                LogUtils.d("无法解析地址");
            }
        } catch (IOException e) {
            e.printStackTrace();
            locationAddress = "无法获取地址信息";
            LogUtils.e("地址解析错误: " + e.getMessage());
        }
    }

    /**
     * 初始化打卡区域状态：2 不可打卡，1 外勤打卡，其他为正常打卡
     */
    private void initClockAreaStatus(int clockAreaStatus) {
        // initClockAreaStatus changes only the views; mViewData.clockAreaStatus is set separately
        // by setAddress.
        if (clockAreaStatus == 2) {
            llAttendanceClock.setBackground(getDrawable(R.drawable.round_oval_bg_dark));
            llAttendanceClock.setClickable(false);
            setViewColorDrawable(tvClockInAddress, R.mipmap.address_icon);
            tvAttendanceClock.setText(getString(R.string.attendance_clock));
            tvClockInAddress.setVisibility(View.GONE);
        } else if (clockAreaStatus == 1) {
            llAttendanceClock.setBackground(getDrawable(R.drawable.round_oval_bg_yellow));
            setViewColorDrawable(tvClockInAddress, R.mipmap.address_icon_yellow);
            tvClockInAddress.setVisibility(View.VISIBLE);
            llAttendanceClock.setClickable(true);
            tvAttendanceClock.setText(getString(R.string.field_clock));
        } else {
            llAttendanceClock.setBackground(getDrawable(R.drawable.round_oval_bg));
            setViewColorDrawable(tvClockInAddress, R.mipmap.address_icon);
            tvClockInAddress.setVisibility(View.VISIBLE);
            llAttendanceClock.setClickable(true);
            // In normal mode the label is off-duty only when the detail's commuting flag is 1. A
            // missing detail or any other value gives the on-duty label.
            if (mViewData.enterClockPageDetailResult != null && mViewData.enterClockPageDetailResult.getCommuting() == 1) {
                tvAttendanceClock.setText("" + getString(R.string.clock_off_duty));
            } else {
                tvAttendanceClock.setText("" + getString(R.string.clock_on_duty));
            }
        }
    }

    /**
     * 设置左侧的图标
     */
    private void setViewColorDrawable(TextView textView, int resId) {
        // Intrinsic bounds size the icon by its own dimensions at the text's left.
        Drawable drawable = mActivity.getResources().getDrawable(resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected void initData() {
        // Data loading is delegated to the view model, which fills mViewData.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        llAttendanceClock.setOnClickListener(view -> {
            // With GPS off, the click opens the settings dialog and does nothing else.
            if (!GpsUtil.isOpen(mActivity, "该打卡功能需要您先打开gps权限")) {
                openGpsPageDialog();
                return;
            }
            // clockTime is set only by the ticker once a page detail exists, so clicks before the
            // first server-based time are ignored, as are rapid repeats.
            if (!ButtonUtil.isFastDoubleClick() && !CommonUtils.isEmpty(mViewData.clockTime)) {
                getViewModel().clickClockAction();
            }
        });
    }

    private void openGpsPageDialog() {
        // Not cancelable, so the user must pick one. The positive button opens location settings
        // with REQUEST_PERMISSION_GPS so onActivityResult reloads the data, and the negative
        // button closes this screen.
        new IosStyleDialog(mActivity).builder().setTitle("温馨提示").setMsg("该打卡功能需要您先打开gps权限").setCancelable(false).setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mActivity.startActivityForResult(intent, REQUEST_PERMISSION_GPS);
            }
        }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    /**
     * currentTime is in seconds since the epoch; currentTimecount counts ticks since the last page
     * detail change.
     */
    long currentTime = 0;
    int currentTimecount = 0;
    /**
     * Held only for identity comparison with the current page detail.
     */
    private Object lastClockDetailResult;

    /**
     * 考勤时间刷新
     */
    public void startClockTimeRefresh() {
        // Ticks for as long as the activity lifecycle allows. The count restarts whenever a new
        // page detail arrives, so only ticks since then are added to the server time. Each tick is
        // counted as one second.
        RxJavaUtils.polling(1).compose(RxLifecycle.with(this).bindToLifecycle()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Incremented even while no detail exists, but reset to 0 on the tick where a
                // detail first appears.
                currentTimecount++;
                Logger.d(TAG, "startClockTimeRefresh currentTimecount" + currentTimecount);
                if (CommonUtils.isEmpty(mViewData.enterClockPageDetailResult)) {
                    return;
                }
                // Reference comparison: a newly assigned result object resets the count even if
                // its values are unchanged.
                if (mViewData.enterClockPageDetailResult != lastClockDetailResult) {
                    lastClockDetailResult = mViewData.enterClockPageDetailResult;
                    currentTimecount = 0;
                }
                // Milliseconds are floored to seconds. For example, getThisDate 1700000000123
                // gives 1700000000 on the reset tick and 1700000003 three ticks later.
                currentTime = mViewData.enterClockPageDetailResult.getThisDate() / 1000L + currentTimecount;
                Logger.d(TAG, "currentTime currentTimecount" + currentTimecount);
                String formatCurrentTime = DateUtils.timeStamp2Date(String.valueOf(currentTime), "HH:mm:ss");
                // An empty formatted value leaves both the label and clockTime as they were.
                if (!CommonUtils.isEmpty(formatCurrentTime) && tvClockInTime != null) {
                    tvClockInTime.setText(formatCurrentTime);
                    mViewData.clockTime = formatCurrentTime;
                }
            }
        });
    }

    /**
     * Each listed view is passed unchanged to the processor, which receives the clicked view to
     * tell them apart.
     */
    @OnClick({R.id.iv_back_up, R.id.iv_more_definite, R.id.tv_my_plan, R.id.rl_enterprise, R.id.tv_notice, R.id.rl_attendance_result, R.id.iv_close})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public ElectronicClockViewModel getViewModel() {
        return mViewModel;
    }

    public ElectronicClockEventProcessor getProcessor() {
        return mProcessor;
    }

    public ElectronicClockViewData getViewData() {
        return mViewData;
    }

    //刷新ui
    public void refreshAllView(boolean showDialog) {
        LogUtils.d("refreshAllView: 开始刷新页面数据");
        updateTheirEnterprise();
        Logger.d(TAG, "viewData.onDutyTime" + mViewData.onDutyTime);
        Logger.d(TAG, "mViewData.clockAreaStatus" + mViewData.clockAreaStatus);
        // 上下班时间
        String workTimeText = mContext.getText(R.string.work_time_text) + "";
        String afterWorkTimeText = mContext.getText(R.string.after_work_time_text) + "";
        // A null duty time shows the not-set resource instead of the prefix plus time.
        tvWorkStartTime.setText(mViewData.onDutyTime == null ? mContext.getText(R.string.on_duty_time_not_set) : workTimeText + mViewData.onDutyTime);
        tvAfterWorkTime.setText(mViewData.offDutyTime == null ? mContext.getText(R.string.off_duty_time_not_set) : afterWorkTimeText + mViewData.offDutyTime);

        if (showDialog) {
            LogUtils.d("refreshAllView: 需要显示GPS对话框");
            if (!GpsUtil.isOpen(mActivity, "该打卡功能需要您先打开gps权限")) {
                openGpsPageDialog();
            } else {
                LogUtils.d("refreshAllView: GPS已打开，调用setAddress");
                setAddress();
            }
        } else {
            LogUtils.d("refreshAllView: 不需要显示GPS对话框，直接调用setAddress");
            setAddress();
        }
        Logger.d(TAG, "mViewData.clockTime" + mViewData.clockTime);
        // Any result code other than 200 forces mode 2 after setAddress has run, overriding
        // whatever mode it chose.
        if (mViewData.enterClockDetailApiResultCode != 200) {
            // 打卡状态
            initClockAreaStatus(2);
        }
    }

//设置公司名称
    public void updateTheirEnterprise() {
        // Three cases. With no saved name and a non-empty list, the first list entry is used. With
        // a saved name and a non-empty list, the saved name, id and government are used. With an
        // empty list, the name and id stay null and the arrow is hidden.
        String companyId = null;
        String companyName = null;
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("clock_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            // This method does not store clock_company_name, so each call in this case picks the
            // first entry again.
            companyName = mViewData.mSignMainList.get(0).getName();
            companyId = mViewData.mSignMainList.get(0).getId();
            mViewData.government = mViewData.mSignMainList.get(0).getGovernment();
            Logger.d("updateTheirEnterprise", "1");
            findViewById(R.id.img_arrow_down).setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("clock_company_name"))) {
            companyName = SPUtils.getInstance().getString("clock_company_name");
            companyId = SPUtils.getInstance().getString("company_id");
            Logger.d("updateTheirEnterprise", "2");
            tvEnterpriseName.setText(SPUtils.getInstance().getString("clock_company_name"));
            findViewById(R.id.img_arrow_down).setVisibility(View.VISIBLE);
            mViewData.government = SPUtils.getInstance().getInt("company_clock_government");
        } else {
            findViewById(R.id.img_arrow_down).setVisibility(View.GONE);
        }
        mViewData.companyName = companyName;
        mViewData.companyId = companyId;
        ViewUtils.setText(tvEnterpriseName, companyName);
        // In the empty-list case the previous mViewData.government is written back unchanged.
        SPUtils.getInstance().put("company_clock_government", mViewData.government);
        Logger.d("updateTheirEnterprise", "companyName：" + companyName);
        Logger.d("updateTheirEnterprise", "companyId：" + companyId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_electronic_clock;
    }

    @Override
    public void onBackPressed() {
        mProcessor.back();
    }

    /**
     * Plain coordinate pair in degrees, used only by getDistance and setAddress.
     */
    private static class LatLng {
        double latitude, longitude;
        public LatLng(double lat, double lng) {
            this.latitude = lat;
            this.longitude = lng;
        }
    }

    private LatLng currentLatLng;

    private double getDistance(LatLng p1, LatLng p2) {
        // Double.MAX_VALUE exceeds any clock range, so a null point could only ever read as out of
        // range.
        if (p1 == null || p2 == null) {
            LogUtils.e("getDistance: 坐标点为空");
            return Double.MAX_VALUE;
        }

        LogUtils.d("getDistance计算: p1=(" + p1.latitude + "," + p1.longitude + "), p2=(" + p2.latitude + "," + p2.longitude + ")");

        float[] results = new float[1];
        // Ellipsoidal distance in metres; for example, points 0.001° of latitude apart give
        // roughly 111 m.
        Location.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude, results);

        LogUtils.d("距离计算结果: " + results[0] + "米");

        return results[0]; // 返回第一个结果（距离，单位：米）
    }

    /**
     * 根据当前位置与打卡地点的距离设置打卡状态和打卡地址
     */
    public void setAddress() {
        // With a missing detail or missing coordinates the result is mode 2. Otherwise the
        // distance to the clock point is compared with the clock range: beyond it gives field mode
        // 1, and within it gives normal mode 0.
        if (mViewData.enterClockPageDetailResult != null) {
            double latitude2 = mViewData.enterClockPageDetailResult.getLatitude();
            double longitude2 = mViewData.enterClockPageDetailResult.getLongitude();

            LogUtils.d("setAddress: 开始计算距离，服务器经纬度=(" + latitude2 + "," + longitude2 + ")");
            LogUtils.d("setAddress: 当前位置经纬度=" + (currentLatLng != null ? "(" + currentLatLng.latitude + "," + currentLatLng.longitude + ")" : "null"));

            if (!CommonUtils.isEmpty(latitude2) && !CommonUtils.isEmpty(longitude2) && currentLatLng != null) {
                LatLng latLng01 = new LatLng(latitude2, longitude2);
                double distance = getDistance(currentLatLng, latLng01);
                Logger.d(TAG, "setAddress distance=" + distance);
                double clockRange = mViewData.enterClockPageDetailResult.getClockRange();

                LogUtils.d("打卡范围设置为：" + clockRange + "米");

                // Equal distance counts as in range. With a clockRange of 300, a distance of 450.2
                // gives mode 1 with the geocoded address, and a distance of 120 gives mode 0 with
                // the server's address.
                if (distance > clockRange) {
                    initClockAreaStatus(1);
                    mViewData.clockAreaStatus = 1;
                    // Both fix paths geocode before calling setAddress, so locationAddress belongs
                    // to the current fix, or is a placeholder.
                    mViewData.address = locationAddress; // 使用地理位置API获取的地址
                    LogUtils.d("超出打卡范围，设置为外勤打卡，当前地址：" + locationAddress);
                    tvClockInAddress.setText(locationAddress);
                } else {
                    if (currentLatLng == null) {
                        LogUtils.d("无法获取当前位置，设置为不能打卡");
                        initClockAreaStatus(2);
                    } else {
                        initClockAreaStatus(0);
                        LogUtils.d("在打卡范围内，设置为正常打卡，打卡地址：" + mViewData.enterClockPageDetailResult.getAddress());
                        mViewData.clockAreaStatus = 0;
                        mViewData.address = mViewData.enterClockPageDetailResult.getAddress();
                        tvClockInAddress.setText(mViewData.enterClockPageDetailResult.getAddress());
                    }
                }
            } else {
                LogUtils.e("无法计算距离，经纬度数据不完整或当前位置未知");
                initClockAreaStatus(2);
            }
        } else {
            LogUtils.e("打卡页面详情数据为空");
            initClockAreaStatus(2);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        boolean result = true;
        // Every timeout calls stopLocation. Only the first one, while currentState is still -1,
        // also marks the state as failed and calls startLocation once more.
        if (msg.what == WHAT_STOP) {// 位置搜索超时
            if (currentState == -1) {// 首次定位
                currentState = WHAT_FAIL;
                startLocation();

                Logger.d(TAG, "WHAT_STOP " + "定位失败");
            }
            // 超时停止搜索
            stopLocation();
        } else if (msg.what == WHAT_FAIL_PERMISSION) {// 无权限
            // A disabled GPS provider retries location, unless a fix has already succeeded or no
            // location permission is held.
            if (currentState != WHAT_SUCCESS
                    && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                Logger.d(TAG, "WHAT_FAIL_PERMISSION " + "定位失败");
                startLocation();
            }
        } else if (msg.what == WHAT_SUCCESS) {
            // Success cancels the pending 50 s timeout. Returning true marks every message as
            // handled.
            currentState = WHAT_SUCCESS;
            handlerLocation.removeMessages(WHAT_STOP);


            Logger.d(TAG, "WHAT_SUCCESS " + "定位成功");
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Both codes reload through the view model regardless of resultCode.
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            getViewModel().getLocationPermissionAndGetData();


        } else if (requestCode == REQUEST_PERMISSION_GPS) {
            getViewModel().getLocationPermissionAndGetData();
        }

    }

    @Override
    public void onDestroy() {
        // Listener updates and all handler messages are cleared before super.onDestroy, so no
        // WHAT_* message reaches handleMessage afterwards; removeCallbacksAndMessages(null)
        // already covers WHAT_STOP.
        stopLocation();
        // 清除定时器消息
        if (handlerLocation != null) {
            handlerLocation.removeMessages(WHAT_STOP);
            handlerLocation.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        mProcessor.onDestroy();
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
    }


    @Override
    public void gpsSwitchState(boolean isOpen) {
        // On, the mode is recomputed from the latest fix. Off, the views switch to mode 2 while
        // mViewData.clockAreaStatus keeps its last value.
        mViewData.gpsIsOpen = isOpen;
        gpsIsOpen = isOpen;
        Logger.d(TAG, "gpsSwitchState" + mViewData.gpsIsOpen);
        if (isOpen) {
            setAddress();
            // 更新下打卡地址
        } else {
            initClockAreaStatus(2);
        }
    }

    /**
     * 定位监听器
     */
    public class MyLocationListener implements LocationListener {
        
        @Override
        public void onLocationChanged(Location location) {
            // The first non-null fix is geocoded, stored, applied through setAddress and reported
            // as success, and then updates stop. Each startLocation therefore yields at most one
            // live fix.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                
                // 详细日志
                LogUtils.d("onLocationChanged latitude=" + latitude);
                LogUtils.d("onLocationChanged longitude=" + longitude);
                LogUtils.d("onLocationChanged provider=" + location.getProvider());
                LogUtils.d("onLocationChanged accuracy=" + location.getAccuracy());
                
                // 根据坐标获取地址
                updateAddressFromLocation(location);
                
                // Assigned after geocoding and before setAddress, which returns mode 2 while this
                // is null.
                currentLatLng = new LatLng(latitude, longitude);
                Logger.d(TAG, "onLocationChangedlatitude:" + latitude + "longitude:" + longitude);
                
                LogUtils.d("onLocationChanged: 位置更新后调用setAddress");
                setAddress();
                
                locationSuccess = true;
                currentState = WHAT_SUCCESS;
                
                if (handlerLocation != null) {
                    handlerLocation.sendEmptyMessage(WHAT_SUCCESS);
                }
                
                // 停止位置更新
                stopLocation();
                
                Logger.d(TAG, "onLocationChanged latitude" + latitude);
                Logger.d(TAG, "onLocationChanged longitude" + longitude);
            } else {
                LogUtils.e("onLocationChanged 位置为null");
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.d("onStatusChanged provider=" + provider + " status=" + status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtils.d("onProviderEnabled: " + provider);
            Logger.d(TAG, "Provider enabled: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtils.d("onProviderDisabled: " + provider);
            Logger.d(TAG, "Provider disabled: " + provider);
            
            // 如果GPS被禁用，重新尝试定位
            if (LocationManager.GPS_PROVIDER.equals(provider) && handlerLocation != null) {
                handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
            }
        }
    }

    /**
     * 停止定位
     */
   private void stopLocation() {
        // Needs both the manager and the listener. With neither permission it returns without
        // calling removeUpdates.
        if (locationManager != null && locationListener != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.e("停止位置更新失败：缺少权限");
                return;
            }
            
            try {
                locationManager.removeUpdates(locationListener);
                LogUtils.d("停止位置更新");
            } catch (Exception e) {
                LogUtils.e("停止位置更新异常：" + e.getMessage());
            }
        } else {
            LogUtils.e("停止位置更新失败：locationManager或locationListener为空");
        }
    }
}
