/*
 * Runs the contract signing screen for a WaitProcessActivity. It supplies PDF page views through
 * YQLPdfRenderer as the PdfDataCallback and lets the user place ordinary seals, date stamps and at
 * most two ride seals, all recorded in mSignList. On commit it turns those items into
 * page-relative SealInfoBean records and sends them with the device location inside a
 * WaitProcessBody to AssignFlowActivity. The expected order is the constructor, then initParame,
 * then open with the file before the pager asks for pages, then initSign to wire the views, with
 * closePdfRenderer releasing the renderer and location updates. Shared state is mSignList,
 * mSignOrSealData, isRideSealMode and the location strings.
 */
package com.sellevo.signedblock.view_model.sign;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SmartSealsActivity;
import com.sellevo.signedblock.activity.sign.AssignFlowActivity;
import com.sellevo.signedblock.activity.sign.WaitProcessActivity;
import com.sellevo.signedblock.bean.common.LaunchSignSuccessBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.WaitProcessBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.HttpObserver;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.activity.SignSuccessActivity;
import com.sellevo.signedblock.utils.AnimatorUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.GsonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.sign.WaitProcessViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 签名
 */
public class WaitProcessViewModel implements LocationListener, View.OnClickListener,PdfDataCallback {
    private static final String TAG = "WaitProcessViewModel";
    /**
     * Owning activity; every mode flag (mType, isSealEnable, issueStaus, selSealType) is read from
     * its view data at the moment of use rather than cached here.
     */
    private WaitProcessActivity mActivity;

    /**
     * The view fields below are assigned only by initSign, so getPageView, addSign,
     * removeSignFloatingView and the ride-seal methods need initSign to have run first.
     */
    private ImageView mIvRideSeal;
    private YViewPager mYViewPager;
    private View mSealListRootView;
    private BaseSignRelativeLayout mRlRideSealContainer;
    private RelativeLayout mRlRideSealRoot;

    /**
     * Last height pushed to the ride-seal container; comparing against it avoids calling
     * changeHeight again on every layout pass when the page height has not changed.
     */
    private int mRideSealContainerHeight;
    /**
     * Flipped by clickRideSealButton; while true, tapping a seal in the list places a ride seal in
     * the separate container instead of an ordinary seal on the page.
     */
    private boolean isRideSealMode;

    /**
     * Created lazily by open and set back to null by closePdfRenderer, so getPageCount reports 0
     * between close and the next open.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    public WaitProcessViewModel(WaitProcessActivity activity) {
        mActivity = activity;
    }

    /**
     * Reuses an existing renderer, so calling open again for another file does not build a second
     * one.
     */
    public void open(File file){
        if(mYqlPdfRenderer == null){
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(file);
    }

    public void closePdfRenderer(){
        // This object registered itself for location updates in initSign, so closing the screen
        // also unregisters it; locationManager stays null on rooted devices, hence the check.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if(mYqlPdfRenderer!=null){
            mYqlPdfRenderer.closeRenderer();
            // Cleared so that a later open builds a fresh renderer instead of using a closed one.
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount() {
        return mYqlPdfRenderer!=null? mYqlPdfRenderer.getPageCount():0;
    }

    @Override
    public View getPageView(final int position) {
        View contentView = mYqlPdfRenderer.getPageView(position);
        SignCustomRelativeLayout rl = contentView.findViewById(R.id.item_pdf_signrl);
        //监听页面容器的宽高
        if (mActivity.getViewData().mType == 2) {
            // Only the page equal to the pager's current item drives the ride-seal container; for
            // example, if pages 2 and 3 both lay out while page 3 is shown, only page 3 can change
            // mRideSealContainerHeight.
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mYViewPager.getCurrentItem() == position) {
                        if (rl.getMeasuredHeight() != mRideSealContainerHeight) {
                            mRideSealContainerHeight = rl.getMeasuredHeight();
                            mRlRideSealContainer.changeHeight(rl.getMeasuredHeight());
                        }
                    }
                }
            };
            rl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // Removing before adding on attach keeps a reattached page from registering the same
            // listener twice, and removing on detach stops layout callbacks for pages that have
            // left the window.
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
        // removeSignFloatingView reads this tag back with an int cast, so every pager child must
        // carry it.
        contentView.setTag(R.id.position, position);
        for(int i=0;i<mSignList.size();i++) {
            SignBean signBean = mSignList.get(i);
            // Ride seals (localFlagType 1) are skipped because they live in mRlRideSealContainer,
            // not on a page layout.
            if (signBean.pagePosition == position && signBean.localFlagType != 1) {
                rl.addSignView(signBean,this);
            }
        }
        return contentView;
    }

