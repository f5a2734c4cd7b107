/*
 * Drives an approval screen on which the user places seals, cross-page ("ride") seals and dates
 * over the pages of a PDF, then submits where they sit. initSign must run first: it reads the
 * intent extras, binds the views, starts a location request, fetches the seal list and opens the
 * PDF. Every placed item is a SignBean kept in mSignList, where localFlagType 0 marks a seal, 1 a
 * ride seal and 2 a date. Adding, deleting and paging all work on that list, and
 * checkConsentEnable recomputes from it whether consent may be given. On consent, calcSignLocation
 * turns each item's pixel position into page-relative ratios, which are sent with the
 * reverse-geocoded location fields.
 */
package com.sellevo.signedblock.view_model.setting;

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
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.activity.unuse.ApprovalActivity;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.activity.SignSuccessActivity;
import com.sellevo.signedblock.utils.AnimatorUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.ApprovalViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 同意前，需要选择签名或印章，拖动到特定的页码处，提交时，传输给服务器
 */
public class ApprovalViewModel implements LocationListener, View.OnClickListener, PdfDataCallback {

    /**
     * Button that enters or leaves ride seal mode. Its image shows whether any ride seal has been
     * placed.
     */
    private ImageView mIvRideSeal;
    /**
     * While true, picking an item from the seal list adds a ride seal to the floating container
     * instead of a seal on the current page.
     */
    private boolean isRideSealMode;
    private RelativeLayout mRlRideSealRoot; // 整个骑缝章布局根部
    private BaseSignRelativeLayout mRlRideSealContainer;
    /**
     * Last page height applied to the ride seal container. It lets the layout listener skip
     * changeHeight when the height has not changed.
     */
    private int mRideSealContainerHeight;
    private YViewPager mYViewPager;
    /**
     * Created only when seals are enabled, so it stays null otherwise.
     */
    SealAdapter mRecyclerAdapter ;
    /**
     * Data shown in the seal list. A successful fetch replaces the whole list, and for type 2
     * addSign reads it again from the view data.
     */
    List<SignOrSealListBean> mSignOrSealData =new ArrayList<>();
    private LocationManager locationManager;// 声明一个LocationManager对象
    private View mSealListRootView; // 签署列表根部
    /**
     * The location strings stay empty until a fix or a geocode result arrives, and they are sent
     * with the consent request as they are.
     */
    private String mLatitude = ""; // 纬度
    private String mLongitude = ""; // 经度
    private String mCountry = ""; // 国家
    private String mProvince = ""; // 省份
    private String mCity = ""; // 城市
    private String mArea = ""; // 地区
    private String mStreet = ""; // 街道
    /**
     * Every item placed on any page: seals, ride seals and dates. Page views are rebuilt from it,
     * and consent and the submitted coordinates are computed from it.
     */
    private List<SignBean> mSignList = new ArrayList<>();
    /**
     * Created lazily by loadPDF and set back to null by closePdfRenderer.
     */
    private YQLPdfRenderer mYqlPdfRenderer;
    private ApprovalActivity mActivity;

    /**
     * Only stores the activity. Nothing works until initSign has run.
     */
    public ApprovalViewModel(ApprovalActivity activity) {
        mActivity = activity;
    }

