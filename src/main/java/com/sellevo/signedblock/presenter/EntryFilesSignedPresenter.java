/*
 * Drives a screen where the user places seals, dates and remark text onto pages of a PDF and then
 * submits their positions. The PDF renderer supplies page views to a YViewPager through the
 * PdfDataCallback methods. Every placed item is kept in mSignList, which getPageView reads to
 * redraw items on rebuilt pages and calcSignLocation reads to build the upload list. The seal list
 * is fetched from the server into mSignOrSealData and shown in a horizontal RecyclerView, whose
 * item clicks place a seal on the current page. Request bodies are encrypted on a single
 * background thread, sent from the UI thread, and dropped if the activity is gone. initSign must
 * run before anything is placed or committed, open must run before the pager asks for pages, and
 * closePdfRenderer stops location updates and releases the renderer.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.personnel_manage.EntryFilesSignedActivity;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.body.EntryFilesSignedBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;

public class EntryFilesSignedPresenter implements LocationListener, View.OnClickListener, PdfDataCallback {

    private static final String TAG = "WaitApprovalPresenter2";
    /**
     * Request code for the liveness activity; face passes it both as an extra and to
     * startActivityForResult.
     */
    private static final int IDENTIFY_CODE = 0;

    /**
     * Host activity, used for context, intent extras and lifecycle checks before each network
     * call.
     */
    EntryFilesSignedActivity mActivity;


    // 定位
    private LocationManager locationManager;
    /**
     * Stored as text by onLocationChanged from the first network location fix; empty until a fix
     * arrives.
     */
    private String mLatitude = "";
    private String mLongitude = "";

    /**
     * Filled on the background thread by getAddress from the first reverse-geocoded address.
     */
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";


    /**
     * Adapter bound to mSignOrSealData itself, so changing that list and calling
     * notifyDataSetChanged refreshes the RecyclerView.
     */
    SealAdapter mRecyclerAdapter;
    /**
     * Created in initSign, so it stays null until then; pickSignOrSeal does nothing while it is
     * null.
     */
    List<SignOrSealListBean> mSignOrSealData;

    /**
     * All placed items across every page. Seals have localFlagType 0 and dates or remarks have 2.
     * It feeds redraw, the commit check and the upload.
     */
    private List<SignBean> mSignList = new ArrayList<>();
    private YViewPager mYViewPager;
    /**
     * A value of 2 switches pickSignOrSeal to the seal-selection screen and adds a page-change
     * logger in initSign.
     */
    private int mIdentityType;
    private String mServerPdfFileId;
    /**
     * Container of the seal RecyclerView; addSign hides it and toggleSealListShow flips it.
     */
    private View mSealListRootView;
    /**
     * Commit button; its enabled state and colour are refreshed after each seal is added or
     * removed.
     */
    private TextView mTvCommit;
    private YQLPdfRenderer mYqlPdfRenderer;


    /**
     * Holds only the activity; views and list data are wired up later by initSign.
     */
    public EntryFilesSignedPresenter(EntryFilesSignedActivity activity) {
        mActivity = activity;
    }

    /**
     * Creates the renderer lazily, so a second call reuses the same instance and opens the new
     * file in it.
     */
    public void open(File file) {
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(file);
    }


    /**
     * locationManager is null when initSign skipped location on a rooted device, hence the check.
     * Setting the renderer to null makes getPageCount report 0 afterwards.
     */
    public void closePdfRenderer() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount() {
        // Reports 0 pages before open or after closePdfRenderer, so the pager shows nothing
        // instead of reaching a null renderer.
        return mYqlPdfRenderer != null ? mYqlPdfRenderer.getPageCount() : 0;
    }

    @Override
    public View getPageView(int position) {

        // Dereferences the renderer directly, so open must have been called before the pager
        // builds its pages.
        View childView = mYqlPdfRenderer.getPageView(position);
        SignCustomRelativeLayout signCustomRelativeLayout = childView.findViewById(R.id.item_pdf_signrl);
        // The position tag is read back by removeSignFloatingView and the logging in
        // getCurrentSignCustomRL to match page views to SignBean.pagePosition.
        childView.setTag(R.id.position, position);

        // Replays the items already placed on this page so they reappear when the pager recreates
        // a page view; entries with localFlagType 1 are left out.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.pagePosition == position && signBean.localFlagType != 1) {
                //添加签章悬浮窗布局
                signCustomRelativeLayout.addSignView(signBean, this);
            }
        }

        return childView;
    }

    public void face() {


        //进行活体识别
        if (checkNonentitySign()) {
            return;
        }

        // The liveness screen starts only after the camera and storage permissions are granted;
        // the result comes back to the activity with request code IDENTIFY_CODE.
        final OnPermissionCallback onPermissionCallback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                //设置难易度
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                //设置是否开启声音
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                //需要校验的动作序列
                intent.putExtra("extra_sequences", new int[]{0, 3});
                intent.putExtra("identifyCode", IDENTIFY_CODE);
                mActivity.startActivityForResult(intent, IDENTIFY_CODE);
            }
                };
        // Runs after the commit check above; with no seal placed, a tip is shown and no permission
        // is requested.
        PermissionUtils.requestPermissionCallBack(mActivity, onPermissionCallback, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * 校验签章密码是否正确
     *
     * @param signPwd
     */
    public void checkOutSignPwd(String signPwd) {

        // The job is posted straight back to the UI thread, so the digest below is computed on the
        // UI thread and the background thread only does the hand-off.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
                    if (null == mActivity || mActivity.isDestroyed()) {
                        return;
                    }
                    //对用户手机号和签章密码做SM3摘要
                    byte[] md = new byte[32];
                    // The digest input is the user's mobile number followed directly by the
                    // password, e.g. mobile "138…" and password "1234" give one string "138…1234"
                    // as platform-default bytes.
                    byte[] encryptText = (UserManager.getInstance().getUser().getUserMobile() + signPwd).getBytes();
                    SM3Digest sm3 = new SM3Digest();
                    sm3.update(encryptText, 0, encryptText.length);
                    //完成摘要计算
                    sm3.doFinal(md, 0);
                    // SM3 gives a 32-byte digest, so the hex text is always 64 characters.
                    String signPwdMd5 = new String(Hex.encode(md));
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PwdBody(UserManager.getInstance().getUserId(), signPwdMd5));
                    // Only a successful check goes on to commitSignData; a failure is left to
                    // RxCallback.
                    RxManager.getMethod().checkOutSignPwd(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object obj, String msg) {
                                    commitSignData();
                                }
                            });
                }
        ));
    }

    /**
     * Stores the views the other methods rely on, starts location, binds the adapter and fetches
     * the seal list. The returned adapter is the one whose clicks call addSign.
     */
    public SealAdapter initSign(RecyclerView recyclerView, YViewPager yViewPager, int identityType, View sealListRootVew,
                                TextView tvCommit) {
        mYViewPager = yViewPager;
        mIdentityType = identityType;
        mSealListRootView = sealListRootVew;
        mTvCommit = tvCommit;

        // Location is requested only on a non-rooted device; otherwise locationManager stays null
        // and the location and address fields keep their empty values.
        if (!DeviceUtils.isDeviceRooted()) {
            //获取系统服务(LOCATION_SERVICE)返回一个LocationManager对象
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // A minimum time and distance of 0 ask for updates as often as the provider gives
            // them; onLocationChanged stops them after the first fix.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }

        mSignOrSealData = new ArrayList<>();

        // The adapter holds this same list instance, which getSealList and firstSetSignOrSealList
        // later fill in place.
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mRecyclerAdapter);

        // The request is asynchronous, so the list is still empty when the click listener is set
        // and this method returns.
        getSealList();
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addSign(position);
            }
        });

        //设置viewpager监听page的切换
        if (mIdentityType == 2) {
            // For identity type 2 the listener only logs when the current page has no
            // SignCustomRelativeLayout; it does not change any state.
            mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    Logger.d(TAG, "onPageSelected:" + position);

                    SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
                    if (currentSignCustomRL == null) {
                        Logger.d(TAG, "childView等于空");
                    }
                }
            });
        }
        return mRecyclerAdapter;
    }

    /**
     * Appends the server list to mSignOrSealData without clearing it; firstSetSignOrSealList is
     * the variant that replaces the contents.
     */
    private void getSealList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                    // The body is encrypted on the background thread and the request is then sent
                    // from the UI thread after the destroyed check.
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));
                    Utils.runOnUiThread(() -> {
                        if (null == mActivity || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().getSignOrSealList(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<SignOrSealListBean> signOrSealList, String msg) {
                                        mSignOrSealData.addAll(signOrSealList);
                                        mRecyclerAdapter.notifyDataSetChanged();
                                    }
                                });
                    });
                }
        );

    }

    /**
     * 删除生成好待存放的签章
     *
     * @param signBean 签章信息
     */
    public void removeSignFloatingView(SignBean signBean) {
        // Only page views the pager currently holds as children are searched; a page that has been
        // detached has nothing to remove.
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = mYViewPager.getChildAt(i);

            // Unboxes the tag set in getPageView, so every pager child must have been created
            // through getPageView.
            int position = (int) childAt.getTag(R.id.position);
            if (signBean.pagePosition == position) {

                // Every SignCustomRelativeLayout child of the matching page is asked to drop the
                // view, unlike getCurrentSignCustomRL, which looks only at the first child.
                if (childAt instanceof ViewGroup) {
                    ViewGroup customView = (ViewGroup) childAt;
                    int childCount1 = customView.getChildCount();
                    if (childCount1 > 0) {

                        for (int j = 0; j < childCount1; j++) {
                            View childAt1 = customView.getChildAt(j);
                            if (childAt1 instanceof SignCustomRelativeLayout) {
                                SignCustomRelativeLayout customRelativeLayout = (SignCustomRelativeLayout) childAt1;
                                customRelativeLayout.removeFloatingView(signBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加签章到当前view
     *
     * @param position 签章列表需要操作渲染到布局上的position
     */
    void addSign(int position) {
        // Hides the seal list first, so picking a seal closes the picker even when placing fails.
        mSealListRootView.setVisibility(View.GONE);
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        // The new item is tied to the page shown now; getPageView and calcSignLocation both rely
        // on this page index.
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = signOrSealListBean.getEsealId();
        signBean.eSealFileId = signOrSealListBean.getSignId();
        // The image URL is the user's file URL prefix joined directly to the seal's relative URL.
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 0;

        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if (currentSignCustomRL != null) {
            // The item is recorded only if the layout accepted it, so mSignList matches what is
            // drawn.
            boolean addSign = currentSignCustomRL.addSignView(signBean, this);
                if (addSign) {
                mSignList.add(signBean);
            }
        }
        // The button is enabled once at least one seal (type 0) exists and fewer than 50 items are
        // placed. With 50 or more, checkNonentitySign shows the limit tip even with tips turned
        // off.
        mTvCommit.setEnabled(!checkNonentitySign(false));
        setCommitbtnColor();
    }

    /**
     * Sets the commit button's left drawable and text colour from resource ids.
     */
    private void setViewColorOrDrawable(int colorOrDrawable, int color) {
        Drawable commitDrawable = mActivity.getResources().getDrawable(colorOrDrawable);
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(commitDrawable, null, null, null);
        mTvCommit.setTextColor(mActivity.getResources().getColor(color));
    }

    /**
     * Returns null when the current page view is not a ViewGroup, has no children, or its first
     * child is not a SignCustomRelativeLayout. Callers then skip placing.
     */
    @Nullable
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        // The log below calls getTag on this view, so a null current child would throw before the
        // null result could be returned.
        View childView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);

        Logger.d(TAG, "获取到的子view的position为:" + childView.getTag(R.id.position) + "当前页面:" + mYViewPager.getCurrentItem());
        SignCustomRelativeLayout customView = null;
        if (childView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) childView;
            int childCount = group.getChildCount();
            if (childCount > 0) {
                View view = group.getChildAt(0);
                if (view instanceof SignCustomRelativeLayout) {
                    customView = (SignCustomRelativeLayout) view;
                }
            }
        }
        return customView;
    }

    /**
     * 重新拉取签章印章列表，并把第一个签章添加到当前页
     */
    public void firstSetSignOrSealList() {

        // Same fetch as getSealList, but it shows progress, replaces the list and places the first
        // entry on the current page.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));

                    Utils.runOnUiThread(() -> {
                        if (null == mActivity || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().getSignOrSealList(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(List<SignOrSealListBean> list, String msg) {
                                        // Clearing first keeps a repeated call from piling up
                                        // duplicate entries in the list.
                                        mSignOrSealData.clear();
                                        mSignOrSealData.addAll(list);
                                        mRecyclerAdapter.notifyDataSetChanged();

                                        //把列表中第一个签章添加到当前页
                                        if (mSignOrSealData.size() > 0) {
                                            // addSign(0) also hides the seal list and refreshes
                                            // the commit button, as a user click would.
                                            addSign(0);
                                        }
                                    }
                                });
                    });
                }
        );
    }

    /**
     * Variant that shows the "please sign" tip; face and commitSignData use it before doing their
     * work.
     */
    private boolean checkNonentitySign() {
        return checkNonentitySign(true);
    }

    /**
     * Returns true when committing must be blocked. That happens when there is no seal (type 0) in
     * mSignList, or when the list holds 50 or more items. For example, a list holding only a date
     * (type 2) returns true, while one seal and one date return false.
     */
    private boolean checkNonentitySign(boolean isShowTips) {
        boolean isNonentitySign = false, isNonentityTime = false;
        int num = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            // num counts only the entries scanned before both kinds have been seen. The limit
            // below uses the full list size, so 50 or more entries block commit.
            num++;
            SignBean signBean = mSignList.get(i);
            if (signBean.localFlagType == 0) {
                isNonentitySign = true;
            }
            if (signBean.localFlagType == 2) {
                isNonentityTime = true;
            }
            if (isNonentitySign && isNonentityTime) {
                break;
            }
        }
        // Date and remark entries alone never allow a commit; the tip is shown only when
        // isShowTips is true.
        if (!isNonentitySign) {
            if (isShowTips) {
                Toaster.showShort(R.string.please_sign_later_commit);
            }
            return true;
        }
        if (mSignList.size() >= 50) {
            Toaster.showShort(R.string.add_max_seal_number_limit_tips);
            return true;
        }

        return false;
    }

    /**
     * 签章提交申请
     */
    public void commitSignData() {

        if (checkNonentitySign()) {
            return;
        }
        // The company id is read from the launching intent and sent with the positions; a missing
        // extra gives null.
        String companyId = mActivity.getIntent().getStringExtra("companyId");

        List<SealInfoBean> list = new ArrayList<>();

        // A true result means some item has a zero page or item size, so the list may hold only
        // part of the items.
        boolean isFiledCalcSignLocation = calcSignLocation(list);

        // A zero-size item or an empty list stops the commit with a different tip for each case.
        // The list can be empty even after the check above if every item has a type other than 0
        // or 2.
        if (isFiledCalcSignLocation || list.size() == 0) {
            Toaster.showShort(list.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
            return;
        }
        // The non-cancelable dialog blocks the screen while the request runs and is closed in
        // onFinish.
        AlertDialog.Builder mDialog = new AlertDialog.Builder(mActivity);
        mDialog.setCancelable(false);

        View savelayout = View.inflate(mActivity, R.layout.dialog_deposit_certificating_and_verifying, null);

        mDialog.setView(savelayout);
        AlertDialog dialog = mDialog.show();

        // Encryption runs on the background thread and the request is sent from the UI thread, as
        // in the other calls.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

                    EntryFilesSignedBody signBody = new EntryFilesSignedBody(companyId, list);
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signBody);
                     Utils.runOnUiThread(() -> {
                        if (null == mActivity || mActivity.isDestroyed()){
                            return;
                        }

                        RxManager.getMethod().commitSignData(globalBody)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object object, String msg) {
                                        Logger.d("approval", "onSuccess");
                                        // On success the result screen opens with the extras
                                        // isShowGreenIcon=true and jumpPage=88, and this screen
                                        // finishes.
                                        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true, "jumpPage", 88);
                                        mActivity.finish();
                                    }

                                    @Override
                                    public void onFinish(boolean isError) {
                                        super.onFinish(isError);
                                        // onFinish receives the error flag, and the dialog is
                                        // dismissed in that path whether or not an error occurred.
                                        dialog.dismiss();
                                    }
                                });
                    });
                }
        );
    }

    /**
     * Converts each placed item's on-screen box into page fractions. Seals (type 0) and date or
     * text items (type 2) are added to the list, and other types are skipped. Returns true on the
     * first item with a zero size, without going on.
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeanList) {
        boolean isFiledCalcSignLocation = false;
        //拼接签章数据
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);

            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setEsealId(signBean.esealId);
            sealInfoBean.setEsealFileId(signBean.eSealFileId);
            // Page numbers are sent one-based: page index 0 becomes page 1.
            sealInfoBean.setPagesNum(signBean.pagePosition + 1);

            float localWidth = signBean.localWidth;
            float localHeight = signBean.localHeight;

            float locationX = signBean.locationX;
            float locationY = signBean.localtionY;

            int parentWidth = signBean.parentWidth;
            int parentHeight = signBean.parentHeight;
            //防御性检查，避免出现除零
            if (parentWidth == 0 || parentHeight == 0 || localWidth == 0 || localHeight == 0) {
                // Stops the loop so that no division by zero happens below.
                isFiledCalcSignLocation = true;
                break;
            }

            //计算出签章或者时间日期中心点坐标百分比值
            float sealCenterXpercent = (locationX + localWidth / 2f) / parentWidth;
            // The position sent is the item's centre as a fraction of the page. Example: locationX
            // 100, width 200 on a page 1000 wide gives (100+100)/1000 = 0.2; locationY 300, height
            // 100 on a page 2000 high gives (300+50)/2000 = 0.175.
            float sealCenterYpercent = (locationY + localHeight / 2f) / parentHeight;

            float sealCenterXpercentDate = sealCenterXpercent;
            float sealCenterYpercentDate = sealCenterYpercent;

            //计算出签章或者时间日期的宽高百分比值
            float localXPercent = localWidth * 1f / parentWidth;
            // Item size as a fraction of the page. With the numbers above, the width gives
            // 200/1000 = 0.2 and the height gives 100/2000 = 0.05.
            float localYPercent = localHeight * 1f / parentHeight;

            float localXPercentDate = localXPercent;
            float localYPercentDate = localYPercent;

            //localFlagType: 0 签章，2 日期/文字，其余类型不上传
            switch (signBean.localFlagType) {
                // Seal items fill the seal position fields, and date items fill a separate set of
                // date fields with the same values.
                case 0:
                    sealInfoBean.setLocationX(sealCenterXpercent);
                    sealInfoBean.setLocationY(sealCenterYpercent);
                    sealInfoBean.setLocationXPercent(localXPercent);
                    sealInfoBean.setLocationYPercent(localYPercent);
                    break;
                case 2:
                    sealInfoBean.setEsalDate(signBean.dateStr);
                    // The date text size is sent at twice the stored dateSize.
                    sealInfoBean.setEsalDateSize(signBean.dateSize * 2);
                    sealInfoBean.setDatePagesNum(String.valueOf(signBean.pagePosition + 1));
                    sealInfoBean.setDateX(sealCenterXpercentDate);
                    sealInfoBean.setDateY(sealCenterYpercentDate);
                    sealInfoBean.setDateXPercent(localXPercentDate);
                    sealInfoBean.setDateYPercent(localYPercentDate);
                    break;
                // continue skips the add below, so items of other types are not uploaded.
                default:
                    continue;
            }
            // Reached only for types 0 and 2.
            sealInfoBeanList.add(sealInfoBean);
            Logger.d(TAG, "上传的签章信息为：" + sealInfoBean.toString());
        }
        return isFiledCalcSignLocation;
    }

    /**
     * 企业身份跳转选择印章列表；否则签章列表为空时打开签名画板，不为空时切换签章列表显示
     */
    public void pickSignOrSeal() {

        // The company id is used only for the identity type 2 seal-selection screen.
        String companyId = mActivity.getIntent().getStringExtra("companyId");

        if (mSignOrSealData != null) {
            // For identity type 2 the seal selection screen always opens, whether or not the
            // personal list is empty.
            if (mIdentityType == 2) {
                // 跳转选择印章列表
                YqlIntentUtils.startSelectTheSealList(mActivity, companyId, "");
            } else {
                //当签章列表为空时，进入添加签字
                if (mSignOrSealData.isEmpty()) {
                    // With no personal signature, the user is sent to the drawing pad, which
                    // returns with request code 100 and asks for an uncropped PNG.
                    Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                    Intent intent = new Intent(mActivity, PaintActivity.class);
                    intent.putExtra("crop", false);
                    intent.putExtra("format", "PNG");
                    //启动签名画板
                    mActivity.startActivityForResult(intent, 100);
                }
                //当签章列表不为空时，切换签章列表显示
                else {
                    // With signatures present, this shows or hides the horizontal seal list.
                    toggleSealListShow();
                }
            }
        }
    }

    /**
     * Flips between VISIBLE and GONE; INVISIBLE is treated as not visible and becomes VISIBLE.
     */
    private void toggleSealListShow() {
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


    /**
     * Stores the coordinates as text, starts reverse geocoding on the background thread, and stops
     * updates so only the first fix is used.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        String latitude1 = String.valueOf(latitude);
        String longitude1 = String.valueOf(longitude);
        mLatitude = latitude1;
        mLongitude = longitude1;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);

        if (latitude1 != null && latitude1 != "") {
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> getAddress(longitude, latitude));
            // Updates stop here, so at most one geocode runs for each initSign.
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Provider status changes are ignored; only onLocationChanged is acted on.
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

    // 反向地理编码
    public String getAddress(double longitude, double latitude) {
        // 位置：纬度（latitude）、经度（longitude）
        Geocoder ge = new Geocoder(mActivity);
        // 结果未被使用
        Geocoder.isPresent();
        // Collects address lines for the fallback return value; it stays empty when there is no
        // result or lookup fails.
        StringBuilder builder = new StringBuilder();
        try {
            // Asks for at most one address. This is a blocking call, which is why it runs off the
            // UI thread.
            List<Address> list = ge.getFromLocation(latitude, longitude, 1);
            if (list != null && list.size() > 0) {
                // 得到位置对象
                Address address = list.get(0);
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
                // Joins province, city and district with no separator; a missing part joins as the
                // text "null".
                String locate = address.getAdminArea() + address.getLocality() + address.getSubLocality();

                // These fields are written on the background thread.
                mCountry = address.getCountryName();   //国家
                mProvince = address.getAdminArea();   //省
                mCity = address.getLocality();           //市
                mArea = address.getSubLocality();        //区
                mStreet = address.getFeatureName();
                return locate;
            }
        } catch (IOException e) {
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        // Reached when no address came back or the lookup threw an IOException.
        return builder.toString();
    }

    /**
     * Receives clicks from the placed item views, which addSignView is given this presenter for.
     */
    @Override
    public void onClick(View view) {

        // Only the delete icon is handled; its R.id.obj tag is expected to hold the SignBean it
        // belongs to.
        if (view.getId() == R.id.del_iv) {
            SignBean signBean = (SignBean) view.getTag(R.id.obj);
            if (signBean == null) {
                return;
            }
            // The view is removed from the page first, then the item is dropped from mSignList, so
            // a page rebuilt later will not redraw it.
            removeSignFloatingView(signBean);
            mSignList.remove(signBean);
            mTvCommit.setEnabled(!checkNonentitySign(false));
            setCommitbtnColor();
        }
    }

    /**
     * Reads the enabled state already set by the caller, so it must run after setEnabled.
     */
    private void setCommitbtnColor() {
        if (mTvCommit.isEnabled()) {
            setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
        } else {
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        }


    }

    /**
     * 添加时间日期签章
     */
    public void addDate() {
        // Places a date item (type 2) on the current page. The commit button is not refreshed
        // here, and such items never enable it alone.
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 2;
        // 以文字形式显示
        signBean.dateIsText = true;

        // As in addSign, the item is kept only if the layout accepted it, and nothing is added
        // when there is no current layout.
        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if (currentSignCustomRL != null) {
            boolean addSign = currentSignCustomRL.addSignView(signBean, this);
            if (addSign) {
                mSignList.add(signBean);
            }
        }
    }

    /**
     * Same as addDate but also carries the remark text. In calcSignLocation it is handled like a
     * date, as type 2.
     */
    public void addRemark(String remarksText) {
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 2;
        // 以文字形式显示
        signBean.dateIsText = true;
        signBean.remark = remarksText;

        SignCustomRelativeLayout currentSignCustomRL = getCurrentSignCustomRL();
        if (currentSignCustomRL != null) {
            boolean addSign = currentSignCustomRL.addSignView(signBean, this);
            if (addSign) {
                mSignList.add(signBean);
            }
        }
    }

    /**
     * Only stores the id in a field.
     */
    public void setServerPdfFileId(String serverPdfFileId) {
        mServerPdfFileId = serverPdfFileId;
    }
}
