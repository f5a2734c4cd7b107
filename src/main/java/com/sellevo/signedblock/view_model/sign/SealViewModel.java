/*
 * Drives the seal-placement screen of SealActivity. It reads the signing setup from the launch
 * intent into the activity's SealViewData, then feeds the contract PDF page by page to a
 * YViewPager through the PdfDataCallback methods. It lets the user place seal, date and ride-seal
 * marks, each recorded as a SignBean in mSignList. Commit first checks the placed marks with
 * checkNonentitySign, then verifies the user by SMS code, face or signing password, then commitPdf
 * uploads the contract. commitAllData turns mSignList into page-relative SealInfoBean coordinates
 * and opens SealConfirmDetailActivity. Location updates fill the coordinate and address fields
 * sent with the commit.
 */
package com.sellevo.signedblock.view_model.sign;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.king.signature.PaintActivity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SelectTheSealListActivity;
import com.sellevo.signedblock.activity.sign.SealActivity;
import com.sellevo.signedblock.activity.sign.SealConfirmDetailActivity;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignDateInfoBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.contract.CheckSealingSmsCodeBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.body.signin_and_signup.SignCommitBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.callback.ResultFaceCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.SignWaySmsCodeOrFaceVerificationDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.manager.FaceManagere;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.AnimatorUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.SealViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.bouncycastle.util.encoders.Hex;

/**
 * Serves three roles: listener for the location updates it requests, click listener for the delete
 * icon (id del_iv) on each placed mark, and page source for the PDF pager.
 */
public class SealViewModel implements LocationListener, View.OnClickListener, PdfDataCallback {

    private static final String TAG = "SealViewModel";
    /**
     * Owning screen; every shared value such as mType, order, seal list data and pageCount is read
     * from and written to its SealViewData.
     */
    SealActivity mActivity;
    private YViewPager mYViewPager;
    private FaceManagere mFaceManagere;

    /**
     * Only set when the device is not rooted and fine-location permission is granted, so every use
     * must tolerate null.
     */
    private LocationManager locationManager;
    /**
     * Handed over by the verification dialog through countDownTimerCancle, so onDestroyCancleTimer
     * can stop it.
     */
    private CustomPwdCountDownTimer mCustomCountDownTimer;
    /**
     * The location fields stay empty strings until onLocationChanged and getAddress fill them;
     * empty values are still sent with the commit if no fix ever arrives.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";
    /**
     * Every mark placed on the document, in placement order. localFlagType is 0 for a seal, 1 for
     * a ride seal held in the ride-seal container, and 2 for a date stamp. calcSignLocation emits
     * SealInfoBeans in this same order.
     */
    private List<SignBean> mSignList = new ArrayList<>();
    /**
     * Flipped by clickRideSealButton; while true, a tap in the seal list goes to addRideSeal
     * instead of placing a normal seal.
     */
    private boolean isRideSealMode;
    private RelativeLayout mRlRideSealRoot;
    private BaseSignRelativeLayout mRlRideSealContainer;
    private ImageView mIvRideSeal;
    SealAdapter mRecyclerAdapter;
    /**
     * Last page height pushed to the ride-seal container, kept so the layout listener only resizes
     * when the height really changes.
     */
    private int mRideSealContainerHeight;
    /**
     * Created on the first open and set back to null by closePdfRenderer; getPageCount reports 0
     * while it is null.
     */
    private YQLPdfRenderer mYqlPdfRenderer;
    /**
     * Kept so the SMS success path and onDestroyCancleTimer can dismiss the dialog that
     * showSignDialog opened.
     */
    private SignWaySmsCodeOrFaceVerificationDialog smsCodeOrFaceVerificationDialog;

    /**
     * When non-empty, commitPdf skips the upload and commits with this id directly.
     */
    private String mServerPdfFileId;
    private View mSealListRootView;

    /**
     * The FaceManagere is created up front so the face option in the verification dialog can start
     * at once.
     */
    public SealViewModel(SealActivity sealActivity) {
        this.mActivity = sealActivity;
        mFaceManagere = new FaceManagere(mActivity);
    }

