/*
 * Runs the check-in screen for one activity: it gets a device location fix, compares it with the
 * sign-in point in the view data, and lets the user search company activities by name. Fixes from
 * LocationManager arrive at MyLocationListener, which saves the coordinates and calls setAddress
 * to measure the distance, set the sign-in area status and restyle the sign-in button. A Handler
 * owned by this activity receives message codes that also serve as values of currentState, and a
 * delayed stop message ends the location search after ten seconds if no fix came. A search
 * encrypts its request on a worker thread, sends it from the UI thread and fills the RecyclerView
 * with the results. Clicks, back presses and activity results are passed to the processor, and
 * refreshAllView fills the form from the view data.
 */
package com.sellevo.signedblock.activity.signin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.signin_and_signup.SignInActivitySearchAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SearchCompanyActivitysBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.signin_and_signup.SearchCompanyActivitysBody;
import com.sellevo.signedblock.event_processor.signin_and_signup.SignInCommitProcessor;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.GpsUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.ExpandableTextView;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInCommitViewData;
import com.sellevo.signedblock.view_model.signin_and_signup.SignInCommitViewModel;

import java.util.List;

/**
 * Implements Handler.Callback so that handlerLocation, created in initView with this activity as
 * its callback, delivers every location message to handleMessage.
 */