    /**
     * 初始化
     */
    public void initSign(RecyclerView recyclerView,
                         YViewPager viewPager,
                         RelativeLayout rlRideSealRoot,
                         BaseSignRelativeLayout rlRideSealContainer,
                         ImageView ivRideSeal,
                         View sealListRootView) {
        // The intent's savePath, ContractListBean and CheckSignBean extras are copied into the
        // shared view data before anything reads them.
        ApprovalViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.mSavePath = intent.getStringExtra("savePath");
        viewData.mContractListBean = intent.getParcelableExtra("ContractListBean");
        viewData.mCheckSignBean = intent.getParcelableExtra("CheckSignBean");
        // order is assigned 4 just before the test, so the first branch runs: seals are enabled,
        // the main id is the current user's id and the type is 1.
        viewData.order = 4;
        if (viewData.order == 4) {
            viewData.isSealEnable = true;
            viewData.mMainId = UserManager.getInstance().getUserId();
            viewData.mType = 1;
        } else {
            viewData.mMainId = viewData.mContractListBean.getMainId();
            viewData.mType = viewData.mContractListBean.getType();
            viewData.isSealEnable = false;
        }
        mIvRideSeal = ivRideSeal;
        mYViewPager = viewPager;
        mRlRideSealRoot = rlRideSealRoot;
        mRlRideSealContainer = rlRideSealContainer;
        mSealListRootView = sealListRootView;
        // 获取位置信息
        if (!DeviceUtils.isDeviceRooted() && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            // Reached only when the device is not rooted and fine location permission is granted.
            // Otherwise the location fields stay empty strings when consent is submitted.
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);// 获取系统LocationManager服务
            // A minimum time and distance of 0 deliver the first fix as soon as possible.
            // onLocationChanged then removes the listener, so only one fix is used.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this); // 为获取地理位置信息时设置查询条件
        }
        if (viewData.isSealEnable) {
            // 设置章的数据
            mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter starts on the empty mSignOrSealData list. getSealList fills it once the
            // request returns.
            recyclerView.setAdapter(mRecyclerAdapter);

            // 需要获取用户章的数据
            getSealList(); // 获取用户的章列表
            mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on a list item places that item through addSign, which becomes a ride
                    // seal when ride seal mode is on.
                    addSign(position);
                }
            });
            // For type 2 the ride seal container follows the height of the selected page, because
            // pages can differ in measured height.
            if (viewData.mType == 2) {
                mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        View currentSignCustomRL = getCurrentSignCustomRL();
                        if (currentSignCustomRL == null) {
                            return;
                        }
                        // viewpage 切换时，骑缝章浮动窗高度也随着变化
                        mRlRideSealContainer.changeHeight(currentSignCustomRL.getMeasuredHeight());
                    }
                });
            }
        }
        // The PDF is opened before the consent check and refreshAllView, so that page count and
        // current page are already set in the view data when the screen refreshes.
        loadPDF();
        checkConsentEnable(false); // 检查同意按钮状态
        mActivity.refreshAllView();
    }

    /**
     * Opens the file at mSavePath and records the page count. The current page is 0, or -1 when
     * the document has no pages (for example pageCount 0 gives currentPage -1).
     */
    private void loadPDF() {
        ApprovalViewData viewData = mActivity.getViewData();
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(new File(viewData.mSavePath));
        int pageCount = getPageCount();
        viewData.mPageCount = pageCount;
        int currentPage = 0;
        if (pageCount <= 0) {
            currentPage = -1;
        }
        viewData.mCurrentPage = currentPage;
    }

    /**
     * 关闭PDF浏览器
     */
    public void closePdfRenderer() {
        // Setting the renderer to null makes getPageCount return 0 afterwards and lets loadPDF
        // create a new one.
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount() {

        // Returns 0 when no renderer is open, so the pager shows no pages before loadPDF and after
        // closePdfRenderer.
        return mYqlPdfRenderer != null ? mYqlPdfRenderer.getPageCount() : 0;
    }

    @Override
    public View getPageView(final int position) {
        // Assumes an open renderer. The page view must hold a SignCustomRelativeLayout with id
        // item_pdf_signrl, which carries the placed items.
        View pdfView = mYqlPdfRenderer.getPageView(position);
        final SignCustomRelativeLayout rl = pdfView.findViewById(R.id.item_pdf_signrl);
        // 主要解决页面高度异步问题数据回显
        if (mActivity.getViewData().mType == 2) {
            // Page height is only known after layout, so a global layout listener resizes the ride
            // seal container once the visible page has been measured.
            rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 骑缝章浮动窗高度跟随当前页的高度
                    if (mYViewPager.getCurrentItem() == position) {
                        // 高度未变化时不处理
                        if (rl.getMeasuredHeight() == mRideSealContainerHeight) {
                            return;
                        }
                        mRideSealContainerHeight = rl.getMeasuredHeight();
                        mRlRideSealContainer.changeHeight(rl.getMeasuredHeight());
                    }
                }
            });
        }
        // The position tag lets removeSignFloatingView find which pager child belongs to which
        // page.
        pdfView.setTag(R.id.position, position);
        // When a page view is recreated, the seals and dates recorded for that page are put back.
        // Ride seals are skipped because they live in the floating container, not on a page.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.pagePosition == position) {
                // 排除掉骑缝章的数据
                if (signBean.localFlagType != 1) {
                    rl.addSignView(signBean, this);
                }
            }
        }
        return pdfView;
    }

    /**
     * 获取章列表
     */
    private void getSealList() {
        ApprovalViewData viewData = mActivity.getViewData();
        // The request body is encrypted on the single background thread. The network call is then
        // started on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", viewData.mMainId, String.valueOf(viewData.mType)));
            Utils.runOnUiThread(() -> {
                // The request is not started if the activity has gone or been destroyed while the
                // body was being built.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSignOrSealList(body).compose(RxUtil.schedulers(mActivity)).subscribe(
                        new RxCallback<List<SignOrSealListBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<SignOrSealListBean> signOrSealListBeans, String msg) {
                        // The field and the view data both point at the fetched list, so addSign's
                        // type 2 path and pickSignOrSeal see the same data as the adapter.
                        mSignOrSealData=signOrSealListBeans;
                        ApprovalViewData viewData = ApprovalViewModel.this.mActivity.getViewData();
                        viewData.mSignOrSealData = signOrSealListBeans;
                        mRecyclerAdapter.setNewData(viewData.mSignOrSealData);
                    }
                });
            });
        });

    }

    /**
     * Removes a seal or date from whichever pager child shows its page. Only children already
     * created by the pager are searched, and each child needs the position tag set in getPageView.
     */
    public void removeSignFloatingView(SignBean signBean) {
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int viewPager = 0; viewPager < childCount; viewPager++) {
            View child = mYViewPager.getChildAt(viewPager);
            int pagePosition = (int) child.getTag(R.id.position);
            if (signBean.pagePosition == pagePosition && child instanceof ViewGroup) {
                // 如果当前删除的印章坐标不是当前页的坐标，不删除
                ViewGroup viewGroup = (ViewGroup) child;
                if (viewGroup.getChildCount() <= 0) {
                    continue;
                }
                // Every SignCustomRelativeLayout child of the matching page gets the removal call.
                // mSignList is updated by the caller, not here.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View view = viewGroup.getChildAt(i);
                    if (view instanceof SignCustomRelativeLayout) {
                        // 进入到删除签名分支中
                        ((SignCustomRelativeLayout) view).removeFloatingView(signBean);
                    }
                }
            }
        }
    }

    /**
     * Places the tapped list item. The list is hidden first. In ride seal mode the item goes to
     * addRideSeal; otherwise it becomes a seal (localFlagType 0) on the currently shown page.
     */
    public void addSign(int position) {
        if (mActivity.getViewData().mType == 2) {
            mSignOrSealData = mActivity.getViewData().mSignOrSealData;
        }
        mSealListRootView.setVisibility(View.GONE);
        // 如果是骑缝章直接添加
        if (isRideSealMode) {
            addRideSeal( position);
            return ;
        }
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);
        final SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        // The image address is the user's file base URL followed by the item's relative eseal URL.
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 0;
        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if (currentSignCustomRL != null) {
            // The item is recorded in mSignList only if the page layout accepted it, so list and
            // views stay in step.
            boolean signView = currentSignCustomRL.addSignView(signBean, this);
            if (signView) {
                mSignList.add(signBean);
            }
        }
        // Consent state is rechecked because a new seal can enable it, or push the count to the
        // limit.
        checkConsentEnable(false);
    }

    /**
     * Adds a ride seal to the floating container. At most two are allowed: when two are already in
     * mSignList, a toast is shown and nothing is added.
     */
    private void addRideSeal( int position) {
        //计算骑缝的个数
        int height = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            if (mSignList.get(i).localFlagType == 1) {
                height++;
            }
        }
        if (height == 2) {
            Toaster.showShort(R.string.ride_seal_count_out_limit);
            return;
        }
        SignOrSealListBean ridingIconBeans = mSignOrSealData.get(position);
        final SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = ridingIconBeans.getEsealId();
        // type 1 is sent to the server for ride seals through SealInfoBean.setType, while page
        // seals keep the bean's default type.
        signBean.type = 1;
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + ridingIconBeans.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 1;
        if (mRlRideSealContainer != null) {
            boolean add = mRlRideSealContainer.addSignView(signBean, this);
            if (add) {
                mSignList.add(signBean);
                // The button image switches to its completed state once at least one ride seal
                // exists.
                mIvRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg_comple);
            }
        }
    }

    /**
     * Returns the signing layout of the currently shown page. It expects that layout to be the
     * first child of the page view and returns null when the page is missing, empty or differently
     * built.
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        View currentchild = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        if (currentchild instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) currentchild;
            if (parent.getChildCount() <= 0) {
                return null;
            }
            View view = parent.getChildAt(0);
            if (view instanceof SignCustomRelativeLayout) {
                return (SignCustomRelativeLayout) view;
            }
        }
        return null;
    }


    /**
     * Checks, using the same encrypted request as getSealList, whether the user has any seals, and
     * leaves the screen by onBackPressed when the returned list is empty. Nothing else is stored.
     */
    public void firstSetSignOrSealList() {
        ApprovalViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", viewData.mMainId, String.valueOf(viewData.mType)));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSignOrSealList(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<SignOrSealListBean> signOrSealListBeans, String msg) {
                        if (signOrSealListBeans.isEmpty()) {
                            ApprovalViewModel.this.mActivity.onBackPressed();
                        }
                    }
                });
            });
        });

    }

    /**
     * 检测是否可以签署
     *
     * @param showToast 是否显示提示
     */
    private boolean checkConsentEnable(boolean showToast) {
        // When seals are enabled, consent needs at least one ordinary seal and fewer than 50
        // placed items. Otherwise consent is always enabled. The result is stored in the view
        // data, and the activity is told to update.
        ApprovalViewData viewData = mActivity.getViewData();
        if (viewData.isSealEnable) {
            // Counts every entry. Any ordinary seal (localFlagType 0) enables consent. Ride
            // seals and dates alone never enable consent.
            int seizeSize = 0;
            viewData.mConsentEnalbe = false;
            for (int i = 0; i < mSignList.size(); i++) {
                seizeSize++;
                SignBean signBean = mSignList.get(i);
                if (signBean.localFlagType == 0) {
                    viewData.mConsentEnalbe = true;
                }
            }

            if (showToast && !viewData.mConsentEnalbe) {
                Toaster.showShort(R.string.please_sign_later_commit);
            }
            // Example: 50 entries in mSignList, even with seals among them, show the limit toast
            // and disable consent. 49 entries with one seal enable it.
            if (seizeSize >= 50) {
                Toaster.showShort(R.string.add_max_seal_number_limit_tips);
                viewData.mConsentEnalbe = false;
            }
        } else {
            viewData.mConsentEnalbe = true;
        }
        mActivity.updateConsentEnable();
        return viewData.mConsentEnalbe;
    }

    /**
     * 计算出签署印章信息，用于转换成服务器所需要的坐标信息
     *
     * @param sealInfoBeans 用于收集并存储章信息
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeans) {
        // Returns true on failure. It stops at the first item that cannot be measured, so
        // sealInfoBeans may then hold only part of the items.
        boolean calculateFail = false;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setEsealId(signBean.esealId);
            // Page numbers sent to the server are 1-based: pagePosition 0 becomes page 1.
            sealInfoBean.setPagesNum(signBean.pagePosition+1);

            float localX;
            float localY;
            float localWidth = signBean.localWidth;
            float localHeight = signBean.localHeight;

            // 如果是骑缝章
            if (signBean.localFlagType == 1) {
                // Ride seals are measured against the page currently shown. Width comes from that
                // page's layout and height from the floating container.
                SignCustomRelativeLayout pdf = getCurrentSignCustomRL();
                if (pdf == null) {
                    calculateFail = true;
                    break;
                }
                int width = pdf.getMeasuredWidth();   // 根部宽度
                int pdfHeight = mRlRideSealContainer.getMeasuredHeight();  // 浮动窗高度
                View view = mRlRideSealContainer.findViewWithTag(signBean);  // 浮动窗中的印章
                // Any zero size or a missing view means layout has not finished, and dividing by
                // it would give no usable ratio, so the whole calculation fails.
                if (width == 0||  pdfHeight == 0|| view == null || view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0||
                        signBean.localWidth == 0 || signBean.localHeight == 0) {
                    calculateFail = true;
                    break;
                }
                // y为印章中心距浮动窗顶部的距离/骑缝章浮动窗高度，需加上印章浮动窗与原始章所处父布局的高度差 floatingPaddingTop
                localY = view.getY() + signBean.floatingPaddingTop + signBean.localHeight/2 ;
                localY = localY * 1.0f / pdfHeight;
                sealInfoBean.setLocationY(localY);

                // 骑缝章的宽和高分别相对根部宽度和浮动窗高度的比例
                final float localWidthMetre = localWidth * 1.0f / width;
                final float localHeightMetre = localHeight * 1.0f / pdfHeight;
                sealInfoBean.setLocationXPercent(localWidthMetre);
                sealInfoBean.setLocationYPercent(localHeightMetre);
                sealInfoBeans.add(sealInfoBean);
                // 印章骑缝章不存在日期类型
            } else {
                // For page items, locationX and localtionY are pixel offsets from the page
                // layout's top-left corner.
                localX = signBean.locationX;
                localY = signBean.localtionY;
                // 此时得到的是相对于pdf开始的坐标，需要转换成pdf高宽比例坐标并且是pdf中心位置
                int parentWidth = signBean.parentWidth;
                int parentHeight = signBean.parentHeight;
                // A page size of zero means the page has not been measured yet, so no ratio can be
                // computed.
                if (parentWidth == 0 || parentHeight == 0 || localWidth == 0f || localHeight == 0f) { // 尚未完成页面测量，无法计算
                    calculateFail = true;
                    break;
                }
                // 加上一半宽高使得坐标为印章的中心点
                float designatedPdfX = localX + localWidth / 2f;
                float designatedPdfY = localY + localHeight / 2f;
                localX = designatedPdfX / parentWidth;
                localY = designatedPdfY / parentHeight;
                // 转换宽高比例
                final float localWidthMetre = localWidth * 1.0f / parentWidth;
                final float localHeightMetre = localHeight * 1.0f / parentHeight;

                // 印章
                if (signBean.localFlagType == 0) {
                    sealInfoBean.setLocationX(localX);
                    sealInfoBean.setLocationY(localY);
                    sealInfoBean.setLocationXPercent(localWidthMetre);
                    sealInfoBean.setLocationYPercent(localHeightMetre);
                    sealInfoBeans.add(sealInfoBean);
                }
                // 日期
                else if (signBean.localFlagType == 2) {
                    // Dates fill the date fields instead of the seal fields. Their page number is
                    // sent again as a string, also 1-based.
                    sealInfoBean.setEsalDate(signBean.dateStr);
                    // 日期大小需要乘以2，涉及到android和web的页面字体适配
                    sealInfoBean.setEsalDateSize(signBean.dateSize * 2);
                    sealInfoBean.setDatePagesNum(String.valueOf(signBean.pagePosition+1));
                    sealInfoBean.setDateX(localX);
                    sealInfoBean.setDateY(localY);
                    sealInfoBean.setDateXPercent(localWidthMetre);
                    sealInfoBean.setDateYPercent(localHeightMetre);
                    sealInfoBeans.add(sealInfoBean);
                }
            }
        }
        return calculateFail;
    }

    /**
     * 选择签名或者印章
     */
    public void pickSignOrSeal() {
        // For type 2 a separate seal-selection screen is opened. Otherwise an empty list sends the
        // user to draw a signature with request code 100, and a non-empty list toggles the picker.
        if (mSignOrSealData != null) {
            // 判断是否有签章，如果没签章，则提示添加个人签名
            if (mActivity.getViewData().mType == 2) {
                YqlIntentUtils.startSelectTheSealList(mActivity, mActivity.getViewData().mMainId, "");
            } else {
                if ( mSignOrSealData.isEmpty()) {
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

    /**
     * 显示或者隐藏签章列表的触发
     */
    private void toggleSealListShow() {
        // Flips the picker between shown and hidden. addSign also hides it after each pick.
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE :
                View.VISIBLE);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        //返回的结果
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        String la = String.valueOf(latitude);
        String lo = String.valueOf(longitude);
        mLatitude = la;
        mLongitude = lo;
        if (la != null && la != "") {
            // Reverse geocoding can block, so it runs on the background pool. Note that getAddress
            // takes longitude first.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(
                    () -> getAddress(Double.parseDouble(lo), Double.parseDouble(la)));
            // 停止更新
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
    public void onProviderDisabled(@NonNull String provider) {

    }

    /**
     * 通过经纬度获取该经纬度指向的地址
     */
    public String getAddress(double longitude, double latitude) {
        String address = "";
        Geocoder geocoder = new Geocoder(mActivity);
        //判断 Geocoder 是否可用
        Geocoder.isPresent();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            List<Address> list = geocoder.getFromLocation(latitude /*维度*/, longitude  /*经度*/,
                    1  /*返回列表的大小*/);
            if (list != null && list.size() > 0) {
                Address locationAddress = list.get(0);
                // Collects at most the first two address lines, joined with a dash, as the
                // fallback result.
                for (int i = 0; i < locationAddress.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        stringBuilder.append(locationAddress.getAddressLine(i));
                        stringBuilder.append("-");
                    }
                    if (i == 1) {
                        stringBuilder.append(locationAddress.getAddressLine(i));
                        break;
                    }
                }
                address = locationAddress.getAdminArea() + locationAddress.getLocality() +
                        locationAddress.getSubLocality() + locationAddress.getFeatureName();
                // 国家
                mCountry = locationAddress.getCountryName();
                // 省
                mProvince = locationAddress.getAdminArea();
                // 城市
                mCity = locationAddress.getLocality();
                //区县
                mArea = locationAddress.getSubLocality();
                //街道
                mStreet = locationAddress.getFeatureName();
                return address;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    @Override
    public void onClick(View v) {
        // Only the delete icon is handled. Its R.id.obj tag holds the SignBean to remove. Ride
        // seals leave the floating container, and the others leave their page.
        if (v.getId() == R.id.del_iv) {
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
            checkConsentEnable(false);
            // 如果不存在骑缝章集合，可以换为以前控件
            if (isRideSealMode) {
                int seizeSize = 0;
                for (int i = 0; i < mSignList.size(); i++) {
                    SignBean itemSignBean = mSignList.get(i);
                    if (itemSignBean.localFlagType == 1) {
                        seizeSize++;
                    }
                }
                mIvRideSeal.setImageResource(
                        seizeSize > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            }
        }
    }

        /**
         * 添加日期做印章
         */
    public void addDate() {
            // Dates are stored with localFlagType 2 and sent as date fields. They never enable
            // consent on their own.
            final SignBean signBean = new SignBean();
            signBean.pagePosition = mYViewPager.getCurrentItem();
            signBean.identityType = mActivity.getViewData().mType;
            signBean.localFlagType = 2;
            signBean.dateIsText = true;
            SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
            if (currentSignCustomRL != null) {
                boolean success = currentSignCustomRL.addSignView(signBean, this);
                if (success) {
                    mSignList.add(signBean);
                }
            }
    }


        /**
         * 点击骑缝章按钮
         */
    public void clickRideSealButton(ImageView ivRideSeal, View viewMask) {
            // Any animation still stored on the button is cancelled first, so a quick second tap
            // does not run two slide animations at once.
            Animator bindAnimator = (Animator) ivRideSeal.getTag(R.id.animator);
            if (bindAnimator != null) {
                bindAnimator.cancel();
            }
            // Counts the placed ride seals so the button shows the completed image when entering
            // the mode with seals already placed.
            int seizeSize = 0;
            for (int i = 0; i < mSignList.size(); i++) {
                SignBean signBean = mSignList.get(i);
                if (signBean.localFlagType == 1) {
                    seizeSize++;
                }
            }
            isRideSealMode = !isRideSealMode;
            if (isRideSealMode) {
                ivRideSeal.setImageResource(
                        seizeSize > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
                viewMask.setVisibility(View.VISIBLE);
                // Entering the mode shows the mask and passes full alpha and a shift of minus the
                // root width to AnimatorUtils. Leaving it passes 0 for both.
                AnimatorUtils.startTranslationXAndAlpha(1f, viewMask,
                        -mRlRideSealRoot.getWidth(), ivRideSeal, mRlRideSealRoot, viewMask);
            } else {
                ivRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg);
                AnimatorUtils.startTranslationXAndAlpha(0f, viewMask, 0f, ivRideSeal, mRlRideSealRoot,
                        viewMask);
            }
    }
    /**
     * 点击骑缝章遮罩
     */
    public void clickRideSealMask(ImageView ivRideSeal,View viewMask) {
            // A tap on the mask only leaves ride seal mode. It never enters it.
            if (isRideSealMode) {
                clickRideSealButton(ivRideSeal,viewMask); // 骑缝章模式下点击遮罩则退出该模式
            }
    }

    public boolean isRideSealMode() {
            return isRideSealMode;
    }
        /**
     * 同意
     */
    public void consent() {
        // 检查同意按钮状态
        if (!checkConsentEnable(true)) {
            return;
        }
        // Consent is only reached when checkConsentEnable(true) passes, which shows its own toast
        // on failure.
        ApprovalViewData viewData = mActivity.getViewData();
        List<SealInfoBean> sealInfoBeans = null;
        if (viewData.isSealEnable) {
            sealInfoBeans = new ArrayList<>();
            boolean calculateFail = calcSignLocation(sealInfoBeans);
            // An empty result gets the no-sign-info message, and a measuring failure gets the
            // retry message. Either way nothing is sent.
            if (calculateFail || sealInfoBeans.size() == 0) {
                // 如果计算失败提醒用户，内部错误。可以尝试退出重试
                Toaster.showShort((sealInfoBeans.size() == 0) ? R.string.no_sign_info :
                        R.string.unknow_error_please_exit_retry);
                return;
            }
        }
        // When seals are disabled, sealInfoBeans stays null and consent is sent without positions.
        // Location values are whatever has arrived by now.
        ProtocolUtils.consentApproval(mActivity, viewData.mContractListBean, sealInfoBeans,
                mLongitude, mLatitude, mCountry, mProvince, mCity, mArea, mStreet, new RxCallback<Object>(
                        mActivity) {
            @Override
            public void onStart() {
                super.onStart();
                setShowProgress(true);
            }

            @Override
            public void onSuccess(Object o, String msg) {

                // Two events with code 8 are posted, one with the contract id and one with null,
                // before the success screen opens with sign 0.
                EventBus.getDefault().post(new MsgEventBean(8, viewData.mContractListBean.getContractId()));

                String contracId = viewData.mContractListBean.getContractId();
                EventBus.getDefault().post(new MsgEventBean(8, null));

                // 跳转签署成功页
                int sign = 0;
                SignSuccessActivity.open(ApprovalViewModel.this.mActivity, contracId, viewData.mMainId, sign);
            }
        });
    }


    /**
     * Refusal is handled on the cause-input screen with rejectType 1 and request code 1, which
     * receives the same contract bean.
     */
    public void refuse() {
        Intent intent = new Intent(mActivity, InputCauseActivity.class);
        intent.putExtra("ContractListBean", mActivity.getViewData().mContractListBean);
        intent.putExtra("rejectType", 1); // 不同意
        mActivity.startActivityForResult(intent, 1);
    }
}