    /**
     * Call once after the activity's views exist. Steps run in order: copy the launch setup into
     * SealViewData, decide whether sealing is enabled, start location, fetch date-stamp info, bind
     * the seal list adapter, hook page changes, then set the commit button state and refresh the
     * activity.
     */
    public void initSign(RecyclerView rvOEMSealList, YViewPager viewPager,
                         RelativeLayout rlRideSealRoot, BaseSignRelativeLayout rlRideSealContainer,
                         ImageView ivRideSeal, View sealListRootView) {

        SealViewData viewData = mActivity.getViewData();

        // When the extra is missing, CommonUtils.isEmpty skips the block and every SealViewData
        // field keeps its default.
        viewData.mSignSettingDataBean = mActivity.getIntent().getParcelableExtra("signSettingDataBean");
        Logger.d("SealViewModel2 SignSettingDataBean", GsonUtils.toJson(viewData.mSignSettingDataBean));
        if (!CommonUtils.isEmpty(viewData.mSignSettingDataBean)) {
            viewData.mSignMainBean = viewData.mSignSettingDataBean.getSignMainBean();
            viewData.mMainId = viewData.mSignMainBean.getId();
            viewData.mMainName = viewData.mSignMainBean.getName();
            viewData.mType = viewData.mSignMainBean.getType();
            viewData.userType = viewData.mSignMainBean.getUserType();
            viewData.contractType = viewData.mSignSettingDataBean.getContractType();
            viewData.draftId = viewData.mSignSettingDataBean.getDraftId();
            viewData.contractExpirationDate = viewData.mSignSettingDataBean.getContractExpirationDate();
            viewData.serverPdfFileId = viewData.mSignSettingDataBean.getContractFileId();
            viewData.order = viewData.mSignSettingDataBean.getmOrder();
            viewData.contractName = viewData.mSignSettingDataBean.getContractName();
            viewData.contractFileName = viewData.mSignSettingDataBean.getContractFileName();
            viewData.contractPath = viewData.mSignSettingDataBean.getContractFilePath();
            viewData.attachFileId = viewData.mSignSettingDataBean.getFileAttachFileId();

            // mType 2 is the company flow, where the main party's id and name double as the
            // company fields. Any other type sends null company values.
            if (viewData.mType == 2) {
                viewData.companyId = viewData.mMainId;
                viewData.companyName = viewData.mMainName;
            } else {
                viewData.companyId = null;
                viewData.companyName = null;
            }


            // Holds at most one entry, the single attachment id, or is empty when there is none.
            List<String> fileIdList = new ArrayList<>();
            if (!CommonUtils.isEmpty(viewData.attachFileId)) {
                fileIdList.add(viewData.attachFileId);
            }
            viewData.enclosureFileIdList = fileIdList;

            // ccUserIdList is only assigned inside the loop, so it keeps its previous value when
            // no copied people are listed.
            List<String> userIdList = new ArrayList<>();
            for (MainPartViewBean mainPartViewBean : viewData.mSignSettingDataBean.getPeopleWhoCopiedBeanList()) {
                userIdList.add(mainPartViewBean.getUserId());
                viewData.ccUserIdList = userIdList;
            }
        }

        Logger.d("commitAllData viewData.mMainId","mMainId:"+viewData.mMainId);
        // In the company flow, orders 0 to 4 enable sealing. Any other order finishes the activity
        // and returns before any view is bound. Outside the company flow, isSealEnable keeps
        // whatever value SealViewData already holds.
        if (viewData.mType == 2) {
            switch (viewData.order) {
                case 0:
                case 1:
                case 2:
                case 3:
                    if (viewData.userType == 1 || viewData.userType == 2) {
                        Logger.d("initSign","viewData.userType"+viewData.userType);
                        Logger.d("initSign","aaaa");
                        viewData.isSealEnable = true;
                        // Example: userType 1 with approvalFlowCount 0 takes style 0, and with
                        // approvalFlowCount 2 takes style 1.
                        if (viewData.approvalFlowCount <= 0) {
                            viewData.mCommitStyleType = 0;
                            Logger.d("initSign","bbb");
                        } else {
                            viewData.mCommitStyleType = 1;
                            Logger.d("initSign","cccc");
                        }
                    } else {
                        viewData.isSealEnable = true;
                        viewData.mCommitStyleType = 1;
                        Logger.d("initSign","dddd");
                    }
                    break;
                case 4:
                    viewData.isSealEnable = true;
                    viewData.mCommitStyleType = 0;

                    break;
                default:
                    mActivity.finish();
                    Logger.d("initSign","eeee");
                    return;
            }
        }
        viewData.mCommitStyleType = 0;

        this.mIvRideSeal = ivRideSeal;
        this.mYViewPager = viewPager;
        this.mRlRideSealRoot = rlRideSealRoot;
        this.mRlRideSealContainer = rlRideSealContainer;
        this.mSealListRootView = sealListRootView;
        // Uses the network provider with zero interval and distance so the first fix arrives as
        // early as possible. onLocationChanged unregisters after that fix.
        if (!DeviceUtils.isDeviceRooted()) {
            int permission_check = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission_check == PackageManager.PERMISSION_GRANTED) {
                locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                //设置监听器，自动更新的最小时间间隔与最小位移变化均为0
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            }
        }
        // Fetched now so the date-stamp id and url are ready before the user taps addDate.
        getSignDateInfo();