    /**
     * Copies the launch extras into the view data; without a ContractListBean the activity is
     * finished, otherwise seals and face checking are switched on. initSign reads isSealEnable, so
     * this must run before it.
     */
    public void initParame() {
        WaitProcessViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.mSavePath = intent.getStringExtra("savePath");
        viewData.mContractListBean = intent.getParcelableExtra("ContractListBean");
        viewData.mCheckSignBean = intent.getParcelableExtra("CheckSignBean");
        if (viewData.mContractListBean != null) {
            viewData.isSealEnable = true;
            viewData.isFace = true;
        } else {
            mActivity.finish();
        }
    }

    /**
     * Seals offered to the user; null until initSign creates an empty list, which pickSignOrSeal
     * uses as a guard, and later replaced by the parsed server response.
     */
    private List<SignOrSealListBean> mSignOrSealData;
    SealAdapter mRecyclerAdapter;
    /**
     * Every item placed on any page: localFlagType 0 is an ordinary seal, 1 a ride seal and 2 a
     * date. Views are added to it only after a layout accepts them, and commit is computed solely
     * from this list.
     */
    private List<SignBean> mSignList = new ArrayList<>();

    /**
     * Stores the views, starts location lookup, sets up the horizontal seal list and, when seals
     * are enabled, fetches the seal list and wires item clicks and page changes; it finishes by
     * computing the commit state and refreshing the activity.
     */
    public void initSign(final RecyclerView recyclerViewList, YViewPager yViewPager, RelativeLayout signRightParent
            ,BaseSignRelativeLayout rlRideSealContainer,ImageView ivRideSeal,View sealListRootView) {
        WaitProcessViewData viewData = mActivity.getViewData();
        mIvRideSeal = ivRideSeal;
        mYViewPager = yViewPager;
        mRlRideSealRoot = signRightParent;
        mRlRideSealContainer = rlRideSealContainer;
        mSealListRootView = sealListRootView;

        // Location is requested only on devices that are not rooted; otherwise locationManager
        // stays null and the location strings sent on commit remain empty.
        if (!DeviceUtils.isDeviceRooted()) {
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // A minimum time and distance of 0 ask for the first fix as soon as possible;
            // onLocationChanged unregisters after that first fix.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }

        //展示的印章列表
        mSignOrSealData = new ArrayList<>();
        // The adapter starts with this empty list; getSealList later hands it a new list through
        // setNewData, and mSignOrSealData is reassigned to that same list so item positions index
        // both.
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewList.setLayoutManager(linearLayoutManager);
        recyclerViewList.setAdapter(mRecyclerAdapter);

        if(viewData.isSealEnable) {
            getSealList();

            //点击印章列表的item添加印章
            mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    addSign(mSignOrSealData, position);
                }
            });

