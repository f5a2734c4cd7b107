/*
 * Drives a contract-signing screen. It renders PDF pages into a pager and lets the user place seal
 * or signature images, date stamps and at most two ride seals (骑缝章). On submit it converts their
 * on-screen positions into page-relative fractions and posts them, with the device location, to
 * the server. The activity hands over its views through initSign, which also starts location
 * updates and loads the seal list, and getPageView re-adds placed items whenever a page view is
 * built. Every placed item lives in mSignList, which placement, deletion, validation and
 * submission all share. Request bodies are encrypted on a single background thread, then the Rx
 * request is issued back on the UI thread after checking that the activity still exists.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.king.signature.PaintActivity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.WaitMeSignActivity;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.activity.sign.SignContractSubmitSuccessActivity;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignDateInfoBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.WaitMeSignBody;
import com.sellevo.signedblock.body.contract.CheckSealingSmsCodeBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.dialog.SignWaySmsCodeOrFaceVerificationDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.AnimatorUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.CustomPwdCountDownTimer;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.WaitMeSignViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;
import org.greenrobot.eventbus.EventBus;

public class WaitSignPresenter implements LocationListener, View.OnClickListener, PdfDataCallback {
    /**
     * The owning screen. Its view data carries the contract bean and also receives values produced
     * here, such as the date-stamp file id and url and the computed seal info list.
     */
    WaitMeSignActivity mActivity;
    private static final String TAG = "WaitSignPresenter";
    /**
     * Used both as the request code for the liveness activity and as an extra passed to it, so the
     * result comes back to the activity under this same code.
     */
    private static final int IDENTIFY_CODE = 0;
    private YViewPager mYViewPager;
    private int mIdentityType;
    private String mServerPdfFileId;
    /**
     * Created lazily by open and set back to null by closePdfRenderer. getPageView assumes it is
     * open.
     */
    private YQLPdfRenderer mYqlPdfRenderer;
    /**
     * All start as empty strings. onLocationChanged fills the coordinates and getAddress fills the
     * place names. commitWaitMeSign sends whatever they hold when its body is built, so they are
     * sent empty if no fix or geocode arrived in time.
     */
    private String mLatitude="",mLongitude="",mCountry="",mProvince="",mCity="",mArea="",mStreet="";
    private RelativeLayout mRlRideSealRoot;
    private ImageView mIvRideSeal;
    private LocationManager locationManager;
    /**
     * Flipped by clickRideSealButton. While it is true, picks from the seal list go to the
     * ride-seal container instead of the current page.
     */
    private boolean isRideSealMode;
    /**
     * Shared overlay that holds ride seals for every page. Its height is kept equal to the shown
     * page's sign layer, so a ride seal's Y maps onto that page.
     */
    private BaseSignRelativeLayout mRlRideSealContainer;
    /**
     * Each item the user placed: localFlagType 0 comes from addSign, 1 from addRideSeal and 2 from
     * addDate. Items enter this list only when a layout accepted their view.
     */
    private List<SignBean> mSignList = new ArrayList<>();
    private View mSealListRootView;
    /**
     * Backs the seal list adapter. addSign adopts whatever list it is given as this reference.
     */
    List<SignOrSealListBean> mSignOrSealData;
    SealAdapter mRecyclerAdapter;
    private TextView mTvCommit;
    /*签署方式弹窗*/
    private SignWaySmsCodeOrFaceVerificationDialog smsCodeOrFaceVerificationDialog;
    /*倒计时*/
    private CustomPwdCountDownTimer mCustomCountDownTimer;
    /**
     * Last height pushed to the ride-seal container, used to skip repeated changeHeight calls when
     * a layout pass did not change the height.
     */
    private int mRideSealContainerHeight;

    /**
     * Only stores the activity. initSign must run before the page, seal and commit methods,
     * because they use the views it stores.
     */
    public WaitSignPresenter(WaitMeSignActivity waitMeSignActivity) {
        mActivity = waitMeSignActivity;
    }

    /**
     * Creates the renderer on first use and reuses it afterwards. After closePdfRenderer, the next
     * call builds a fresh one.
     */
    public void open(File file) {
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(file);
    }

    //获取签署日期
    public void getSignDateInfo() {
        // Stores the id and url of the date-stamp image on the view data. addDate reads them, so a
        // date stamp added before this succeeds uses whatever the view data held.
        RxManager.getMethod()
                .getSignDateInfo()
                .compose(RxUtil.schedulers(mActivity))
                .subscribe(new RxCallback<SignDateInfoBean>(mActivity) {
                    @Override
                    public void onSuccess(SignDateInfoBean bean, String message) {
                        // An empty response leaves the previous id and url in place.
                        if (!CommonUtils.isEmpty(bean)) {
                            mActivity.getViewData().signDateFileId = bean.getId();
                            mActivity.getViewData().signDateFileUrl = bean.getUrl();
                        }
                    }
                });
    }

    //关闭pdf
    public void closePdfRenderer() {
        // Nulling after close makes getPageCount report 0 and makes the next open create a new
        // renderer.
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount() {
        return mYqlPdfRenderer != null ? mYqlPdfRenderer.getPageCount() : 0;
    }

    @Override
    public View getPageView(int position) {
        // Builds one pager page. For identity type 2, the page's sign layer reports its layout
        // height to the ride-seal container. The page is then tagged with its index, and every
        // stored item placed on this page, except ride seals, is added to the layer again, so
        // placements reappear when the pager rebuilds a page.
        View pageView = mYqlPdfRenderer.getPageView(position);
        SignCustomRelativeLayout rl = pageView.findViewById(R.id.item_pdf_signrl);
        if (mIdentityType == 2) {
            // Only the page currently shown may resize the container, so off-screen pages laid out
            // by the pager are ignored. Example: the shown page's layer measures 1200 while 1100
            // was recorded, so 1200 is stored and the container is resized; the next pass at 1200
            // returns early.
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mYViewPager.getCurrentItem() == position) {
                        if (rl.getMeasuredHeight() == mRideSealContainerHeight) {
                            return;
                        }
                        mRideSealContainerHeight = rl.getMeasuredHeight();
                        mRlRideSealContainer.changeHeight(rl.getMeasuredHeight());
                    }
                }
            };
            rl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // Removing before adding keeps a single registration each time the layer is attached
            // to a window. Detaching drops the listener, so a page taken off screen stops driving
            // the container height.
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
        // Read by removeSignFloatingView and by the log in getCurrentSignCustomRL to match pager
        // children to page indexes.
        pageView.setTag(R.id.position, position);
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            // Ride seals (localFlagType 1) are skipped because they are drawn in
            // mRlRideSealContainer, not on the page.
            if (signBean.pagePosition == position && signBean.localFlagType != 1) {
                rl.addSignView(signBean, this);
            }
        }
        return pageView;
    }

    /**
     * Liveness path. It validates first with a toast, asks for the camera and storage permissions,
     * and only when they are granted starts the liveness activity for a result.
     */
    public void face() {
        if (checkNonentitySign()) {
            return;
        }
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                int[] motions = {0, 3};
                intent.putExtra("extra_sequences", motions);
                intent.putExtra("identifyCode", IDENTIFY_CODE);
                mActivity.startActivityForResult(intent, IDENTIFY_CODE);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Must be called once with the screen's views before placing or committing. On a device not
     * reported as rooted, it registers for network-provider location updates with zero time and
     * distance thresholds. It then sets up the horizontal seal list and starts loading it. On
     * rooted devices no update is requested, so the location fields stay empty.
     */
    @SuppressLint("MissingPermission")
    public SealAdapter initSign(RecyclerView recyclerView, YViewPager viewPager,
                                int identityType, RelativeLayout rlRideSealRoot
            , BaseSignRelativeLayout rlRideSealContainer, ImageView ivRideSeal,
                                View sealListRootView, TextView tvCommit) {
        mIvRideSeal = ivRideSeal;
        mYViewPager = viewPager;
        mIdentityType = identityType;
        mRlRideSealRoot = rlRideSealRoot;
        mRlRideSealContainer = rlRideSealContainer;
        mSealListRootView = sealListRootView;
        mTvCommit = tvCommit;
        if (!DeviceUtils.isDeviceRooted()) {
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // The zero thresholds deliver the first available fix. onLocationChanged unregisters
            // after it, and onDestroyCancleTimer unregisters if no fix came.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
        mSignOrSealData = new ArrayList<>();
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(mRecyclerAdapter);

        getSealList();

        // A tap places the tapped seal. addSign decides between the current page and the ride-seal
        // container from isRideSealMode.
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addSign(mSignOrSealData, position);
            }
        });
        // On a page switch, the ride-seal container takes the new page's sign-layer height. If
        // that layer cannot be found yet, the height is left for the layout listener in
        // getPageView to correct.
        if (mIdentityType == 2) {
            mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    Logger.d(TAG, "onPageSelected:" + position);
                    View childView = getCurrentSignCustomRL();
                    if (childView == null) {
                        Logger.d(TAG, "childView等于空");
                        return;
                    }
                    mRlRideSealContainer.changeHeight(childView.getMeasuredHeight());

                }
            });
        }
        return mRecyclerAdapter;
    }

    /**
     * Encrypts the list request, built from the contract's mainId and userType, on the background
     * thread. The request itself is sent from the UI thread, and only while the activity is alive.
     * Results are appended without clearing, unlike firstSetSignOrSealList.
     */
    private void getSealList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            int userType = mActivity.getViewData().contractListBean.getUserType();
            String mainId = mActivity.getViewData().contractListBean.getMainId();
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", mainId, userType + ""));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getSignOrSealList(customEncrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {

                            @Override
                            public void onSuccess(List<SignOrSealListBean> bean, String message) {
                                mSignOrSealData.addAll(bean);
                                mRecyclerAdapter.notifyDataSetChanged();
                            }
                        });
            });

        });
    }

    /*移除对应页面上的签章浮层*/
    public void removeSignFloatingView(SignBean rideSealSignBean) {
        // Only pages the pager currently holds as children can be searched. If the item's page is
        // not among them, no view is removed here, and once the caller drops the item from
        // mSignList, getPageView will not add it back.
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int j = 0; j < childCount; j++) {
            View view = mYViewPager.getChildAt(j);
            // Relies on every pager child carrying the position tag set in getPageView. An
            // untagged child would fail when the tag is unboxed.
            int position = (int) view.getTag(R.id.position);
            if (rideSealSignBean.pagePosition == position) {
                if (view instanceof ViewGroup) {
                    ViewGroup childView = (ViewGroup) view;
                    if (childView.getChildCount() > 0) {
                        for (int k = 0; k < childView.getChildCount(); k++) {
                            View childI_View = childView.getChildAt(k);
                            if (childI_View instanceof SignCustomRelativeLayout) {
                                SignCustomRelativeLayout signCustomRelativeLayout = ((SignCustomRelativeLayout) childI_View);
                                signCustomRelativeLayout.removeFloatingView(rideSealSignBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Places the picked entry from the given list. An empty or null list only logs. Otherwise the
     * seal list is hidden, and in ride-seal mode the pick goes to addRideSeal. In normal mode an
     * item is built for the current page, with its image url formed from the user's file base url
     * plus the seal path, and it is added to that page's layer. The commit button is then
     * re-evaluated.
     */
    public void addSign(List<SignOrSealListBean> signOrSealListBeanList, int currentSelectedPosition) {
        if (CommonUtils.isEmpty(signOrSealListBeanList)) {
            LogUtils.d(TAG, "addSign signOrSealListBeanList");
            return;
        }
        // Later picks and addRideSeal index into this list, so currentSelectedPosition must be a
        // valid index of it.
        mSignOrSealData = signOrSealListBeanList;
        mSealListRootView.setVisibility(View.GONE);
        if (isRideSealMode) {
            addRideSeal(currentSelectedPosition);
            return;
        }
        /*保存当前坐标*/
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(currentSelectedPosition);
        SignBean sealSignBean = new SignBean();

        sealSignBean.pagePosition = mYViewPager.getCurrentItem();
        sealSignBean.esealId = signOrSealListBean.getEsealId();
        sealSignBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        LogUtils.d("signBean.url" + sealSignBean.url);
        sealSignBean.identityType = mIdentityType;
        sealSignBean.localFlagType = 0;
        sealSignBean.imgType = 2;

        SignCustomRelativeLayout signCustomRL = getCurrentSignCustomRL();
        if (signCustomRL != null) {
            // The item is recorded only when the layer accepted its view, so mSignList mirrors
            // what is shown.
            if (signCustomRL.addSignView(sealSignBean, this)) {
                mSignList.add(sealSignBean);
            }
        }
        // Enabled only when checkNonentitySign(false) finds at least one normal seal and fewer
        // than 50 items in total.
        mTvCommit.setEnabled(checkNonentitySign(false) ? false : true);
        setCommitbtnColor();

    }


    /**
     * Sets the drawable as the left compound drawable at its intrinsic size, and sets the text
     * colour, from the given resource ids.
     */
    private void setViewColorOrDrawable(int drawable, int color) {
        Drawable imageTest = mActivity.getResources().getDrawable(drawable);
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(imageTest, null, null, null);
        mTvCommit.setTextColor(mActivity.getResources().getColor(color));
    }

    /**
     * Adds a ride seal to the shared container. The existing ride seals are counted first, and a
     * third one is refused with a toast. The item keeps the current page index, which
     * calcSignLocation later sends as its page number. The ride-seal button switches to its
     * completed image only when the container accepts the view.
     */
    private void addRideSeal(int currentSelectedPosition) {
        //限制骑缝签的数量为两张
        int rideSealCount = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.localFlagType == 1) {
                rideSealCount++;
            }
        }
        if (rideSealCount == 2) {
            Toaster.showShort(R.string.ride_seal_count_out_limit);
            return;
        }
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(currentSelectedPosition);
        SignBean rideSealSignBean = new SignBean();
        rideSealSignBean.pagePosition = mYViewPager.getCurrentItem();
        rideSealSignBean.esealId = signOrSealListBean.getEsealId();
        rideSealSignBean.type = 1;//骑缝章
        rideSealSignBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        rideSealSignBean.identityType = mIdentityType;
        rideSealSignBean.localFlagType = 1;
        rideSealSignBean.imgType = 2;
        // The item is built before this check, so a missing container silently drops the pick.
        if (mRlRideSealContainer == null) {
            return;
        }
        if (mRlRideSealContainer.addSignView(rideSealSignBean, this)) {
            mSignList.add(rideSealSignBean);
            mIvRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg_comple);
        }

    }


    /**
     * Finds the child the pager is showing and returns its first child if that child is a
     * SignCustomRelativeLayout. Page layouts must therefore keep the sign layer at index 0,
     * otherwise this returns null and placement and ride-seal measuring are skipped.
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        /*获取当前页面展示的view*/
        View currentPageView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        Logger.d(TAG, "获取到的子view的position为:" + (currentPageView != null ? currentPageView.getTag(R.id.position) : null)
                + "当前页面:" + mYViewPager.getCurrentItem());
        if (currentPageView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) currentPageView;
            if (viewGroup.getChildCount() > 0) {
                View view = viewGroup.getChildAt(0);
                if (view instanceof SignCustomRelativeLayout) {
                    return (SignCustomRelativeLayout) view;
                }
            }
        }
        return null;
    }

    //重新获取签名/印章列表，有数据时默认添加第一个
    public void firstSetSignOrSealList() {
        String mainId = mActivity.getViewData().contractListBean.getMainId();
        int type = mActivity.getViewData().contractListBean.getType();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", mainId, type + ""));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .getSignOrSealList(customEncrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<SignOrSealListBean> bean, String message) {
                                mSignOrSealData.clear();
                                mSignOrSealData.addAll(bean);
                                mRecyclerAdapter.notifyDataSetChanged();
                                if (mSignOrSealData.size() > 0) {
                                    addSign(mSignOrSealData, 0);
                                }
                            }
                        });
            });


        });
    }

    //检查是否有缺失
    private boolean checkNonentitySign() {
        return checkNonentitySign(true);
    }

    /*******************************
     * 检查是否有缺失
     ****************************/
    private boolean checkNonentitySign(boolean isToast) {
        boolean isNonentitySign = false;
        int controlSignCount = 0;//控制签章当前的个数
        boolean hasNormalSealFlag = false;
        boolean hasDateSealFlag = false;
        for (int i = 0; i < mSignList.size(); i++) {
            controlSignCount++;
            SignBean signBean = mSignList.get(i);
            if (signBean.localFlagType == 0) {
                hasNormalSealFlag = true;
            }
            if (signBean.localFlagType == 2) {
                hasDateSealFlag = true;
            }
            // Stops scanning once both kinds have been seen, since later items cannot change
            // either flag.
            if (hasNormalSealFlag && hasDateSealFlag) {
                break;
            }
        }
        if (!hasNormalSealFlag) {
            isNonentitySign = true;
            if (isToast) {
                Toaster.showShort(R.string.please_sign_later_commit);
            }
        } else {
            if (mSignList.size() >= 50) {
                isNonentitySign = true;
                Toaster.showShort(R.string.add_max_seal_number_limit_tips);
            }
        }

        return isNonentitySign;
    }


    /**
     * Submits the placements. It validates, converts positions, and shows a non-cancelable
     * progress dialog. It then encrypts the body on the background thread and sends it from the UI
     * thread. The dialog is dismissed in onFinish whether the request succeeds or fails. On
     * success it either continues to the smart-seal screen or opens the success screen, then
     * deletes the cached PDF and posts event 5.
     */
    public void commitWaitMeSign() {
        if (checkNonentitySign()) {
            return;
        }

        String contractId = mActivity.getViewData().contractListBean.getContractId();
        String contractName = mActivity.getViewData().contractListBean.getContractName();
        String mainId = mActivity.getViewData().contractListBean.getMainId();
        int contractUserType = mActivity.getViewData().contractListBean.getContractUserType();

        List<SealInfoBean> sealInfoBeanList = new ArrayList<>();
        boolean hasError = calcSignLocation(sealInfoBeanList);
        // A measuring failure and an empty result both stop here. The toast tells them apart by
        // whether anything was converted.
        if (hasError || sealInfoBeanList.size() == 0) {
            Toaster.showShort(sealInfoBeanList.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
            return;
        }
        mActivity.getViewData().sealInfoBeanList = sealInfoBeanList;
        AlertDialog.Builder depositCertificatingAndVerifyingDialog = new AlertDialog.Builder(mActivity);
        depositCertificatingAndVerifyingDialog.setCancelable(false);
        View view = View.inflate(mActivity, R.layout.dialog_deposit_certificating_and_verifying, null);
        depositCertificatingAndVerifyingDialog.setView(view);
        AlertDialog polateDialog = depositCertificatingAndVerifyingDialog.show();

        // With useStatus 0 and mType 2, handleSealing becomes 5 and the seal list is cleared from
        // the view data, so that request carries no positions. Every other case sends
        // handleSealing 0 with the computed list.
        if (mActivity.getViewData().useStatus == 0 && mActivity.getViewData().mType == 2) {
            mActivity.getViewData().handleSealing = 5;
            mActivity.getViewData().sealInfoBeanList = null;
        } else {
            mActivity.getViewData().handleSealing = 0;
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The location fields are read when this background task runs, not when commit was
            // tapped.
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(new WaitMeSignBody(contractId, mActivity.getViewData().handleSealing, "", mActivity.getViewData().mainId, mLongitude, mLatitude, mCountry, mProvince, mCity, mArea, mStreet, mActivity.getViewData().sealInfoBeanList, mActivity.getViewData().esealId, contractUserType));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                        .handleSealing(customEncrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object bean, String message) {
                                WaitMeSignViewData viewData = mActivity.getViewData();
                                Logger.d("onSuccess========", "mainId============" + mainId);
                                Logger.d("viewData.selSealType========", "mainId============" + mainId);
                                Logger.d("viewData.contractName========", contractName);
                                // For selSealType 2, the smart-seal screen opens only after the
                                // fine-location permission is granted. It receives the seal and
                                // device details held on the view data.
                                if (viewData.selSealType == 2) {
                                    PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            Intent intent = new Intent(mActivity, SmartSealsActivity.class);
                                            intent.putExtra("inKindLisense", viewData.inKindLisense);
                                            intent.putExtra("mac", viewData.mac);
                                            intent.putExtra("companyId", mainId);
                                            intent.putExtra("esealId", viewData.esealId);
                                            intent.putExtra("contractId", contractId);
                                            intent.putExtra("showTipsDialog", true);
                                            intent.putExtra("inKindType", viewData.inKindType);
                                            intent.putExtra("useSealCount", viewData.useSealCount);
                                            intent.putExtra("isControlUseSealBtn", true);
                                            mActivity.startActivity(intent);
                                        }
                                    }, Manifest.permission.ACCESS_FINE_LOCATION);
                                } else {
                                    SignContractSubmitSuccessActivity.open(mActivity, 1, 0, contractId, contractName, null);
                                }
                                //清除文件缓存数据
                                Intent intent = mActivity.getIntent();
                                // The cached PDF path comes from the launching intent's "url"
                                // extra. It is deleted only when the extra is present and the file
                                // exists.
                                final String path = intent.getStringExtra("url");
                                if (path != null) {
                                    File cache = new File(path);
                                    if (FileUtils.isFileExists(cache)) {
                                        FileUtils.delete(cache);
                                    }
                                }
                                EventBus.getDefault().post(new MsgEventBean(5, null));
                            }


                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);

                                polateDialog.dismiss();
                            }
                        });
            });

        });

    }

    /**
     * Fills the given list with one entry per placed item, using 1-based page numbers. It returns
     * true at the first item it cannot measure and stops there, so the list may then be partial.
     * Normal seals and date stamps send their centre and size as fractions of their page layer.
     * Example: x=100 and width 200 on a 1000-wide page give a centre X of 0.2 and a width fraction
     * of 0.2. y=300 and height 100 on a 1400-high page give a centre Y of 0.25 and a height
     * fraction of about 0.071.
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeanList) {
        boolean hasError = false;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setImgType(signBean.imgType);
            sealInfoBean.setEsealId(signBean.esealId);
            sealInfoBean.setPagesNum(signBean.pagePosition + 1);
            float localWidth = signBean.localWidth;
            float localHeight = signBean.localHeight;
            // Ride seals are measured live. The width comes from the current page's layer and the
            // height from the ride-seal container, and the seal's view is found by using the item
            // itself as its tag. Example: a view at y 500, top padding 10 and height 100 in a
            // 1200-high container gives a Y of 560/1200, about 0.467.
            if (signBean.localFlagType == 1) {
                SignCustomRelativeLayout signCustomRL = getCurrentSignCustomRL();
                if (signCustomRL == null) {
                    hasError = true;
                    break;
                }
                int parentWidth = signCustomRL.getMeasuredWidth();
                int parentHeight = mRlRideSealContainer.getMeasuredHeight();

                View view = mRlRideSealContainer.findViewWithTag(signBean);

                if (parentWidth == 0 || parentHeight == 0 || view == null || view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0 || signBean.localWidth == 0 || signBean.localHeight == 0) {
                    hasError = true;
                    break;
                }
                float locationYrelativeParent = (view.getY()
                        +signBean.floatingPaddingTop+ signBean.localHeight / 2) * 1.0f;
                // Every ride seal is sent with the same fixed horizontal fraction. Only its
                // vertical position depends on where its view sits.
                sealInfoBean.setLocationX(0.955749f);
                sealInfoBean.setLocationY(locationYrelativeParent / parentHeight);
                sealInfoBean.setLocationXPercent(signBean.localWidth * 1.0f / parentWidth);
                sealInfoBean.setLocationYPercent(signBean.localHeight * 1.0f / parentHeight);
                sealInfoBeanList.add(sealInfoBean);
                Logger.d(TAG, "上传的骑缝签章信息为：" + sealInfoBean.toString());
                continue;
            }
            float locationX = signBean.locationX;
            float locationY = signBean.localtionY;
            int parentWidth = signBean.parentWidth;
            int parentHeight = signBean.parentHeight;
            // A zero size means the item's view was never measured, which would divide by zero
            // below, so the whole conversion is reported as failed.
            if (parentWidth == 0 || parentHeight == 0 || localWidth == 0 || localHeight == 0) {
                hasError = true;
                break;
            }
            float locationXCenterRelativeParent = (locationX + localWidth / 2) / parentWidth;
            float locationYCenterRelativeParent = (locationY + localHeight / 2) / parentHeight;
            float locationXPercent = localWidth * 1.0f / parentWidth;
            float locationYPercent = localHeight * 1.0f / parentHeight;
            switch (signBean.localFlagType) {
                case 0:
                    sealInfoBean.setLocationX(locationXCenterRelativeParent);
                    sealInfoBean.setLocationY(locationYCenterRelativeParent);
                    sealInfoBean.setLocationXPercent(locationXPercent);
                    sealInfoBean.setLocationYPercent(locationYPercent);
                    sealInfoBeanList.add(sealInfoBean);
                    break;
                case 2:
                    sealInfoBean.setLocationX(locationXCenterRelativeParent);
                    sealInfoBean.setLocationY(locationYCenterRelativeParent);
                    sealInfoBean.setLocationXPercent(locationXPercent);
                    sealInfoBean.setLocationYPercent(locationYPercent);
                    sealInfoBeanList.add(sealInfoBean);
                    break;
                // Any other flag type is skipped, including its log line.
                default:
                    continue;
            }
            Logger.d(TAG, "上传的签章信息为：" + sealInfoBean.toString());
        }

        return hasError;
    }


    /**
     * Does nothing before initSign has created the list. For identity type 2 it opens the external
     * seal picker with request code 37. Otherwise, with no signatures yet, it prompts the user and
     * opens the drawing screen for an uncropped PNG under request code 100. With signatures
     * available it shows or hides the seal list.
     */
    public void pickSignOrSeal() {
        String mainId = mActivity.getViewData().contractListBean.getMainId();
        ContractListBean contractListBean = mActivity.getViewData().contractListBean;
        if (mSignOrSealData != null) {
            if (mIdentityType == 2) {
                YqlIntentUtils.startSelectTheSealList(mActivity, mainId, contractListBean.getContractId(), contractListBean.getApprovalId(), contractListBean, 37);
            } else {
                if (mSignOrSealData.isEmpty()) {
                    Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                    Intent intent = new Intent(mActivity, PaintActivity.class);
                    intent.putExtra("crop", false);
                    intent.putExtra("format", "PNG");
                    mActivity.startActivityForResult(intent, 100);
                } else {
                    toggleSealListShow();
                }
            }
        }
    }

    private void toggleSealListShow() {
        if (mSealListRootView.getVisibility() == View.VISIBLE) {
            mSealListRootView.setVisibility(View.GONE);
        } else {
            mSealListRootView.setVisibility(View.VISIBLE);
        }
    }

    //定位
    @Override
    public void onLocationChanged(@NonNull Location location) {

        // Coordinates are stored as strings because the submit body sends them as text.
        double latitude = location.getLatitude();// 纬度
        double longitude = location.getLongitude();// 经度
        String latStr = String.valueOf(latitude);
        String lonStr = String.valueOf(longitude);
        mLatitude = latStr;
        mLongitude = lonStr;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        // 如果获取到了，那么我们将停掉定位服务。
        if (latStr != null && latStr != "") {
            // Reverse geocoding blocks, so it runs on the background thread. Removing updates
            // afterwards keeps the first fix as the one sent.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> getAddress(longitude, latitude));
            // 到这里，我们已经用不到它了，所以我们把它关闭。
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Looks up one address for the coordinates. On success it fills the country, province, city,
     * area and street fields used by commit, and returns province, city and district joined
     * together. onLocationChanged ignores that return value. On an IOException or an empty result,
     * the fields keep their previous values and the partly built address line is returned.
     */
    public String getAddress(double longitude, double latitude) {
        Geocoder geoCoder = new Geocoder(mActivity);
        Geocoder.isPresent();
        StringBuilder builder = new StringBuilder();
        //获取地址
        try {
            List<Address> addressList = geoCoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                Address address = addressList.get(0);
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        builder.append(address.getAddressLine(i));
                        builder.append("-");
                    }
                    if (i == 1) {
                        builder.append(address.getAddressLine(i));
                        break;
                    }
                }
                String address1 = address.getAdminArea() + address.getLocality()
                        + address.getSubLocality();//获取地址
                mCountry = address.getCountryName(); // 国
                mProvince = address.getAdminArea(); // 省
                mCity = address.getLocality(); // 市
                mArea = address.getSubLocality(); // 区
                mStreet = address.getFeatureName(); // 街道
                return address1;
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return builder.toString();
    }


    /**
     * Delete buttons carry their item in the R.id.obj tag. A ride seal is removed from the shared
     * container and any other item from its page layer. The item then leaves mSignList, and the
     * commit button is re-evaluated.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.del_iv) {
            //删除签章
            SignBean signBean = (SignBean) v.getTag(R.id.obj);
            if (signBean == null) {
                return;
            }
            if (signBean.localFlagType == 1) {
                mRlRideSealContainer.removeFloatingView(signBean);
            } else {
                removeSignFloatingView(signBean);
            }
            mSignList.remove(signBean);
            mTvCommit.setEnabled(checkNonentitySign(false) ? false : true);
            setCommitbtnColor();
            // In ride-seal mode the button image shows the completed state while at least one ride
            // seal remains.
            if (isRideSealMode) {
                int rideSealCount = 0;
                for (int i = 0; i < mSignList.size(); i++) {
                    SignBean signBean1 = mSignList.get(i);
                    if (signBean1.localFlagType == 1) {
                        rideSealCount++;
                    }
                }
                mIvRideSeal.setImageResource(rideSealCount > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            }
        }
    }

    /**
     * 控制提交按钮图标和文字颜色
     */
    private void setCommitbtnColor() {
        // Reads the enabled state, so it must run after setEnabled to match it.
        if (mTvCommit.isEnabled()) {
            setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
        } else {
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        }
    }

    /**
     * Places a date stamp on the current page, using the file id and url fetched by
     * getSignDateInfo. Unlike seals, it uses image type 1.
     */
    public void addDate() {

        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;

        signBean.localFlagType = 2;
        signBean.imgType = 1;

        signBean.esealId = mActivity.getViewData().signDateFileId;
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + mActivity.getViewData().signDateFileUrl;

        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        // Without a sign layer on the current page the tap does nothing. Date seals do not change
        // the commit button state.
        if (currentSignCustomRL != null && currentSignCustomRL.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
    }

    /***********骑缝章************/
    public void clickRideSealButton(ImageView clickView, View seekBar) {
        Animator animator = (Animator) clickView.getTag(R.id.animator);
        if (animator != null) {
            animator.cancel();
        }
        int rideSealCount = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean1 = mSignList.get(i);
            if (signBean1.localFlagType == 1) {
                rideSealCount++;
            }
        }
        isRideSealMode = !isRideSealMode;
        if (isRideSealMode) {
            clickView.setImageResource(rideSealCount > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            seekBar.setVisibility(View.VISIBLE);
            AnimatorUtils.startTranslationXAndAlpha(1.0f, seekBar, -mRlRideSealRoot.getWidth(), clickView, mRlRideSealRoot, seekBar);
        } else {
            clickView.setImageResource(R.mipmap.ride_seal_btn_bg);
            AnimatorUtils.startTranslationXAndAlpha(0.0f, seekBar, 0, clickView, mRlRideSealRoot, seekBar);

        }

    }

    /**
     * The mask can only leave ride-seal mode, never enter it.
     */
    public void clickRideSealMask(ImageView clickView, View seekBar) {
        if (isRideSealMode) {
            clickRideSealButton(clickView, seekBar);
        }
    }

    public boolean isRideSealMode() {
        return isRideSealMode;
    }
    public void setServerPdfFileId(String serverPdfFileId) {
        mServerPdfFileId = serverPdfFileId;
    }


    /****************************************
     * 签署方式：短信验证码/活体验证/签署密码
     **********************************************/

    public void showSignDialog() {
        smsCodeOrFaceVerificationDialog = new SignWaySmsCodeOrFaceVerificationDialog(mActivity, new SignWaySmsCodeOrFaceVerificationDialog.CallBackOnClick() {
            @Override
            public void clickBtnType(int type, String password) {
                if (type == 1) {//短信验证码
                    //输入短信验证码然后提交
                    if (CommonUtils.isEmpty(password)) {
                        Toaster.showShort("请先输入验证码");
                        return;
                    }
                    /*调用短信验证码接口*/
                    checkSealingSmsCode(password);

                } else if (type == 2) {//活体验证
                    //跳转人脸验证界面
                    face();

                } else if (type == 3) {//签署密码验证签署
                    //跳转签署密码界面,输入密码，验证完成后提交
                    smsCodeOrFaceVerificationDialog.dismiss();
                    showSignPwdBoard();
                }
            }

            @Override
            public void countDownTimerCancle(CustomPwdCountDownTimer customCountDownTimer) {
                mCustomCountDownTimer = customCountDownTimer;
            }
        });
        smsCodeOrFaceVerificationDialog.showDialog();
    }


    /*显示签署密码验证页面*/
    public void showSignPwdBoard() {
        // Showing is posted to the pager so it runs after the current UI pass, when the pager can
        // anchor the popup. Each entered password is passed to checkOutSignPwd.
        PopEnterPassword popupWindow = new PopEnterPassword(mActivity);
        mYViewPager.post(() -> popupWindow.showAtLocation(mYViewPager, Gravity.CENTER, 0, 0));
        popupWindow.initPasswordInput(mActivity, data -> {
            checkOutSignPwd(data);
        });
    }


    /******************************************
     * 验证签署密码
     ***********************************************/
    public void checkOutSignPwd(final String data) {
        // The task posts straight back to the UI thread, so the hashing below runs on the main
        // thread before the request.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // The server receives the SM3 digest of the user's mobile number followed by the
            // password, as 32 bytes hex-encoded into 64 characters, never the password itself. The
            // bytes come from the platform default charset.
            byte[] hash = new byte[32];
            byte[] md = (UserManager.getInstance().getUser().getUserMobile() + data).getBytes();
            SM3Digest digest = new SM3Digest();
            digest.update(md, 0, md.length);
            digest.doFinal(hash, 0);
            String userPasswordSM3 = new String(Hex.encode(hash));

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PwdBody(UserManager.getInstance().getUserId(), userPasswordSM3));
            RxManager.getMethod()
                    .checkOutSignPwd(globalBody)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<Object>(mActivity) {
                        @Override
                        public void onSuccess(Object bean, String message) {
                            // commitWaitMeSign validates again, so an approved password still
                            // submits nothing if the placements are incomplete.
                            commitWaitMeSign();
                        }
                    });
        }));
    }


    /******************************************
     * 短信验证
     *****************************************/
    public void checkSealingSmsCode(String smsCode) {

        // The request body is encrypted off the main thread, and the request is issued only while
        // the activity is alive. A successful check goes straight to commit.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new CheckSealingSmsCodeBody(smsCode));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().checkSealingSmsCode(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onSuccess(Object bean, String message) {
                                commitWaitMeSign();
                            }


                        });
            });

        });


    }


    /**
     * Call when the screen is destroyed. It stops location updates, cancels the countdown handed
     * over by the dialog and closes the dialog. Each step is skipped when its object was never
     * created.
     */
    public void onDestroyCancleTimer() {
        //CountDown倒计时取消,关闭签署方式弹窗
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.cancel();
        }
        if (smsCodeOrFaceVerificationDialog != null) {
            smsCodeOrFaceVerificationDialog.dismiss();
        }

    }

    public void checkSign(BottomSheetDialog mCameraLayoutDialog, CheckSignBean data) {
    }
}