        // The adapter shares the SealViewData list, so code that changes that list only needs
        // notifyDataSetChanged to refresh the row.
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mActivity.getViewData().mSignOrSealData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOEMSealList.setLayoutManager(mLayoutManager);
        rvOEMSealList.setAdapter(mRecyclerAdapter);
        // Both the list load and the tap handler depend on sealing being enabled; otherwise the
        // list stays empty and inert.
        if (viewData.isSealEnable) {
            getSealList();
            mRecyclerAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    addSign(position);
                }
            });
        }

        // In the company flow the ride-seal container is resized to the height of each newly
        // selected page, so cross-page seals line up with it.
        if (viewData.mType == 2 ) {
            mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    View currentSignCustomRL = getCurrentSignCustomRL();
                    if (currentSignCustomRL == null) {
                        return;
                    }
                    mRlRideSealContainer.changeHeight(currentSignCustomRL.getMeasuredHeight());
                }
            });
        }

        // Sets the starting enabled state of the commit button without showing a toast.
        checkNonentitySign(false);
        mActivity.refreshAllView();
    }

    /*
    获取签署时间pdf
     */
    public void getSignDateInfo() {
        // Stores the id and url of the date-stamp image. An empty response leaves the previous
        // values, and addDate later prefixes the url with the user's file base url.
        RxManager.getMethod().getSignDateInfo()
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<SignDateInfoBean>(mActivity) {
                    @Override
                    public void onSuccess(SignDateInfoBean signDateInfoBean, String message) {
                        if (!CommonUtils.isEmpty(signDateInfoBean)) {
                            mActivity.getViewData().signDateFileId = signDateInfoBean.getId();
                            mActivity.getViewData().signDateFileUrl = signDateInfoBean.getUrl();
                        }
                    }
                });
    }

    /**
     * Reuses one renderer across calls; only the first call creates it.
     */
    public void open(File pdfFile) {
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(pdfFile);
    }

    /**
     * Releases the renderer and drops it, so a later open builds a new one.
     */
    public void closePdfRenderer() {
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    /**
     * Also caches the count in SealViewData.pageCount, which commitAllData and the seal-selection
     * intent pass on.
     */
    @Override
    public int getPageCount() {
        int pageCount = 0;
        if (mYqlPdfRenderer != null) {
            pageCount = mYqlPdfRenderer.getPageCount();
        }
        mActivity.getViewData().pageCount = pageCount;
        return pageCount;
    }

    /**
     * Expects open to have been called, since the renderer is used without a null check. The
     * page's SignCustomRelativeLayout receives the marks that belong to this position.
     */
    @Override
    public View getPageView(int position) {
        View pageView = mYqlPdfRenderer.getPageView(position);
        SignCustomRelativeLayout rl = pageView.findViewById(R.id.item_pdf_signrl);
        if (mActivity.getViewData().mType == 2) {
            // Resizes the ride-seal container only for the page currently shown, and only when its
            // measured height differs from the last one applied.
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mYViewPager.getCurrentItem() != position) {
                        return;
                    }
                    if (rl.getMeasuredHeight() == mRideSealContainerHeight) {
                        return;
                    }
                    mRideSealContainerHeight = rl.getMeasuredHeight();
                    mRlRideSealContainer.changeHeight(rl.getMeasuredHeight());
                }
            };
            rl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // The view tree observer can differ after a page view is reattached, so the listener
            // is moved to the current observer on attach and removed on detach.
            rl.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            });
        }
        // removeSignFloatingView reads this tag to find the page a mark lives on.
        pageView.setTag(R.id.position, position);
        // Re-adds every mark of this page whenever the pager rebuilds it. Ride seals
        // (localFlagType 1) are skipped because they live in the ride-seal container, not on a
        // page.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.pagePosition != position) {
                continue;
            }
            if (signBean.localFlagType == 1) {
                continue;
            }
            rl.addSignView(signBean, this);
        }

        return pageView;
    }


    /**
     * Uploads the captured face image. On success the commit continues with a fresh wait dialog;
     * on failure nothing happens and the user stays on the screen.
     */
    public void faceResult(String path) {
        mFaceManagere.upLoadFaceFile(path, new ResultFaceCallback() {
            @Override
            public void onSuccess(Object object) {
                Logger.d(TAG, "faceResult onSuccess");
                commitPdf(showCommitDialog(), false);
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    /**
     * 获取印章列表
     */
    private void getSealList() {
        SealViewData viewData = mActivity.getViewData();
        if (viewData.mType == 1) {
            getPersonSignList(viewData);
        }
    }

    /**
     * 获取个人印章列表
     *
     * @param viewData
     */
    private void getPersonSignList(SealViewData viewData) {
        // Encrypts the request body on the single-thread pool, then sends it from the UI thread,
        // skipping the request if the activity is already destroyed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignOrSealListBody signOrSealListBody = new SignOrSealListBody("1.0",
                    viewData.mMainId, String.valueOf(viewData.mType));
            GlobalBody body = CustomEncryptUtil.customEncrypt(signOrSealListBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSignOrSealList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignOrSealListBean> temps, String message) {
                                // Appends without clearing, unlike firstSetSignOrSealList, which
                                // replaces the list.
                                mActivity.getViewData().mSignOrSealData.addAll(temps);
                                mRecyclerAdapter.notifyDataSetChanged();
                            }
                        });

            });

        });

    }


    /**
     * Scans the pager's current children for the page whose position tag matches the bean. The
     * cast assumes every child carries the tag set in getPageView. The bean is then removed from
     * each SignCustomRelativeLayout directly under that page.
     */
    public void removeSignFloatingView(SignBean bean) {
        int childCount = mYViewPager.getChildCount();

        if (childCount <= 0) {
            return;
        }
        for (int j = 0; j < childCount; j++) {
            View view = mYViewPager.getChildAt(j);
            int position = (int) view.getTag(R.id.position);
            if (bean.pagePosition != position) {
                continue;
            }
            if (!(view instanceof ViewGroup)) {
                continue;
            }
            ViewGroup pageView = (ViewGroup) view;
            if (pageView.getChildCount() <= 0) {
                continue;
            }
            for (int k = 0; k < pageView.getChildCount(); k++) {
                View temp = pageView.getChildAt(k);
                if (!(temp instanceof SignCustomRelativeLayout)) {
                    continue;
                }
                SignCustomRelativeLayout signCustomRelativeLayout = (SignCustomRelativeLayout) temp;
                signCustomRelativeLayout.removeFloatingView(bean);
            }
        }
    }

    /**
     * Hides the seal list and places the seal chosen at objPosition on the page now shown. The
     * bean joins mSignList only when the page layout accepts it, which keeps the list and the
     * views in step.
     */
    public void addSign(int objPosition) {
        mSealListRootView.setVisibility(View.GONE);
        if (isRideSealMode) {
            addRideSeal(objPosition);
            return;
        }
        SignOrSealListBean signOrSealListBean = mActivity.getViewData().mSignOrSealData.get(objPosition);

        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        // The image url is the user's file base url followed by the seal's relative path.
        signBean.url = UserManager.getInstance().getUser().getFileUrl() +  signOrSealListBean.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 0;
        signBean.imgType = 2;
        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if (currentSignCustomRL != null && currentSignCustomRL.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
        checkNonentitySign(false);
    }

    /**
     * Places a ride seal in the shared container, up to 2 at once. Example: with two type-1 beans
     * already in mSignList, rideCount is 2 and the limit toast is shown. The button image switches
     * to its completed state once one is accepted.
     */
    private void addRideSeal(int position) {
        int rideCount = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean temp = mSignList.get(i);
            if (temp.localFlagType == 1) {
                rideCount++;
            }
        }
        if (rideCount == 2) {
            Toaster.showShort(R.string.ride_seal_count_out_limit);
            return;
        }
        SignOrSealListBean signOrSealListBean = mActivity.getViewData().mSignOrSealData.get(position);

        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        signBean.type = 1;
        signBean.imgType = 2;
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 1;
        if (mRlRideSealContainer != null && mRlRideSealContainer.addSignView(signBean, this)) {
            mSignList.add(signBean);
            mIvRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg_comple);
        }
    }

    /**
     * Expects the SignCustomRelativeLayout to be the first child of the current page view. It
     * returns null when no page is shown or the layout differs.
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        View sealCustomRL = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        if (sealCustomRL instanceof ViewGroup) {
            ViewGroup pageView = (ViewGroup) sealCustomRL;
            if (pageView.getChildCount() > 0) {
                sealCustomRL = pageView.getChildAt(0);
                if (sealCustomRL instanceof SignCustomRelativeLayout) {
                    return (SignCustomRelativeLayout) sealCustomRL;
                }
            }
        }
        return null;
    }

    /**
     * 查询印章列表
     */
    public void firstSetSignOrSealList() {
        SealViewData viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignOrSealListBody signOrSealListBody = new SignOrSealListBody("1.0",
                    viewData.mMainId, String.valueOf(viewData.mType));
            GlobalBody body = CustomEncryptUtil.customEncrypt(signOrSealListBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSignOrSealList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<SignOrSealListBean> temps, String message) {
                                mActivity.getViewData().mSignOrSealData.clear();
                                mActivity.getViewData().mSignOrSealData.addAll(temps);
                                mRecyclerAdapter.notifyDataSetChanged();
                                if (mActivity.getViewData().mSignOrSealData.size() > 0) {
                                    addSign(0);
                                }
                            }
                        });


            });

        });


    }

    /**
     * Commit is enabled only when at least one localFlagType 0 seal is placed; date stamps and
     * ride seals alone never enable it. sizeMax counts all marks, and 50 or more disables commit
     * with a limit toast. Example: 3 date stamps and no seal leave commit off, with a prompt when
     * isToast is true. When sealing is disabled, commit is always on.
     */
    private boolean checkNonentitySign(boolean isToast) {
        SealViewData viewData = mActivity.getViewData();
        viewData.mCommitEnalbe = false;
        if (viewData.isSealEnable) {
            int sizeMax = 0;
            for (int i = 0; i < mSignList.size(); i++) {
                SignBean signBean = mSignList.get(i);
                sizeMax ++;

                if (signBean.localFlagType == 0) {
                    viewData.mCommitEnalbe = true;
                }
            }
            if (isToast && !viewData.mCommitEnalbe) {
                Toaster.showShort(R.string.please_sign_later_commit);
            } else {
                if (sizeMax >= 50){
                    Toaster.showShort(R.string.add_max_seal_number_limit_tips);
                    viewData.mCommitEnalbe = false;
                }
            }
        } else {
            viewData.mCommitEnalbe = true;
        }


        // Always pushes the result to the activity so the button matches, whichever branch ran.
        mActivity.updateCommitEnalbe();
        return viewData.mCommitEnalbe;
    }

    /**
     * 发起者方法
     */
    public void intentCommit() {
        if (!checkNonentitySign(true)) {
            return;
        }

        WaitDialog waitDialog = new WaitDialog(mActivity);
        waitDialog.showDialog();
        SealViewData viewData = mActivity.getViewData();
        waitDialog.setInfo(mActivity.getString(R.string.sponsor_sign_wait_info));

        if (viewData.mType == 1) {
            switch (viewData.order) {
                case 0:
                case 1:
                case 2:
                case 3:
                    face(waitDialog);
                    break;
                case 4:
                    // 直接提交最终签署文件
                    commitPdf(waitDialog, false);
                    break;
            }
        } else if (viewData.mType == 2) {
            switch (viewData.order) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    face(waitDialog);
                    break;
            }
        }
    }


    /**
     * Creates and shows a new wait dialog for the commit. commitAllData dismisses it, or the
     * upload callback does on error.
     */
    @NonNull
    final WaitDialog showCommitDialog() {
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.sponsor_sign_wait_info));
        waitDialog.showDialog();
        return waitDialog;
    }

    /**
     * Only swaps the wait dialog for the verification dialog; face capture starts when the user
     * picks it there.
     */
    private void face(WaitDialog waitDialog) {
        waitDialog.dismiss();
        showSignDialog();
    }

    /**
     * 签署验证弹窗
     */
    public void showSignDialog() {
        SignWaySmsCodeOrFaceVerificationDialog signFaceOrPwdDialog = new SignWaySmsCodeOrFaceVerificationDialog(mActivity, new SignWaySmsCodeOrFaceVerificationDialog.CallBackOnClick() {
            @Override
            public void clickBtnType(int clickType, String smsCode) {
                if (clickType == 1) { //去验证验证码
                    if (CommonUtils.isEmpty(smsCode)) {
                        Toaster.showShort("请先输入验证码");
                    } else {
                        checkSealingSmsCode(smsCode);
                    }
                } else if (clickType == 2) {
                    mFaceManagere.face();
                } else if (clickType == 3) {
                    smsCodeOrFaceVerificationDialog.dismiss();
                    showSignPwdBoard();
                }
            }

            @Override
            public void countDownTimerCancle(CustomPwdCountDownTimer customPwdCountDownTimer) {
                mCustomCountDownTimer = customPwdCountDownTimer;

            }
        });
        smsCodeOrFaceVerificationDialog = signFaceOrPwdDialog;
        signFaceOrPwdDialog.showDialog();
    }


    /**
     * Showing is posted to the pager so it runs once the pager can anchor a popup; the entered
     * password goes to checkOutSignPwd.
     */
    public void showSignPwdBoard() {
        PopEnterPassword pwdBoard = new PopEnterPassword(mActivity);
        mYViewPager.post(() -> {
            pwdBoard.showAtLocation(mYViewPager, Gravity.CENTER, 0, 0);
        });
        pwdBoard.initPasswordInput(mActivity, pwd -> {
            checkOutSignPwd(pwd);
        });

    }

    /**
     * 验证短信验证码
     *
     * @param smsCode
     */
    public void checkSealingSmsCode(String smsCode) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            CheckSealingSmsCodeBody checkSealingSmsCodeBody = new CheckSealingSmsCodeBody(smsCode);
            GlobalBody body = CustomEncryptUtil.customEncrypt(checkSealingSmsCodeBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().checkSealingSmsCode(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object s, String message) {
                                smsCodeOrFaceVerificationDialog.dismiss();
                                smsCodeOrFaceVerificationDialog = null;
                                commitPdf(showCommitDialog(), false);
                            }
                        });
            });
        });
    }


    /**
     * Call when the activity is destroyed; it stops location updates, the SMS countdown and the
     * open verification dialog.
     */
    public void onDestroyCancleTimer(){
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mCustomCountDownTimer != null){
            mCustomCountDownTimer.cancel();
        }
        if (smsCodeOrFaceVerificationDialog!=null){
            smsCodeOrFaceVerificationDialog.dismiss();
            smsCodeOrFaceVerificationDialog =null;
        }

    }

    /**
     * If a server file id was set, it commits at once. Otherwise it uploads the file at
     * contractPath as the multipart part "file" and commits with the returned id. b is passed
     * through unchanged as commitAllData's third argument.
     */
    public void commitPdf(final BaseDialog waitDialog, final boolean b) {

        if (!TextUtils.isEmpty(mServerPdfFileId)) {
            commitAllData(waitDialog, mServerPdfFileId, b);
            Logger.d(TAG, "commitPdf commitAllData");
            return;
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> map = new HashMap<>();
            map.put("saveType", "6");
            Gson gson = new Gson();

            String jsonStr = gson.toJson(map);

            //密钥
            String key = RandomUtil.getRandom(16);
            String keyB = null;
            try {
                AESOperator.getInstance();
                // AES-encrypts the JSON of the saveType map with the random key.
                keyB = AESOperator.encrypt(key, jsonStr, "1571925183403747");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String value = null;

            try {
                // The random key itself is encrypted with SM2Utils under the inline hex key.
                value = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Map<String, String> map2 = new HashMap<>();


            // contractPath comes from the launch bean's contract file path and must point to a
            // readable file for the upload to succeed.
            final File pdfFile = new File(mActivity.getViewData().contractPath);
            map2.put("key", value);
            map2.put("value", keyB);
            map2.put("filename", pdfFile.getName());

            MediaType type = MediaType.parse("multipart/form-data");
            RequestBody file = RequestBody.create(type, pdfFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", pdfFile.getName(), file);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().uploadSingleFileNew(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onSuccess(UploadFileBean uploadFileBean, String message) {
                                Logger.d(TAG, "commitPdf onSuccess" + message);
                                commitAllData(waitDialog, uploadFileBean.getId(), b);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                if (isError) {
                                    if (waitDialog != null) {
                                        waitDialog.dismiss();
                                    }
                                }
                            }
                        });
            });

        });
    }


    /**
     * 校验签署密码
     */
    public void checkOutSignPwd(String pwd) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                byte[] out = new byte[32];  //32个byte在执行补齐之后是64个字符
                String mobileAndPwd = UserManager.getInstance().getUser().getUserMobile() + pwd;
                byte[] srcData = mobileAndPwd.getBytes();

                SM3Digest digest = new SM3Digest();
                digest.update(srcData, 0, srcData.length);
                digest.doFinal(out, 0);
                String sm3Str = new String(Hex.encode(out));

                PwdBody pwdBody = new PwdBody(UserManager.getInstance().getUserId(), sm3Str);
                GlobalBody body = CustomEncryptUtil.customEncrypt(pwdBody);
                RxManager.getMethod().checkOutSignPwd(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String message) {
                                commitPdf(showCommitDialog(), false);
                            }
                        });

            });

        });

    }

    /**
     * Dismisses the wait dialog first so it closes on every exit. When sealing is enabled and any
     * mark cannot be measured, or no mark produces an entry, it toasts and stops so the user can
     * retry. Otherwise it passes the contract, location and seal data to SealConfirmDetailActivity
     * and finishes this screen.
     */
    final void commitAllData(BaseDialog waitDialog, String serverPdfFileId, boolean isShowSignSuccessDialog) {
        if(waitDialog != null){
            waitDialog.dismiss();
        }

        SealViewData viewData = mActivity.getViewData();
        ArrayList<SealInfoBean> sealInfoBeanList = null;
        if (viewData.isSealEnable) {
            sealInfoBeanList = new ArrayList<>();
            // calcSignLocation returns true on failure, so either a failure or an empty result
            // stops the commit.
            if (calcSignLocation(sealInfoBeanList) || sealInfoBeanList.size() == 0) {
                Toaster.showShort(sealInfoBeanList.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
                return;
            }
            LogUtils.d("commitAllData sealInfoBeanList  aa");

        } else {
            LogUtils.d("commitAllData sealInfoBeanList  bb");
        }
        // The body is only built and logged; the confirm screen gets its data through the intent
        // extras below.
        SignCommitBody signCommitBody = new SignCommitBody(
                viewData.contractName,
                viewData.contractFileName,
                viewData.draftId,
                viewData.contractExpirationDate,
                viewData.serverPdfFileId,
                viewData.enclosureFileIdList,
                viewData.ccUserIdList,
                viewData.companyId,
                viewData.mType,
                viewData.contractType,
                viewData.mMainId,
                viewData.companyName,
                viewData.order,
                viewData.pageCount,
                viewData.mSignSettingDataBean.getSignatoryList(),
                mLongitude,
                mLatitude,
                mCountry,
                mProvince,
                mCity,
                mArea,
                mStreet,
                0,
                sealInfoBeanList,
                null,
                viewData.esealId,
                viewData.selSealType,
                "",
                viewData.useSealCount


        );

        Logger.d(TAG, "signCommitBody" + GsonUtils.toJson(signCommitBody));
        // Also kept on the activity's view data, next to the copy passed as an extra.
        mActivity.getViewData().sealInfoBeanList = sealInfoBeanList;
        Intent intent = new Intent(mActivity, SealConfirmDetailActivity.class);
        intent.putExtra("signSettingDataBean", viewData.mSignSettingDataBean);
        intent.putExtra("selSealType", viewData.selSealType);
        intent.putParcelableArrayListExtra("sealInfoBeanList", (ArrayList<? extends Parcelable>) sealInfoBeanList);
        intent.putExtra("longitude", mLongitude);
        intent.putExtra("latitude", mLatitude);
        intent.putExtra("country", mCountry);
        intent.putExtra("province", mProvince);
        intent.putExtra("city", mCity);
        intent.putExtra("area", mArea);
        intent.putExtra("street", mStreet);
        intent.putExtra("flowId", "");
        intent.putExtra("pageCount", mActivity.getViewData().pageCount);
        intent.putExtra("mac", viewData.mac);
        intent.putExtra("esealId", viewData.esealId);
        intent.putExtra("inKindLisense", viewData.inKindLisense);
        intent.putExtra("inKindType", viewData.inKindType);
        intent.putExtra("sealCode", viewData.sealCode);
        intent.putExtra("useStatus", viewData.useStatus);
        mActivity.startActivity(intent);
        mActivity.finish();
    }


    /**
     * Converts each mark to page fractions and returns true as soon as a needed size is zero or a
     * view is missing. Normal and date marks use their centre point. Example: a 100x60 seal at
     * (200, 300) on a 1000x1400 page gives X (50+200)/1000 = 0.25, Y (30+300)/1400 ≈ 0.236, width
     * fraction 0.1 and height fraction ≈ 0.043. Page numbers are 1-based.
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeanList) {
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setImgType(signBean.imgType);
            sealInfoBean.setEsealId(signBean.esealId);
            sealInfoBean.setPagesNum(signBean.pagePosition+1);
            float sealFloatWidth = signBean.localWidth;
            float sealFloatHeight = signBean.localHeight;
            // Ride seals are measured against the current page's width and the container's height,
            // and their view is found by its SignBean tag.
            if (signBean.localFlagType == 1) {
                SignCustomRelativeLayout signRelativeLayout = getCurrentSignCustomRL();
                if (signRelativeLayout == null) {
                    return true;
                }
                int pageWidth = signRelativeLayout.getMeasuredWidth();
                int pageHeight = mRlRideSealContainer.getMeasuredHeight();
                View signView = mRlRideSealContainer.findViewWithTag(signBean);
                if (pageWidth == 0 || pageHeight == 0 || signView == null || signView.getMeasuredHeight() == 0 || signView.getMeasuredWidth() == 0 || signBean.localWidth == 0 || signBean.localHeight == 0) {
                    return true;
                }
                // Example: view Y 400, top padding 10 and height 80 give 400+10+40 = 450; in a
                // 1500-pixel container that is a Y fraction of 0.3.
                float sealFinalX2 = (signView.getY() + signBean.floatingPaddingTop + signBean.localHeight / 2) * 1f; // 追加y的坐标
                float sealFinalY2 = signBean.locationX + signBean.floatingPaddingTop + signBean.localWidth / 2;

                sealInfoBean.setLocationX(0.955749f); // 骑缝章横向位置固定在页面右侧

                sealInfoBean.setLocationY(sealFinalX2 / pageHeight);   //点签留痕位置

                sealInfoBean.setLocationXPercent(signBean.localWidth * 1F / pageWidth);
                sealInfoBean.setLocationYPercent(signBean.localHeight * 1F / pageHeight);
                sealInfoBeanList.add(sealInfoBean);
            } else {
                float sealFinalX = signBean.locationX;
                float sealFinalY = signBean.localtionY;
                int parentWidth = signBean.parentWidth;
                int parentHeight = signBean.parentHeight;

                if (parentWidth == 0 || parentHeight == 0 || sealFloatWidth == 0 || sealFloatHeight == 0) {
                    return true;
                }

                float sealFinalX2 = ((sealFloatWidth / 2) + sealFinalX) / parentWidth;
                float sealFinalY2 = ((sealFloatHeight / 2) + sealFinalY ) / parentHeight;
                float locationXPercent = sealFloatWidth * 1F / parentWidth;
                float locationYPercent = sealFloatHeight * 1F / parentHeight;

                // Only types 0 and 2 are emitted; any other localFlagType is skipped and produces
                // no entry.
                switch (signBean.localFlagType) {
                    case 0://签名章
                        sealInfoBean.setLocationX(sealFinalX2);
                        sealInfoBean.setLocationY(sealFinalY2);
                        sealInfoBean.setLocationXPercent(locationXPercent);
                        sealInfoBean.setLocationYPercent(locationYPercent);
                        break;
                    case 2://日期章
                        sealInfoBean.setLocationX(sealFinalX2);
                        sealInfoBean.setLocationY(sealFinalY2);
                        sealInfoBean.setLocationXPercent(locationXPercent);
                        sealInfoBean.setLocationYPercent(locationYPercent);
                        break;
                    default:
                        continue;
                }

                Logger.d(TAG, "parentWidth ======" + parentWidth);
                Logger.d(TAG, "parentHeight ======" + parentHeight);
                Logger.d(TAG, "sealFloatWidth ======" + sealFloatWidth);
                Logger.d(TAG, "sealFloatHeight ======" + sealFloatHeight);
                Logger.d(TAG, "sealFinalX2 ======" + sealFinalX);
                Logger.d(TAG, "sealFinalY2 ======" + sealFinalY);
                Logger.d(TAG, "sealInfoBean ======" + sealInfoBean);
                Logger.d(TAG, "bean ======" + GsonUtils.toJson(signBean));
                sealInfoBeanList.add(sealInfoBean);
            }
        }
        return false;
    }


    /**
     * The company flow always opens the seal-selection screen. The personal flow with no seals
     * prompts the user to draw a signature in PaintActivity (request code 100). Otherwise it shows
     * or hides the seal list.
     */
    public void pickSignOrSeal() {
        SealViewData viewData = mActivity.getViewData();
        if (mActivity.getViewData().mSignOrSealData == null) {
            return;
        }
        if (mActivity.getViewData().mType == 2) {
            // 企业流程 才可以选择三方印章
            startActivitySelectTheSealList(viewData);
            return;
        }
        if (mActivity.getViewData().mSignOrSealData.isEmpty()) {
            Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
            Intent intent3 = new Intent(mActivity, PaintActivity.class);
            intent3.putExtra("crop", false);
            intent3.putExtra("format", "PNG");
            mActivity.startActivityForResult(intent3, 100);
            return;
        }
        toggleSealListShow();
    }

    /**
     * Starts the selection screen for result with request code 74, passing the location fields,
     * seal fields, contract details and signatory list.
     */
    private void startActivitySelectTheSealList(SealViewData viewData) {
        Intent intent = new Intent(mActivity, SelectTheSealListActivity.class);
        intent.putExtra("signSettingDataBean", viewData.mSignSettingDataBean);
        intent.putExtra("selSealType", viewData.selSealType);
        intent.putParcelableArrayListExtra("sealInfoBeanList", null);
        intent.putExtra("longitude", mLongitude);
        intent.putExtra("latitude", mLatitude);
        intent.putExtra("country", mCountry);
        intent.putExtra("province", mProvince);
        intent.putExtra("city", mCity);
        intent.putExtra("area", mArea);
        intent.putExtra("street", mStreet);
        intent.putExtra("flowId", "");
        intent.putExtra("pageCount", mActivity.getViewData().pageCount);
        intent.putExtra("mac", viewData.mac);
        intent.putExtra("esealId", viewData.esealId);
        intent.putExtra("inKindLisense", viewData.inKindLisense);
        intent.putExtra("inKindType", viewData.inKindType);
        intent.putExtra("sealCode", viewData.sealCode);
        intent.putExtra("useStatus", viewData.useStatus);
        intent.putExtra("companyId", viewData.mMainId);
        intent.putExtra("contractName", viewData.contractName);
        intent.putExtra("contractExpirationDate", viewData.contractExpirationDate);
        intent.putExtra("mOrder", viewData.order);
        intent.putExtra("serverPdfFileId", viewData.serverPdfFileId);
        intent.putParcelableArrayListExtra("signList", (ArrayList<? extends Parcelable>) viewData.mSignSettingDataBean.getSignatoryList());
        mActivity.startActivityForResult(intent, 74);
    }

    /**
     * 控制印章列表的的显示状态
     */
    private void toggleSealListShow() {
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


    /**
     * 当地理位置有上报时会调用此方法
     * location即为当前的地理位置信息
     */
    @Override
    public void onLocationChanged(Location location) {
        //获取纬度 有正负
        double latitude = location.getLatitude();

        //获取经度 有正负
        double longitude = location.getLongitude();

        // Kept as strings because they are passed on as intent extras unchanged.
        mLatitude = String.valueOf(latitude);

        mLongitude = String.valueOf(longitude);

        LogUtils.d("onLocationChanged latitude" + latitude);

        LogUtils.d("onLocationChanged longitude" + longitude);
        // Reverse geocoding blocks, so it runs on the pool. Updates are removed after the first
        // fix, so only that fix is ever used.
        if (mLatitude != null && mLatitude != "") {
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                    getAddress(Double.parseDouble(mLongitude), Double.parseDouble(mLatitude)));
            //移除对地址的监听
            locationManager.removeUpdates(this);
        }

    }

    /**
     * No-ops; provider and status changes leave the stored fix as it is.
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


    /**
     * Blocking reverse geocode of the first matching address. It fills the country, province,
     * city, area and street fields, and returns the province, locality and sub-locality joined
     * together. With no result or an IOException, the fields stay unchanged and the address-line
     * text is returned instead, which may be empty.
     */
    public String getAddress(double longitude, double latitude) {
        Geocoder geocoder = new Geocoder(mActivity);
        Geocoder.isPresent();
        StringBuilder sb = new StringBuilder();
        try {
            List<Address> address_list = geocoder.getFromLocation(latitude, longitude, 1);
            if (address_list != null && address_list.size() > 0) {
                Address address = address_list.get(0);
                for (int index = 0; index < address.getMaxAddressLineIndex(); index++) {
                    if (index == 0) {
                        sb.append(address.getAddressLine(index));
                        sb.append("-");
                    }
                    if (index == 1) {
                        sb.append(address.getAddressLine(index));
                        break;
                    }
                }
                String abbreviationName = address.getAdminArea() + address.getLocality() + address.getSubLocality();

                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();

                return abbreviationName;
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Deletes the mark stored in the icon's R.id.obj tag. The view is removed from the container
     * or from its page, the bean leaves mSignList, and the commit state is rechecked. In ride mode
     * the button image then shows whether any ride seal remains.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.del_iv) {
            SignBean bean = (SignBean) v.getTag(R.id.obj);
            if (bean == null) {
                return;
            }
            if (bean.localFlagType == 1) {
                mRlRideSealContainer.removeFloatingView(bean);
            } else {
                removeSignFloatingView(bean);
            }
            mSignList.remove(bean);
           checkNonentitySign(false);
            if (isRideSealMode) {
                int rideCount = 0;
                for (int i = 0; i < mSignList.size(); i++) {
                    SignBean temp = mSignList.get(i);
                    if (temp.localFlagType == 1) {
                        rideCount++;
                    }
                }
                mIvRideSeal.setImageResource(rideCount>0?R.mipmap.ride_seal_btn_bg_comple:R.mipmap.ride_seal_btn_bg);
            }
        }
    }


    /**
     * Places a date stamp on the current page using the id and url from getSignDateInfo. Dates
     * never enable commit, since checkNonentitySign counts only localFlagType 0.
     */
    public void addDate() {
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 2;
        signBean.imgType = 1;
        signBean.esealId = mActivity.getViewData().signDateFileId;
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + mActivity.getViewData().signDateFileUrl;
        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if (currentSignCustomRL != null && currentSignCustomRL.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
    }


    /**
     * Cancels any running button animation stored in the R.id.animator tag, then flips ride mode.
     * Entering shows the list and slides it left by the root's width; leaving slides it back to 0.
     * Example: with one ride seal placed, entering shows the completed image.
     */
    public void clickRideSealButton(ImageView rideSealBtn, View sealListRL) {
        Animator animator = (Animator) rideSealBtn.getTag(R.id.animator);
        if (animator != null) {
            animator.cancel();
        }
        int rideCount = 0;

        for (int i = 0; i < mSignList.size(); i++) {
            SignBean temp = mSignList.get(i);
            if (temp.localFlagType == 1) {
                rideCount++;
            }
        }

        isRideSealMode = !isRideSealMode;
        if (isRideSealMode) {
            rideSealBtn.setImageResource(rideCount>0?R.mipmap.ride_seal_btn_bg_comple:R.mipmap.ride_seal_btn_bg);
            sealListRL.setVisibility(View.VISIBLE);
            AnimatorUtils.startTranslationXAndAlpha(1, sealListRL, -mRlRideSealRoot.getWidth(), rideSealBtn, mRlRideSealRoot, sealListRL);
        } else {
            rideSealBtn.setImageResource(R.mipmap.ride_seal_btn_bg);
            AnimatorUtils.startTranslationXAndAlpha(0, sealListRL, 0, rideSealBtn, mRlRideSealRoot, sealListRL);
        }
    }

    /**
     * A tap on the mask can only leave ride mode, never enter it.
     */
    public void clickRideSealMask(ImageView rideSealBtn, View sealListRL) {
        if(isRideSealMode){
            clickRideSealButton(rideSealBtn, sealListRL);
        }

    }

    public boolean isRideSealMode() {
        return isRideSealMode;
    }

    /**
     * Set before commit to skip the contract upload in commitPdf.
     */
    public void setServerPdfFileId(String serverPdfFileId) {
        this.mServerPdfFileId = serverPdfFileId;
    }
}