            // When mType is 2, selecting a page resizes the ride-seal container to that page's
            // sign layout, because the global layout listener fires only when a page lays out, not
            // when it merely becomes current.
            if(mActivity.getViewData().mType == 2){
                mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        View currentSignCustomRL = getCurrentSignCustomRL();
                        if (currentSignCustomRL == null) return;
                        mRlRideSealContainer.changeHeight(currentSignCustomRL.getMeasuredHeight());
                    }
                });
            }
        }
        // Called with false so the button state starts correct without showing the "sign first"
        // toast.
        checkNonentitySign(false);
        mActivity.refreshAllView();
    }

    /**
     * 获取可选择的签章列表
     */
    private void getSealList() {
        // Builds and encrypts the request body on the single background thread, then hops to the
        // UI thread to subscribe. The request is skipped if the activity has been destroyed in the
        // meantime.
        WaitProcessViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignOrSealListBody signOrSealListBody = new SignOrSealListBody("1.0",
                    viewData.mEnterpriseId,String.valueOf(viewData.mType));
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signOrSealListBody);

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getSignOrSealList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new HttpObserver<Object>(mActivity) {
                                @Override
                                protected void onSuccess(Object bean, String str) {
                                    LogUtils.d("签名或者印章list=====", bean + "===" + str);
                                    // A null or non-list response leaves the previously shown list
                                    // unchanged; the list itself is parsed again from the raw
                                    // string rather than taken from bean.
                                    if (bean != null && bean instanceof List) {
                                        mSignOrSealData = GsonUtils.fromList(str, SignOrSealListBean.class);
                                        mRecyclerAdapter.setNewData(mSignOrSealData);
                                        mRecyclerAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }
            });
        });
    }

    /**
     * 移除浮动View
     */
    public void removeSignFloatingView(SignBean signBean) {
        // Walks only the pages currently held as pager children, matches the one whose position
        // tag equals the bean's page and asks each SignCustomRelativeLayout inside it to drop the
        // bean's view. A page not held at the moment has no view to remove, and once the bean
        // leaves mSignList getPageView will not re-add it.
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0)
            return;
        for (int i = 0; i < childCount; i++) {
            View childAt = mYViewPager.getChildAt(i);
            // The unboxing cast relies on the position tag that getPageView sets on each page.
            int tag = (int) childAt.getTag(R.id.position);
            if (signBean.pagePosition == tag) {
                if (childAt instanceof ViewGroup) {
                    ViewGroup childAt1 = (ViewGroup) childAt;
                    if (childAt1.getChildCount() > 0) {
                        for (int j = 0; j < childAt1.getChildCount(); j++) {
                            View childAt2 = childAt1.getChildAt(j);
                            if (childAt2 instanceof SignCustomRelativeLayout) {
                                ((SignCustomRelativeLayout) childAt2).removeFloatingView(signBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加印章View
     */
    public void addSign(List<SignOrSealListBean> signOrSealListBeans, int position) {
        // The seal list is hidden before anything else, so it closes even when no page layout is
        // available to take the seal.
        mSealListRootView.setVisibility(View.GONE);
        if (isRideSealMode) {
            addRideSeal(position);
        } else {
            // The position indexes mSignOrSealData, the list the adapter was given.
            SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);
            SignBean signBean = new SignBean();
            signBean.pagePosition = mYViewPager.getCurrentItem();
            signBean.esealId = signOrSealListBean.getEsealId();
            // The image address is the user's file URL prefix joined with the seal's relative
            // path.
            signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
            signBean.identityType = mActivity.getViewData().mType;
            signBean.localFlagType = 0;
            SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
            if(currentSignCustomRL!=null) {
                // The bean is recorded only if the layout accepted it, keeping mSignList in step
                // with what is drawn.
                if(currentSignCustomRL.addSignView(signBean,this)) {
                    mSignList.add(signBean);
                }
            }
            checkNonentitySign(false);
        }
    }

    /**
     * 添加骑缝章，最多两个
     */
    private void addRideSeal(int position) {
        // Counts ride seals already placed; at two it shows a limit toast and stops, so a third
        // tap with two present adds nothing. Since adds stop at two, the count never goes above
        // two here.
        int count = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            if (mSignList.get(i).localFlagType == 1) {
                count++;
            }
        }
        if (count == 2) {
            Toaster.showShort(R.string.ride_seal_count_out_limit);
            return;
        }
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        // type 1 is sent to the server as the seal type in calcSignLocation, marking this entry as
        // a ride seal.
        signBean.type = 1;
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 1;
        if (mRlRideSealContainer != null) {
            if(mRlRideSealContainer.addSignView(signBean, this)) {
                mSignList.add(signBean);
                // The button switches to its completed image once at least one ride seal exists.
                mIvRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg_comple);
            }
        }
    }

    /**
     * 获取当前页面的浮动布局SignCustomRelativeLayout
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        // Returns the first child of the pager's current page only when it is a
        // SignCustomRelativeLayout, else null; callers treat null as "nowhere to place or
        // measure".
        SignCustomRelativeLayout signCustomRelativeLayout = null;
        View pagerView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        if (pagerView instanceof ViewGroup) {
            ViewGroup viewPagerChildParentView = (ViewGroup) pagerView;
            if (viewPagerChildParentView.getChildCount() > 0) {
                View childAt = viewPagerChildParentView.getChildAt(0);
                if (childAt instanceof SignCustomRelativeLayout) {
                    signCustomRelativeLayout = (SignCustomRelativeLayout) childAt;
                }
            }
        }
        return signCustomRelativeLayout;
    }

    /**
     * 检测是否已添加普通印章，并更新提交按钮状态
     */
    private boolean checkNonentitySign(boolean isClickCommit) {
        // With seals enabled, commit is allowed only if at least one ordinary seal (localFlagType
        // 0) exists; ride seals and dates alone do not count, so a list holding one ride seal and
        // one date gives false. With seals disabled it is always true. The toast appears only for
        // a commit click, while updateCommitEnable is called every time.
        WaitProcessViewData viewData = mActivity.getViewData();
        if(viewData.isSealEnable) {
            viewData.commitEnable = false;
            for (int i = 0; i < mSignList.size(); i++) {
                SignBean signBean = mSignList.get(i);
                if (signBean.localFlagType == 0) {
                    viewData.commitEnable = true;//任意页面有一个印章即可整体提交
                    break;
                }
            }
        }else{
            viewData.commitEnable = true;
        }
        //点击提交时提示需先签章
        if (isClickCommit) {
            if (!viewData.commitEnable) {
                Toaster.showShort(R.string.please_sign_later_commit);
            }
        }
        mActivity.updateCommitEnable();//更新提交的状态显示
        return viewData.commitEnable;
    }

    /**
     * 点击提交按钮
     */
    public void intentCommit() {
        // Contract fields are read before the seal check, so mContractListBean must be set, which
        // initParame ensures by finishing the activity otherwise.
        WaitProcessViewData viewData = mActivity.getViewData();
        String contractFileName = viewData.mContractListBean.getContractName();
        String contractId = viewData.mContractListBean.getContractId();
        String mEnterpriseId = viewData.mEnterpriseId;
        String mType = String.valueOf(viewData.mType);

        boolean isNonentityTrue = checkNonentitySign(true);
        if (!isNonentityTrue)
            return;

        List<SealInfoBean> sealInfoBeanList = null;
        boolean isNull = false;
        if(viewData.isSealEnable) {
            sealInfoBeanList = new ArrayList<>();//计算位置百分比
            // true means some item had a zero size or an unmeasurable layout; the list then holds
            // only items before it.
            isNull = calcSignLocation(sealInfoBeanList);
            Logger.d("aaaa", "111111111");

            if (isNull || sealInfoBeanList.size() == 0) {
                // An empty list shows no_sign_info even when isNull is also true; otherwise the
                // retry message is shown.
                Toaster.showShort(sealInfoBeanList.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
                return;
            }
        }else{
            Logger.d("aaaa", "2222222222");
        }

        Logger.d("sealInfoBeanList=====", sealInfoBeanList.size() + "");
        WaitProcessBody waitProcessBody;
        // Both branches send the same body and extras to AssignFlowActivity; only the issueStaus 2
        // branch also passes useSealCount and useStatus.
        if (viewData.issueStaus == 2) {
            // Location strings are whatever onLocationChanged and getAddress have filled in so
            // far, possibly still empty.
            waitProcessBody = new WaitProcessBody(contractId, mEnterpriseId, mType, mLongitude, mLatitude,
                      mCountry,mProvince,mCity,mArea,mStreet, sealInfoBeanList);

            Intent intentNext = new Intent(mActivity, AssignFlowActivity.class);
            intentNext.putExtra("enterprise_id", viewData.mEnterpriseId);
            intentNext.putExtra("enterprise_name", viewData.mEnterpriseName);
            intentNext.putExtra("request_type", 1);
            intentNext.putExtra("WaitProcessBody", waitProcessBody);
            intentNext.putExtra("contractFileName", contractFileName);
            intentNext.putExtra("contractType", 0);
            intentNext.putExtra("isFace", viewData.isFace);
            intentNext.putExtra("companyId", viewData.mEnterpriseId);
            intentNext.putExtra("inKindLisense", viewData.inKindLisense);
            intentNext.putExtra("mac", viewData.mac);
            intentNext.putExtra("esealId", viewData.esealId);
            intentNext.putExtra("selSealType", viewData.selSealType);
            intentNext.putExtra("inKindType", viewData.inKindType);
            intentNext.putExtra("useSealCount", viewData.useSealCount);
            intentNext.putExtra("useStatus", viewData.useStatus);
            mActivity.startActivity(intentNext);
        } else {
            waitProcessBody = new WaitProcessBody(contractId, mEnterpriseId, mType, mLongitude, mLatitude,
                     mCountry,mProvince,mCity,mArea,mStreet,sealInfoBeanList);
            Intent assignFlowActivity = new Intent(mActivity, AssignFlowActivity.class);
            assignFlowActivity.putExtra("enterprise_id", viewData.mEnterpriseId);
            assignFlowActivity.putExtra("enterprise_name", viewData.mEnterpriseName);
            assignFlowActivity.putExtra("request_type", 1);
            assignFlowActivity.putExtra("WaitProcessBody", waitProcessBody);
            assignFlowActivity.putExtra("contractFileName", contractFileName);
            assignFlowActivity.putExtra("contractType", 0);
            assignFlowActivity.putExtra("isFace", viewData.isFace);
            assignFlowActivity.putExtra("companyId", viewData.mEnterpriseId);
            assignFlowActivity.putExtra("inKindLisense", viewData.inKindLisense);
            assignFlowActivity.putExtra("mac", viewData.mac);
            assignFlowActivity.putExtra("esealId", viewData.esealId);
            assignFlowActivity.putExtra("selSealType", viewData.selSealType);
            assignFlowActivity.putExtra("inKindType", viewData.inKindType);
            mActivity.startActivity(assignFlowActivity);
        }
    }

    /**
     * Routes to the next screen after a successful launch: the dialog is dismissed, a MsgEventBean
     * with code 4 is posted on EventBus, and selSealType 2 opens SmartSealsActivity with the new
     * contract id while any other value opens SignSuccessActivity with both the new and the old
     * ids.
     */
    private void intentNextPage(LaunchSignSuccessBean launchSignSuccessBean,
                                String signedBlockData, WaitDialog waitDialog,
                                WaitProcessViewData viewData, String contractId) {
        Logger.d("SealViewModel aaa", "LaunchSignSuccessBean" + signedBlockData);
        // A null result shows a toast and returns before the dialog dismissal and navigation.
        if (launchSignSuccessBean == null) {
            Toaster.showShort(R.string.result_empty);
            return;
        }
        if (waitDialog != null)
            waitDialog.dismiss();
        String newContractId = launchSignSuccessBean.getContractId();
        EventBus.getDefault().post(new MsgEventBean(4, null));
        //selSealType 为 2 时进入智能印章页面，否则进入签名成功页面
        if (viewData.selSealType == 2) {
            Intent intentNext = new Intent(mActivity, SmartSealsActivity.class);
            intentNext.putExtra("inKindLisense", viewData.inKindLisense);
            intentNext.putExtra("mac", viewData.mac);
            intentNext.putExtra("companyId", viewData.mEnterpriseId);
            intentNext.putExtra("esealId", viewData.esealId);
            intentNext.putExtra("contractId", newContractId);
            intentNext.putExtra("showTipsDialog", true);
            intentNext.putExtra("useSealCount", viewData.useSealCount);
            intentNext.putExtra("inKindType", viewData.inKindType);
            intentNext.putExtra("useStatus", viewData.useStatus);
            intentNext.putExtra("isControlUseSealBtn", true);
            mActivity.startActivity(intentNext);
        } else {
            SignSuccessActivity.open(mActivity, newContractId, contractId, 0);
        }
    }

    /**
     * 计算签章位置
     * 有签章的位置无法计算时返回 true
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeanList) {
        // Converts each placed item into a SealInfoBean, stopping at the first one that cannot be
        // measured and returning true; items after it are not converted.
        boolean isNull = false;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);

            //全部使用百分比进行上传
            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setEsealId(signBean.esealId);
            // Page numbers are 1-based for the server: pagePosition 0 becomes page 1.
            sealInfoBean.setPagesNum(signBean.pagePosition + 1);
            float percentWidth = signBean.localWidth;
            float percentHeight = signBean.localHeight;

            // A ride seal has no X position; only its vertical centre and size are sent. Example:
            // view y 200, floatingPaddingTop 10, localHeight 80 gives middleY 250; with a
            // container height of 1000 the location is 0.25. A localWidth of 120 on a 600-wide
            // page gives 0.2.
            if (signBean.localFlagType == 1) {//骑缝章单独计算
                // The width comes from whichever page is shown at commit time, not from the page
                // the ride seal was placed on.
                SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
                if(signCustomRelativeLayout!=null) {
                    int pageWidth = signCustomRelativeLayout.getMeasuredWidth();
                    int pageHeight = mRlRideSealContainer.getMeasuredHeight();
                    View view = mRlRideSealContainer.findViewWithTag(signBean);
                    if (pageWidth != 0 && pageHeight != 0 && view != null && view.getMeasuredHeight() != 0 && view.getMeasuredWidth() != 0
                            && signBean.localWidth != 0 && signBean.localHeight != 0) {
                        //Get the real location, take the center
                        float middleY = view.getY() + signBean.floatingPaddingTop + signBean.localHeight / 2;

                        sealInfoBean.setLocationY(1.0f * middleY / pageHeight);
                        sealInfoBean.setLocationXPercent(1.0f * signBean.localWidth / pageWidth);
                        sealInfoBean.setLocationYPercent(1.0f * signBean.localHeight / pageHeight);

                        sealInfoBeanList.add(sealInfoBean);
                        Logger.d(TAG, "上传的骑缝签章信息为：" + sealInfoBean.toString());
                    } else {
                        isNull = true;
                        break;
                    }
                } else {
                    isNull = true;
                    break;
                }
            } else {
                // Ordinary seals and dates use the parent size saved on the bean. Example:
                // locationX 100, width 120, parent width 600 gives centre X (100+60)/600 ≈ 0.267;
                // locationY 300, height 80, parent height 1000 gives 0.34; size percentages are
                // 0.2 and 0.08.
                float locationX = signBean.locationX;
                float locationY = signBean.localtionY;
                int pageWidth = signBean.parentWidth;
                int pageHeight = signBean.parentHeight;
                if (pageWidth != 0 && pageHeight != 0 && percentWidth != 0 && percentHeight != 0) {
                    //Get the real location, take the center
                    float percentX = (locationX + percentWidth / 2) / pageWidth;
                    float percentY = (locationY + percentHeight / 2) / pageHeight;
                    float widthPercent = percentWidth * 1.0f / pageWidth;
                    float heightPercent = percentHeight * 1.0f / pageHeight;
                    switch (signBean.localFlagType) {
                        case 0:
                            sealInfoBean.setLocationX(percentX);
                            sealInfoBean.setLocationY(percentY);
                            sealInfoBean.setLocationXPercent(widthPercent);
                            sealInfoBean.setLocationYPercent(heightPercent);
                            break;
                        // A date stamp fills the date fields instead of the location fields and
                        // also sends its text, twice its dateSize, and its page number as a
                        // string.
                        case 2:
                            sealInfoBean.setEsalDate(signBean.dateStr);
                            sealInfoBean.setEsalDateSize(signBean.dateSize * 2);
                            sealInfoBean.setDatePagesNum(String.valueOf(signBean.pagePosition + 1));
                            sealInfoBean.setDateX(percentX);
                            sealInfoBean.setDateY(percentY);
                            sealInfoBean.setDateXPercent(widthPercent);
                            sealInfoBean.setDateYPercent(heightPercent);
                            break;
                        // Any other localFlagType is skipped entirely: it is not added and does
                        // not set isNull.
                        default:
                            continue;
                    }

                    sealInfoBeanList.add(sealInfoBean);
                    Logger.d(TAG, "上传的签章信息为：" + sealInfoBean.toString());
                } else {
                    isNull = true;
                    break;
                }
            }
        }
        return isNull;
    }

    /**
     * 选择印章
     */
    public void pickSignOrSeal() {
        // The null check covers calls made before initSign. When mType is 2 a separate
        // seal-selection screen is opened instead of the local list.
        if (mSignOrSealData == null) return;
        if (mActivity.getViewData().mType == 2) {
            WaitProcessViewData viewData = mActivity.getViewData();
            YqlIntentUtils.startSelectTheSealList(mActivity, viewData.sealingBodyId, viewData.mContractListBean.getContractId(), "", null, 0);
            return;
        }
        // With no signature yet, the user is sent to PaintActivity to draw one as an uncropped
        // PNG; the result returns to the activity under request code 100.
        if (mSignOrSealData.isEmpty()) {//签名为空还没有创建签名时
            Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
            Intent intent = new Intent(mActivity, PaintActivity.class);
            intent.putExtra("crop", false);
            intent.putExtra("format", "PNG");
            mActivity.startActivityForResult(intent, 100);
            return;
        }

        //拿到印章列表后，点击选择印章按钮显示可选择的印章列表
        toggleSealListShow();
    }

    /**
     * 印章列表的显示隐藏
     */
    private void toggleSealListShow() {
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Non-null only when initSign requested updates on a non-rooted device.
     */
    private LocationManager locationManager;
    /**
     * Location strings start empty and are sent unchanged in WaitProcessBody until a fix and
     * reverse geocoding fill them.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";

    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude();//纬度
        double longitude = location.getLongitude();//经度

        String latitudeStr = String.valueOf(latitude);
        String longitudeStr = String.valueOf(longitude);
        mLatitude = latitudeStr;
        mLongitude = longitudeStr;
        LogUtils.d("1000" + "  经纬度" + mLatitude + "  =" + mLongitude);
        if (latitudeStr != null && latitudeStr != "") {
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->
                    getAddress(Double.parseDouble(mLongitude), Double.parseDouble(mLatitude)));
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Reverse-geocodes one result and, on success, fills the country, province, city, area and
     * street fields and returns admin area, locality and sub-locality joined. The builder's text
     * is returned only when no address comes back or on IOException, and in those cases the fields
     * keep their earlier values.
     */
    public String getAddress(double longitude, double latitude) {
        Geocoder geocoder = new Geocoder(mActivity);
        Geocoder.isPresent();
        StringBuilder builder = new StringBuilder();
        try {
            // Geocoder takes latitude before longitude, the reverse of this method's parameters.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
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
                String detailAddress = address.getAdminArea() + address.getLocality() + address.getSubLocality();
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();
                return detailAddress;
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return builder.toString();
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.del_iv) {
            SignBean signBean = (SignBean) v.getTag(R.id.obj);
            if (signBean == null)
                return;

            if(signBean.localFlagType==1){
                mRlRideSealContainer.removeFloatingView(signBean);
            }else {
                removeSignFloatingView(signBean);
            }
            mSignList.remove(signBean);

            checkNonentitySign(false);

            if (isRideSealMode) {
                int count = 0;
                for (int i = 0; i < mSignList.size(); i++) {
                    if (mSignList.get(i).localFlagType == 1) {
                        count++;
                    }
                }
                mIvRideSeal.setImageResource(count > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            }
        }
    }

    /**
     * Places a date stamp (localFlagType 2) on the current page and records it only if the layout
     * accepted it. Commit state is not recomputed because dates never enable commit.
     */
    public void addDate() {
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mActivity.getViewData().mType;
        signBean.localFlagType = 2;
        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if(currentSignCustomRL != null && currentSignCustomRL.addSignView(signBean,this)) {
            mSignList.add(signBean);
        }
    }

    /**
     * 点击骑缝章按钮
     */
    public void clickRideSealButton(ImageView ivRideSeal, View llRideSealBg) {
        // Any animation still stored on the button is cancelled first, so rapid toggles do not run
        // two animations at once.
        Animator animatorTag = (Animator) ivRideSeal.getTag(R.id.animator);
        if (animatorTag != null) {
            animatorTag.cancel();
        }

        int count = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            if (mSignList.get(i).localFlagType == 1) {
                count++;
            }
        }
        // Entering the mode shows the background and passes target alpha 1 with a translation of
        // minus the root's width; leaving passes alpha 0 and translation 0. The button image shows
        // the completed state on entry only when ride seals already exist.
        isRideSealMode = !isRideSealMode;
        if (isRideSealMode) {
            ivRideSeal.setImageResource(count > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            llRideSealBg.setVisibility(View.VISIBLE);
            AnimatorUtils.startTranslationXAndAlpha(1f, llRideSealBg, -mRlRideSealRoot.getWidth(), ivRideSeal, mRlRideSealRoot, llRideSealBg);
        } else {
            ivRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg);
            AnimatorUtils.startTranslationXAndAlpha(0f, llRideSealBg, 0f, ivRideSeal, mRlRideSealRoot, llRideSealBg);
        }
    }

    /**
     * 点击骑缝章遮罩
     */
    public void clickRideSealMask(ImageView ivRideSeal, View llRideSealBg) {
        // Tapping the mask only leaves ride-seal mode; outside the mode it does nothing.
        if (isRideSealMode) {
            clickRideSealButton(ivRideSeal, llRideSealBg);
        }
    }

    public boolean isRideSealMode() {
        return isRideSealMode;
    }

}