public class SignInCommitActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_sign_in)
    Button btnSigniIn;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.et_activities_name)
    EditText etActivitiesName;
    @BindView(R.id.tv_activity_start_time)
    TextView tvActivityStartTime;
    @BindView(R.id.tv_activity_end_time)
    TextView tvActivityEndTime;
    @BindView(R.id.tv_activities_address)
    TextView tvActivitiesAddress;
    @BindView(R.id.tv_limit_people_number)
    TextView tvLimitPeopleNumber;
    @BindView(R.id.et_event_introduction)
    ExpandableTextView etEventIntroduction;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.rv_activities_list)
    RecyclerView rvActivitiesList;
    @BindView(R.id.ll_show_layout)
    LinearLayout llShowLayout;
    @BindView(R.id.ll_below_recyclerview_layout)
    LinearLayout llBelowRecyclerviewLayout;
    /**
     * Replaced by a new adapter on each successful search response, including an empty one.
     */
    SignInActivitySearchAdapter mKeywordAdapter;

    private SignInCommitViewModel mViewModel;
    SignInCommitProcessor mProcessor;
    private SignInCommitViewData mViewData;
    //日志标签
    private String TAG = "SignInCommitActivity";
    //定位失败
    public static final int WHAT_FAIL = 2;
    //定位成功
    public static final int WHAT_SUCCESS = 1;
    //停止定位
    public static final int WHAT_STOP = 4;
    /**
     * Posted when a provider is disabled or registering for updates throws SecurityException;
     * handleMessage answers it by asking for the permission again unless a fix already succeeded.
     */
    public static final int WHAT_FAIL_PERMISSION = 3;
    private LocationManager locationManager;
    private boolean locationSuccess;
    private double latitude;
    private double longitude;
    /**
     * Address looked up for the latest fix; setAddress copies it into the view data only when the
     * user is outside the sign-in radius.
     */
    private String locationAddress;
    private Handler handlerLocation;
    /**
     * Stays null until the first fix, and while it is null getDistance returns Double.MAX_VALUE,
     * so setAddress treats the user as outside the area.
     */
    private LatLng currentLatLng;
    /**
     * A single listener instance is registered with both providers, so one removeUpdates call in
     * stopLocation detaches it from both.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * -1 means no outcome yet; it becomes WHAT_SUCCESS on a fix or WHAT_FAIL when the ten-second
     * stop message arrives first.
     */
    private int currentState = -1;

    /**
     * The view model, processor and view data are built here with this activity before onCreate
     * runs, so they exist for every lifecycle callback but no views are bound yet.
     */
    public SignInCommitActivity() {
        mViewModel = new SignInCommitViewModel(this);
        mProcessor = new SignInCommitProcessor(this);
        mViewData = new SignInCommitViewData();
    }

    /**
     * Callers pass the activity id as the string extra under the key activityId.
     */
    public static void open(Activity activity, String activityID) {
        Intent intent = new Intent(activity, SignInCommitActivity.class);
        intent.putExtra("activityId", activityID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_signin_commit;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class toolbar because this layout has its own, which ImmersionBar then
        // fits below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ivMoreDefinite.setVisibility(View.VISIBLE);
        ivMoreDefinite.setImageResource(R.mipmap.icon_share);
        int padding = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        ivMoreDefinite.setPadding(padding, padding, padding, padding);
        mTvTitle.setText(getString(R.string.blockchain_check_in));
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The handler must exist before startLocation runs, because startLocation can post a
        // failure message right away.
        handlerLocation = new Handler(this);
        // startLocation runs here and may run again from the permission grant callback, with both
        // calls registering the same listener.
        getLocationPermission();
        startLocation();
        // 10 * 1000 gives a 10000 ms timeout; a WHAT_SUCCESS message removes it before it fires.
        handlerLocation.sendEmptyMessageDelayed(WHAT_STOP, 10 * 1000);

        findViewById(R.id.image_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the current text, even if it is empty, and shows the bottom line
                // before the response arrives.
                getNetData(etActivitiesName.getText().toString());
                findViewById(R.id.rv_bottom_line).setVisibility(View.VISIBLE);
            }
        });

        // Replaces any click listener already set on this view, so whichever listener is set last
        // is the one that fires.
        ivMoreDefinite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs an activity name, so an empty field only shows the input prompt.
                if (CommonUtils.isEmpty(etActivitiesName.getText().toString())) {
                    toast(mActivity.getString(R.string.please_input) + mActivity.getString(R.string.activities_name));
                    return;
                }
                mViewModel.initInviteShareData();

            }
        });

        etActivitiesName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the keyboard search action; returning false for any other action
                // keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    YqlUtils.hideInputMethod(mActivity);
                    getNetData(etActivitiesName.getText().toString());
                    findViewById(R.id.rv_bottom_line).setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        etActivitiesName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the result area; typing text only logs and does not
                // search.
                if (CommonUtils.isEmpty(s)) {
                    llShowLayout.setVisibility(View.GONE);
                } else {
                    Logger.d("SignInCommitActivity", "onTextChanged");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // GPS and network updates go to the same listener. The first fix from either provider ends
        // both, because stopLocation removes that listener. If GPS is off or the manager is
        // missing, this is reported as a plain failure.
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // When the manager is missing or GpsUtil.isOpen reports GPS off, neither provider is
            // registered, even if network location is available.
            if (locationManager != null && GpsUtil.isOpen(this)) {
                // GPS定位优先
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000,    // 1秒更新一次
                        1,       // 1米距离
                        myLocationListener);
                // 网络定位备份
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000,    // 1秒更新一次
                            1,       // 1米距离
                            myLocationListener);
                }
                Logger.d(TAG, "startLocation");
            } else {
                // 定位服务不可用，发送失败消息
                handlerLocation.sendEmptyMessage(WHAT_FAIL);
            }
        } catch (SecurityException e) {
            // 处理权限错误
            Logger.e(TAG, "没有定位权限: " + e.getMessage());
            // A permission error gets its own code so that handleMessage asks for the permission
            // again instead of treating it as a general failure.
            handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
        } catch (Exception e) {
            // 处理其他异常
            Logger.e(TAG, "定位异常: " + e.getMessage());
            handlerLocation.sendEmptyMessage(WHAT_FAIL);
        }
    }


    //在子线程中加密请求体，再回到主线程请求网络
    private void getNetData(String valueEdit) {
        // 创建子线程
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // valueEdit was read on the UI thread by the caller, so this worker never touches the
            // EditText.
            SearchCompanyActivitysBody searchCompanyActivitysBody = new SearchCompanyActivitysBody(valueEdit, 1, 100, 2);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(searchCompanyActivitysBody); //全局加密
            // 回到主线程发起请求
            Utils.runOnUiThread(() -> {
                // 确保Activity仍然有效
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // RxUtil.schedulers receives mActivity, and RxCallback delivers the parsed
                    // list to onSuccess.
                    RxManager.getMethod().searchCompanyActivitys(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SearchCompanyActivitysBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<SearchCompanyActivitysBean> notOpenLuckyListBeans, String msg) {
                                    initRecyclerview(notOpenLuckyListBeans);
                                }

                                /**
                                 * 初始化数据集
                                 * @param notOpenLuckyListBeans 搜索到的活动列表
                                 */
                                private void initRecyclerview(List<SearchCompanyActivitysBean> notOpenLuckyListBeans) {
                                    // The adapter receives the processor so that rows can reach
                                    // the same processor as the screen.
                                    mKeywordAdapter = new SignInActivitySearchAdapter(mActivity, notOpenLuckyListBeans, mProcessor);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    rvActivitiesList.setLayoutManager(layoutManager);
                                    rvActivitiesList.setAdapter(mKeywordAdapter);
                                    // A non-empty list shows the list and hides the layout below
                                    // it; an empty or missing list shows a toast and hides the
                                    // list, the result area and the bottom line.
                                    if (!CommonUtils.isEmpty(notOpenLuckyListBeans)) {
                                        rvActivitiesList.setVisibility(View.VISIBLE);
                                        llShowLayout.setVisibility(View.VISIBLE);
                                        llBelowRecyclerviewLayout.setVisibility(View.GONE);
                                    } else {
                                        Toaster.showShort(getString(R.string.please_search_activity_again));
                                        llShowLayout.setVisibility(View.GONE);
                                        rvActivitiesList.setVisibility(View.GONE);
                                        findViewById(R.id.rv_bottom_line).setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            });
        });
    }

    @Override
    protected void initData() {
        // Preferences are set up before the view model's init runs.
        PreferenceUtil.init(this);
        mViewModel.init();
    }

    /**
     * All three bound ids go to the processor, which receives the clicked view itself.
     */
    @OnClick({R.id.iv_back, R.id.btn_sign_in, R.id.iv_more_definite})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public SignInCommitViewModel getViewModel() {
        return mViewModel;
    }

    public SignInCommitProcessor getProcessor() {
        return mProcessor;
    }

    public SignInCommitViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        mTvTitle.setText(this.getResources().getString(R.string.blockchain_check_in));
        UserBean userBean = UserManager.getInstance().getUser();
        // When intoPage is 28, the form is read-only: the list and search icon are hidden, the
        // name field is disabled, and the fields are filled from signUpListResult if that result
        // is present.
        if (mViewData.intoPage == 28) {
            llShowLayout.setVisibility(View.VISIBLE);
            rvActivitiesList.setVisibility(View.GONE);
            llBelowRecyclerviewLayout.setVisibility(View.VISIBLE);
            imageSearch.setVisibility(View.GONE);
            etActivitiesName.setEnabled(false);
            etActivitiesName.setHintTextColor(this.getColor(R.color.c_333333));
            if (!CommonUtils.isEmpty(mViewData.signUpListResult)) {
                etActivitiesName.setText(mViewData.signUpListResult.getActivity());
                tvActivityStartTime.setText(mViewData.signUpListResult.getStartTime());
                tvActivityEndTime.setText(mViewData.signUpListResult.getEndTime());
                tvActivitiesAddress.setText(mViewData.signUpListResult.getAddress());
                tvLimitPeopleNumber.setText(mViewData.signUpListResult.getNumberLimit());
                etEventIntroduction.setText(mViewData.signUpListResult.getComment());
            }
        }
        // The real name is filled in only when the stored auth status is nonzero and the user has
        // a real name.
        if (UserSPUtils.getInstance().getAuthStatus() != 0) {
            if (!CommonUtils.isEmpty(userBean.getRealName())) {
                etName.setText(userBean.getRealName());
            }
        }

        // Runs last so that the button style and area status reflect the latest fix each time the
        // view refreshes.
        setAddress();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is entirely up to the
        // processor.
        mProcessor.back();
    }

    /**
     * 设置地址
     */
    private void setAddress() {
        double distance = 0.00;
        double resultLatitude = mViewData.latitude;
        double resultLongitude = mViewData.longitude;
        Logger.d(TAG, "setAddress resultLatitude" + resultLatitude);
        Logger.d(TAG, "setAddress resultLongitude" + resultLongitude);
        // Example: with an allowed distance of 100 and a measured 150, status becomes 1,
        // signInAddress becomes locationAddress and the next_selector background is set; a
        // measured 80 gives status 0 and next_enabled_seletor.
        if (!CommonUtils.isEmpty(resultLatitude) && !CommonUtils.isEmpty(resultLongitude)) {
            LatLng signInLatLng = new LatLng(resultLatitude, resultLongitude);
            distance = getDistance(currentLatLng, signInLatLng);
            // Being exactly at the allowed distance still counts as inside the area.
            if (distance > mViewData.distance) {
                mViewData.signInAreaStatus = 1;
                mViewData.signInAddress = locationAddress;
                btnSigniIn.setBackgroundResource(R.drawable.next_selector);
                Logger.d(TAG, "setAddress 不在签到区域" + locationAddress);
            } else {
                btnSigniIn.setBackgroundResource(R.drawable.next_enabled_seletor);
                Logger.d(TAG, "setAddress  在签到区域" + locationAddress);
                mViewData.signInAreaStatus = 0;
                mViewData.signInAddress = mViewData.signInAddress;
            }
            Logger.d(TAG, "distance" + distance);
            Logger.d(TAG, "distance currentLatLng " + currentLatLng);
            Logger.d(TAG, "onReceiveLocation latitude" + latitude);
            Logger.d(TAG, "onReceiveLocation longitude" + longitude);
        }
    }

    /**
     * 计算两点间距离（米）
     *
     * @param start 起点
     * @param end   终点
     * @return 距离（米）
     */
    private double getDistance(LatLng start, LatLng end) {
        // Double.MAX_VALUE is larger than any allowed distance, so a missing point always counts
        // as outside the area.
        if (start == null || end == null) {
            LogUtils.e("getDistance: 坐标点为空");
            return Double.MAX_VALUE;
        }

        // 添加日志
        LogUtils.d("getDistance计算: p1=(" + start.latitude + "," + start.longitude +
                "), p2=(" + end.latitude + "," + end.longitude + ")");

        float[] results = new float[1];
        // Location.distanceBetween writes the distance in metres into results[0] as a float; for
        // example, 0.001 degree of latitude comes to roughly 111 metres.
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);

        // 添加结果日志
        LogUtils.d("距离计算结果: " + results[0] + "米");

        return results[0];
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Timeout path: a timeout with no fix yet records WHAT_FAIL and asks for the permission
        // again, and location updates are stopped either way.
        if (msg.what == WHAT_STOP) {
            if (currentState == -1) {
                currentState = WHAT_FAIL;
                getLocationPermission();
                Logger.d(TAG, "WHAT_STOP 定位失败");
            }
            stopLocation();
        } else if (msg.what == WHAT_FAIL_PERMISSION) {
            // After a success, later provider-disabled or permission messages are ignored.
            if (currentState != WHAT_SUCCESS) {
                Logger.d(TAG, "WHAT_FAIL_PERMISSION 定位失败");
                getLocationPermission();
            }
        } else if (msg.what == WHAT_SUCCESS) {
            currentState = WHAT_SUCCESS;
            // Removing the pending stop message keeps a timeout from following a fix that has
            // already succeeded.
            handlerLocation.removeMessages(WHAT_STOP);
            Logger.d(TAG, "WHAT_SUCCESS 定位成功");
        }
        // Every message is reported as handled; WHAT_FAIL has no branch, so it changes no state
        // here.
        return true;
    }

    public class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // The fields are set before setAddress because setAddress reads currentLatLng.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                locationAddress = GpsUtil.getAddressFromLocation(mContext, location);
                currentLatLng = new LatLng(latitude, longitude);
                setAddress();
                locationSuccess = true;
                currentState = WHAT_SUCCESS;
                // The message cancels the pending timeout, and stopLocation then ends updates, so
                // only the first fix is used.
                handlerLocation.sendEmptyMessage(WHAT_SUCCESS);
                stopLocation(); // 获取到位置后停止定位
                Logger.d(TAG, "onLocationChanged latitude: " + latitude);
                Logger.d(TAG, "onLocationChanged longitude: " + longitude);

            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // 位置提供者状态改变时调用
        }

        @Override
        public void onProviderEnabled(String provider) {
            // 位置提供者可用时调用
        }

        /**
         * Turning off either provider is reported as WHAT_FAIL_PERMISSION, which requests the
         * permission again.
         */
        @Override
        public void onProviderDisabled(String provider) {
            // 位置提供者不可用时调用
            handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
        }
    }

    /**
     * 申请运行时定位权限
     */
    private void getLocationPermission() {
        // Only the grant callback is given; denial falls back to the PermissionUtils or callback
        // defaults.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                startLocation(); // 权限获取成功后立即开始定位
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onDestroy() {
        // Updates are detached and the pending timeout is removed before super.onDestroy, so
        // neither the listener nor the stop message reaches a destroyed activity.
        stopLocation();
        if (handlerLocation != null) {
            handlerLocation.removeMessages(WHAT_STOP);
        }
        super.onDestroy();
    }

    /**
     * 停止定位 - 安全版本
     */
    private void stopLocation() {
        // The checks allow this to be called before startLocation ever ran, and errors are only
        // logged so that a failure cannot interrupt onDestroy or handleMessage.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the processor after super has run, whatever the request
        // code.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
