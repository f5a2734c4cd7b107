/*
 * Drives the visitor registration screen: it fills in the user's name and phone, lets the user
 * search for the organization to visit, and gets one device location whose address is stored in
 * the shared view data. Location runs through a Handler this activity serves itself:
 * startLocation, the listener and a 50-second timeout post WHAT_* codes, and handleMessage uses
 * currentState to decide whether to ask for permission again or cancel the timeout. Button clicks
 * and back presses go to the event processor, which can reach the view model and view data through
 * the public getters.
 */
package com.sellevo.signedblock.activity.visit_registration;

import android.Manifest;
import android.content.Context;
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

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.SearchAgenciesVisitAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SearchAgenciesVisitSignInInfoBean;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SearchOrganizationBody;
import com.sellevo.signedblock.event_processor.VisitorRegistrationEventProcessor;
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
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorRegistrationViewData;
import com.sellevo.signedblock.view_model.VisitorRegistrationViewModel;

import java.util.List;

/**
 * 访客登记界面--新设计的
 */
public class VisitorRegistrationActivity extends BaseActivity implements Handler.Callback {

    /**
     * Holds the organization name that both the search icon and the keyboard search action pass to
     * getNetData; clearing it hides the result panel.
     */
    @BindView(R.id.et_access_to_the_agency)
    EditText etAccessToTheAgency;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.et_register_username)
    EditText etRegisteUsername;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    private String TAG = "VisitorRegistrationActivity";

    @BindView(R.id.rv_activities_list)
    RecyclerView rvActivitiesList;
    @BindView(R.id.ll_show_layout)
    LinearLayout llShowLayout;
    @BindView(R.id.ll_below_recyclerview_layout)
    LinearLayout llBelowRecyclerviewLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.view_line_visit_object)
    View viewLineVisitObject;
    @BindView(R.id.view_line_purpose_of_visit)
    View viewLinePurposeOfVisit;
    @BindView(R.id.view_line_id_number)
    View viewLineIdNumber;

    /**
     * Replaced on every successful search, so it only holds the latest result list; it is given
     * mProcessor along with the results.
     */
    SearchAgenciesVisitAdapter mKeywordAdapter;

    private LocationManager locationManager;
    private boolean locationSuccess;
    public static final int WHAT_FAIL = 2;
    public static final int WHAT_FAIL_PERMISSION = 3;
    public static final int WHAT_STOP = 4;
    public static final int WHAT_SUCCESS = 1;
    /**
     * Built in initView on the main thread, so every WHAT_* message it carries is delivered to
     * handleMessage on that thread.
     */
    private Handler handlerLocation;
    private MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * Location outcome: -1 while nothing is known, WHAT_FAIL once the timeout fires first,
     * WHAT_SUCCESS after a fix; once WHAT_SUCCESS it is never changed again.
     */
    private int currentState = -1;
    private VisitorRegistrationViewModel mViewModel = new VisitorRegistrationViewModel(this);
    VisitorRegistrationEventProcessor mProcessor = new VisitorRegistrationEventProcessor(this);
    private VisitorRegistrationViewData mViewData =new VisitorRegistrationViewData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_registration;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化顶部导航栏始终显示在最上面，要注掉系统的toolbar，设置修复错乱
        mBaseToolbar.setVisibility(View.GONE);
        // The layout's own toolbar takes the place of the hidden base toolbar, with a white status
        // bar behind it.
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.white).init();
        //白色沉浸式小字
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mTvTitle.setText(getResources().getString(R.string.visit_registration));
        //定位失败时会通过handler发送消息，需在开始定位前创建
        handlerLocation = new Handler(this);
        // The grant callback also calls startLocation, so location can start from either path; the
        // direct call below reports a missing permission as a SecurityException mapped to
        // WHAT_FAIL_PERMISSION.
        getLocationPermission();
        startLocation();
        //50s定位超时
        handlerLocation.sendEmptyMessageDelayed(WHAT_STOP, 50000);
        //个人信息设置
        UserBean user = UserManager.getInstance().getUser();
        //个人如果未实名认证则需要输入姓名，如果实名则不需要输入姓名
        if (UserSPUtils.getInstance().getAuthStatus() != 0 && !CommonUtils.isEmpty(user.getRealName())) {
            etRegisteUsername.setEnabled(false);
            etRegisteUsername.setText(user.getRealName());
        }else {
            etRegisteUsername.setEnabled(true);
        }
        if (!CommonUtils.isEmpty(user.getUserMobile())) {
            tvPhoneNumber.setText(user.getUserMobile());
        }

        // The search icon runs whatever text is present, including an empty string.
        findViewById(R.id.image_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击搜索
                getNetData(etAccessToTheAgency.getText().toString());
                // The divider is shown before results arrive; initRecyclerview hides it again if
                // the search returns nothing.
                findViewById(R.id.rv_bottom_line).setVisibility(View.VISIBLE);
            }
        });
        //点击软键盘，搜索
        etAccessToTheAgency.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭软键盘
                    YqlUtils.hideInputMethod(mActivity);
                    getNetData(etAccessToTheAgency.getText().toString());
                    //显示底部分割线
                    findViewById(R.id.rv_bottom_line).setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });
        //输入内容清空时隐藏搜索结果
        etAccessToTheAgency.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied field changes the UI; typing never starts a search by itself.
                if(!CommonUtils.isEmpty(s)){
                    Logger.d("SignInCommitActivity", "onTextChanged");
                }else{
                    llShowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 开始位置监听
     */
    private void startLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager or GPS switched off is reported as a plain failure.
            if (locationManager == null || !GpsUtil.isOpen(this)) {
                handlerLocation.sendEmptyMessage(WHAT_FAIL);
                return;
            }
            // GPS reports at most every 1000 ms or 1 m of movement; the network provider shares
            // the same listener when enabled, and whichever reports first wins because the
            // listener stops all updates on its first fix.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, myLocationListener);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, myLocationListener);
            }
            Logger.d(TAG, "startLocation");
        } catch (SecurityException e) {
            Logger.e(TAG, "没有定位权限: " + e.getMessage());
            handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
        } catch (Exception e) {
            Logger.e(TAG, "定位异常: " + e.getMessage());
            // No branch of handleMessage matches WHAT_FAIL, so the message is consumed without
            // changing state and the 50 s timeout still decides the outcome.
            handlerLocation.sendEmptyMessage(WHAT_FAIL);
        }
    }


    @Override
    protected void initData() {
        mViewModel.init();
    }

    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.tv_purpose_of_visit})
    public void click(View view){
        mProcessor.onClick(view);
    }

    public VisitorRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    public VisitorRegistrationEventProcessor getProcessor() {
        return mProcessor;
    }

    public VisitorRegistrationViewData getViewData() {
        return mViewData;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so whether the screen closes depends on the
        // processor.
        mProcessor.back();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The request body is built and encrypted on the single-thread pool, then the subscription is
     * made on the UI thread because the result handler touches views; the destroyed check drops
     * the request if the screen closed meanwhile.
     */
    private void getNetData(String agencyName) {
        //查询单位列表
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SearchOrganizationBody body = new SearchOrganizationBody(agencyName);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().searchAgenciesVisitSignIn(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SearchAgenciesVisitSignInInfoBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SearchAgenciesVisitSignInInfoBean> companyInfoBeans, String msg) {
                                initRecyclerview(companyInfoBeans);
                            }

                            /**
                             * 显示单位搜索结果列表
                             */
                            private void initRecyclerview(List<SearchAgenciesVisitSignInInfoBean> companyInfoBeans) {
                                mKeywordAdapter = new SearchAgenciesVisitAdapter(mActivity,companyInfoBeans,mProcessor);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rvActivitiesList.setLayoutManager(linearLayoutManager);
                                rvActivitiesList.setAdapter(mKeywordAdapter);
                                // An empty list takes the else branch: a toast asks the user to
                                // search again and the panel, list and divider are all hidden.
                                if (!CommonUtils.isEmpty(companyInfoBeans)){
                                    rvActivitiesList.setVisibility(View.VISIBLE);
                                    llShowLayout.setVisibility(View.VISIBLE);
                                    llBelowRecyclerviewLayout.setVisibility(View.GONE);
                                }else{
                                    Toaster.showShort(getString(R.string.please_search_access_to_the_agency));
                                    llShowLayout.setVisibility(View.GONE);
                                    rvActivitiesList.setVisibility(View.GONE);
                                    findViewById(R.id.rv_bottom_line).setVisibility(View.GONE);
                                }
                            }
                        });
            });
        });
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The timeout marks failure only while the state is still unknown and then asks for
        // permission again; updates are stopped either way.
        if (msg.what == WHAT_STOP) {
            //定位超时，需要关掉
            if (currentState == -1) {
                currentState = WHAT_FAIL;
                getLocationPermission();
                Logger.d(TAG, "WHAT_STOP 定位失败");
            }
            stopLocation();
        } else if (msg.what == WHAT_FAIL_PERMISSION) {
            // Skipped after a fix, so a provider switching off later does not prompt again.
            if (currentState != WHAT_SUCCESS) {
                //定位失败提示用户开启权限
                Logger.d(TAG, "WHAT_FAIL_PERMISSION 定位失败");
                getLocationPermission();
            }
        } else if (msg.what == WHAT_SUCCESS) {
            // The literal 1 equals WHAT_SUCCESS; the listener has already set it, so this branch
            // mainly cancels the pending 50 s timeout.
            currentState = 1;
            //定位成功
            handlerLocation.removeMessages(WHAT_STOP);
            Logger.d(TAG, "WHAT_SUCCESS 定位成功");
        }
        return true;
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //开始定位
                        startLocation();
                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed and all pending messages are dropped, so handleMessage does not run
        // after the activity is destroyed.
        stopLocation();
        if (handlerLocation != null) {
            handlerLocation.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 注销定位的监听事件
     */
    private void stopLocation() {
        try {
            // Runs from the listener, the timeout and onDestroy, so it may be called more than
            // once; the null check covers startLocation returning before it got a LocationManager.
            if (locationManager != null && myLocationListener != null) {
                locationManager.removeUpdates(myLocationListener);
            }
        } catch (SecurityException e) {
            Logger.e(TAG, "移除定位监听权限错误: " + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "移除定位监听异常: " + e.getMessage());
        }
    }

    /**
     * Receives fixes from both providers; the first non-null location resolves the address,
     * records success and stops all updates.
     */
    public class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                String locationAddress = GpsUtil.getAddressFromLocation(mContext, location);
                //设置现在的地址
                mViewData.registerAddress = locationAddress;
                locationSuccess = true;
                // Set before the message is posted, so a WHAT_FAIL_PERMISSION already in the queue
                // is ignored when it is handled.
                currentState = WHAT_SUCCESS;
                handlerLocation.sendEmptyMessage(WHAT_SUCCESS);
                stopLocation();
                Logger.d(TAG, "onLocationChanged: " + locationAddress);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            // A provider switched off is treated like a missing permission; with two providers
            // registered this can fire for either one.
            handlerLocation.sendEmptyMessage(WHAT_FAIL_PERMISSION);
        }
    }

    public void refreshAllView() {

    }
}
