/*
 * Drives a screen for clocking in while out on an errand. It shows the user's name and picture,
 * ticks a clock worked out from a timestamp kept in the view data, and locates the device so it
 * can show the position as an address. Location runs through LocationManager and a shared Handler:
 * the listener and startLocation post status messages, and handleMessage tracks currentState and
 * either retries or cancels a 50-second timeout. initData passes start-up to the view model.
 * Clicks and back presses go to the event processor, which can reach the view data, the view model
 * and itself through the getters.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.rxutil2.lifecycle.RxLifecycle;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.GoOutDoThingEventProcessor;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.attendance.GoOutDoThingViewData;
import com.sellevo.signedblock.view_model.attendance.GoOutDoThingViewModel;

import io.reactivex.functions.Consumer;

/**
 * @desc 外出办事打卡页面
 */
public class GoOutDoThingClockActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.img_user_icon)
    ImageView imgUserIcon;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_clock_in_address)
    TextView tvClockInAddress;
    @BindView(R.id.tv_clock_in_time)
    public TextView tvClockInTime;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    /**
     * The view model and the event processor are both built with this activity. They share
     * mViewData with it, and the clock, location and enterprise code store their results there.
     */
    private GoOutDoThingViewModel mViewModel = new GoOutDoThingViewModel(this);
    private GoOutDoThingEventProcessor mProcessor = new GoOutDoThingEventProcessor(this);
    private GoOutDoThingViewData mViewData = new GoOutDoThingViewData();
    private String TAG = "GoOutDoThingClockActivity";
    // 位置管理器
    private LocationManager locationManager;
    /**
     * Holds the address text from the most recent fix, which is also copied into
     * mViewData.address.
     */
    private String locationAddress;
    // 定位监听
    private MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * Receives the WHAT_ status messages and passes them to handleMessage, because this activity
     * is the callback.
     */
    private Handler handlerLocation;
    private boolean locationSuccess;
    // 定位成功
    public static final int WHAT_SUCCESS = 1;
    // 定位失败
    public static final int WHAT_FAIL = 2;
    // GPS权限未开不识别
    public static final int WHAT_FAIL_PERMISSION = 3;
    // 超时
    public static final int WHAT_STOP = 4;
    // 当前定位状态
    private int currentState = -1;
    /**
     * Holds the clock value last shown, in seconds. currentTimecount counts the ticks since
     * lastTimeStamp last changed, and lastTimeStamp lets a tick notice that a new timestamp has
     * arrived.
     */
    long currentTime = 0;
    int currentTimecount = 0;
    private long lastTimeStamp = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_go_out_do_thing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because the layout's own toolbar is used as the immersive
        // title bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this) //
                .titleBar(toolbar) //
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // Name and picture come from the UserManager singleton, so getUser must return a user by
        // this point.
        tvRealName.setText(YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()));
        ImageLoader.loadImage(imgUserIcon, YqlUtils.getRealUrl(UserManager.getInstance().getUser().getUserPic()), R.mipmap.default_head);
        startClockTimeRefresh();
        //打开GPS
        getLocationPermission();
        initRefreshLocation();
    }


    /**
     * Starts location, arms the WHAT_STOP timeout 50 000 ms ahead on a new handler, and asks the
     * processor to refresh the address on a timer. WHAT_SUCCESS cancels the timeout; if the
     * timeout fires first, handleMessage treats the attempt as failed.
     */
    public void initRefreshLocation() {
        startLocation();
        //50秒后如果还是没获取到定位，即定位失败
        this.handlerLocation = new Handler(this);
        this.handlerLocation.sendEmptyMessageDelayed(WHAT_STOP, 50000);
        mProcessor.timedToRefreshAddress();
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        // The handler may not exist yet when this runs from getLocationPermission in initView,
        // because initRefreshLocation creates it only later.
        if (handlerLocation == null) {
            handlerLocation = new Handler(this);
        }
        try {
            // 获取位置管理器
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // A missing manager or disabled GPS is reported as a permission failure.
            if (locationManager != null && GpsUtil.isOpen(this)) {

                // 优先使用GPS定位
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, myLocationListener);

                // 网络定位可用时同时使用网络定位
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, myLocationListener);
                }

                Logger.d(TAG, "startLocation");
            } else {
                // Posted at once; handleMessage retries unless a fix has already been recorded.
                handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
            }
        } catch (SecurityException e) {
            Logger.e(TAG, "没有定位权限: " + e.getMessage());
            // Both exception paths post WHAT_FAIL instead of throwing, so initView still
            // completes.
            handlerLocation.sendEmptyMessage(WHAT_FAIL);
        } catch (Exception e) {
            Logger.e(TAG, "定位异常: " + e.getMessage());
            handlerLocation.sendEmptyMessage(WHAT_FAIL);
        }
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    public void startClockTimeRefresh() {
        // Binding to the lifecycle ends polling with the activity. Each tick adds one second to
        // the stored timestamp. For example, when current_time_stamp becomes 5000 ms the count
        // resets to 0 and this tick makes it 1, so 6 s is shown, then 7 and 8 on later ticks,
        // until a new timestamp restarts the count.
        RxJavaUtils.polling(1).compose(RxLifecycle.with(this).bindToLifecycle()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (mViewData.current_time_stamp != lastTimeStamp) {
                    lastTimeStamp = mViewData.current_time_stamp;
                    currentTimecount = 0;
                }
                currentTimecount = currentTimecount + 1;
                Logger.d(TAG, "startClockTimeRefresh currentTimecount" + currentTimecount);
                // A zero timestamp means none has been received yet, so nothing is shown.
                if (mViewData.current_time_stamp != 0) {
                    currentTime = mViewData.current_time_stamp / 1000 + currentTimecount;
                    Logger.d(TAG, "currentTime currentTimecount" + currentTimecount);
                    String clockTimeText = DateUtils.timeStamp2Date(String.valueOf(currentTime), "HH:mm:ss");
                    String clockDateTimeText = DateUtils.timeStamp2Date(String.valueOf(currentTime), "yyyy-MM-dd HH:mm:ss");
                    // ymdClockTime is updated on every tick, but clockTime only changes when the
                    // text view exists and the text is shown.
                    mViewData.ymdClockTime = clockDateTimeText;
                    if (!CommonUtils.isEmpty(clockTimeText)) {
                        if (tvClockInTime != null) {
                            tvClockInTime.setText(clockTimeText);
                            mViewData.clockTime = clockTimeText;
                        }
                    }
                }
            }
        });
    }

    /**
     * All seven ids go to one method, and the processor tells them apart by the view it receives.
     */
    @OnClick({R.id.img_arrow_down, R.id.ll_go_out_do_thing_clock, R.id.iv_back, R.id.tv_clock_in_history, R.id.tv_enterprise_name, R.id.iv_more_definite, R.id.img_user_icon})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void initEvent() {

    }

    public GoOutDoThingViewModel getViewModel() {
        return mViewModel;
    }

    public GoOutDoThingEventProcessor getProcessor() {
        return mProcessor;
    }

    public GoOutDoThingViewData getViewData() {
        return mViewData;
    }

    /**
     * Pushes the title and the chosen enterprise onto the screen after the view data changes.
     */
    public void refreshAllView() {
        tvTitle.setText(mViewData.title);
        updateTheirEnterprise();
        Logger.d(TAG, "mViewData.clockTime" + mViewData.clockTime);
    }

    public void updateTheirEnterprise() {
        String companyName = null;
        String companyId = null;
        // There are three cases. If the saved "clock_company_name" is empty and the list has
        // entries, the first entry is used: with list [A, B] the result is A's name and id. If
        // both exist, the saved name and "company_id" are used. If the list is empty, both stay
        // null and the arrow is hidden, even when a name was saved.
        if (CommonUtils.isEmpty(SPUtils.getInstance().getString("clock_company_name")) && !CommonUtils.isEmpty(mViewData.mSignMainList)) {
            companyName = mViewData.mSignMainList.get(0).getName();
            companyId = mViewData.mSignMainList.get(0).getId();
            Logger.d("updateTheirEnterprise", "1");
            //有可能空指针
            findViewById(R.id.img_arrow_down).setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(mViewData.mSignMainList) && !CommonUtils.isEmpty(SPUtils.getInstance().getString("clock_company_name"))) {
            companyName = SPUtils.getInstance().getString("clock_company_name");
            companyId = SPUtils.getInstance().getString("company_id");
            Logger.d("updateTheirEnterprise", "2");
            tvEnterpriseName.setText(SPUtils.getInstance().getString("clock_company_name"));
            //有可能空指针
            findViewById(R.id.img_arrow_down).setVisibility(View.VISIBLE);
        } else {
            //有可能空指针
            findViewById(R.id.img_arrow_down).setVisibility(View.GONE);
        }
        // The values are written even when null, so the view data always reflects the case chosen
        // above. The setText below runs after the one in the second branch.
        mViewData.companyName = companyName;
        mViewData.companyId = companyId;
        ViewUtils.setText(tvEnterpriseName, companyName);
        Logger.d("updateTheirEnterprise", "companyName：" + companyName);
        Logger.d("updateTheirEnterprise", "companyId：" + companyId);
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled by the processor instead of the default behaviour.
        mProcessor.back();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // currentState is -1 while waiting, 1 once located and 2 after a timeout. A timeout always
        // stops updates, but only the first one, while the state is still -1, sets it to 2 and
        // tries again through getLocationPermission.
        if (msg.what == WHAT_STOP) {//超时
            stopLocation();
            if (currentState == -1) {
                currentState = 2;
                getLocationPermission();//失败等待开启
                Logger.d(TAG, "WHAT_STOP 定位失败");
            }
        } else if (msg.what == WHAT_FAIL_PERMISSION) {
            // Retries unless a fix has already been recorded.
            if (currentState != 1) {
                Logger.d(TAG, "WHAT_FAIL_PERMISSION 定位失败");
                getLocationPermission();//失败等待开启
            }
        } else if (msg.what == WHAT_SUCCESS) {
            // Cancels the pending timeout so it cannot stop updates or retry after success.
            currentState = 1;
            handlerLocation.removeMessages(WHAT_STOP);
            Logger.d(TAG, "WHAT_SUCCESS 定位成功");
        }
        // Returning true marks every message as handled.
        return true;
    }

    /**
     * 请求locationPermission
     */
    @SuppressLint("MissingPermission")
    private void getLocationPermission() {
        // Only checks whether GPS is on. When it is off, nothing starts and only a log line is
        // written.
        if (GpsUtil.isOpen(this)) {
            startLocation();
        } else {
            Logger.d(TAG, "请开启GPS");
        }
    }

    //处理位置监听的各个状态
    public class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // The first non-null fix is reverse-geocoded and shown. It is then recorded as a
            // success, and updates stop, so each start yields at most one shown address.
            if (location != null) {
                // 获取经纬度信息并进行地址反解析
                locationAddress = GpsUtil.getAddressFromLocation(mContext, location);
                mViewData.address = locationAddress;

                Logger.d(TAG, "onLocationChanged: " + locationAddress);
                // 在地址文本框中展示结果
                tvClockInAddress.setText(mViewData.address );
                locationSuccess = true;
                currentState = 1;
                handlerLocation.sendEmptyMessage(WHAT_SUCCESS);
                stopLocation();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onProviderDisabled(String provider) {
            // A provider being switched off is reported like a GPS failure. The retry restarts
            // location only if GPS is still on.
            handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
        }
    }

    @Override
    public void onDestroy() {
        // Updates are removed and every pending message is cleared (a null token matches all of
        // them) before super runs, so no timeout or listener callback arrives after teardown.
        stopLocation();
        if (handlerLocation != null) {
            handlerLocation.removeMessages(WHAT_STOP);
            handlerLocation.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mProcessor.onDestroy();
    }


    /**
     * 停止定位，释放资源
     */
    private void stopLocation() {
        // Runs from the timeout, from the first fix and from onDestroy. locationManager stays null
        // if startLocation never reached getSystemService, and then removal is skipped.
        if (locationManager != null && myLocationListener != null) {
            try {
                locationManager.removeUpdates(myLocationListener);
            } catch (SecurityException e) {
                Logger.e(TAG, "移除定位监听权限错误: " + e.getMessage());
            } catch (Exception e) {
                Logger.e(TAG, "移除定位监听异常: " + e.getMessage());
            }
        }
    }
}
