/*
 * Presents an approval-signing screen where the user places seal, date and remark markers on PDF
 * pages and then rejects, revokes or commits the approval. The activity calls initSign to bind the
 * pager, the seal list and the ride-seal widgets, and open to load a PDF. The pager then pulls
 * page views through getPageCount and getPageView. Every placed marker lives in mSignList, which
 * drives page rebuilding, validation, the commit button state and the final location upload. Each
 * network action encrypts its body on the single-thread pool, checks on the UI thread that the
 * activity is still alive, and then subscribes.
 */
package com.sellevo.signedblock.presenter;

import android.Manifest;
import android.animation.Animator;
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ApprovalSignActivity;
import com.sellevo.signedblock.activity.contract.ProofReportActivity;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignDateInfoBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.result.ApprovalBlockProofResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalRejectBody;
import com.sellevo.signedblock.body.approval.ProofReportBody;
import com.sellevo.signedblock.body.approval.RevokeApprovalBody;
import com.sellevo.signedblock.body.contract.HandleSealingSignBody;
import com.sellevo.signedblock.body.seal.SelectTheSealListBody;
import com.sellevo.signedblock.body.sign.SignOrSealListBody;
import com.sellevo.signedblock.callback.PdfDataCallback;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.adapter.sign.SealAdapter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AnimatorUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WaitApprovalPresenter implements LocationListener, View.OnClickListener, PdfDataCallback {
    /**
     * Owning screen; it supplies getViewData() ids, dialogs, resources and startActivityForResult
     * for every action here.
     */
    ApprovalSignActivity mActivity;

    private static final String TAG = "WaitApprovalPresenter";

    /**
     * Only set when initSign finds the device not rooted, so the null checks before removeUpdates
     * matter.
     */
    private LocationManager locationManager;
    /**
     * Location fields stay empty strings until a fix arrives and, for the address parts, until the
     * geocoder lookup ends; approvalReject and commitWaitApproval send whatever values they hold
     * at that moment.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";

    /**
     * Adapter over mSignOrSealData, created in initSign, so initSign must run before any
     * list-loading call.
     */
    SealAdapter mRecyclerAdapter;
    /**
     * Backing list of the seal picker, shared by reference with mRecyclerAdapter; addSign may
     * replace the reference with the list it is given.
     */
    List<SignOrSealListBean> mSignOrSealData;
    /**
     * Compared with 2 to turn on the ride-seal container height syncing and the company seal
     * picker.
     */
    private int mIdentityType;
    /**
     * Created lazily in open and set back to null by closePdfRenderer, so a later open builds a
     * fresh renderer.
     */
    private YQLPdfRenderer mYqlPdfRenderer;
    private YViewPager mYViewPager;

    /**
     * Every marker placed on any page, ride seals included, in insertion order; removal uses
     * object identity through List.remove.
     */
    private List<SignBean> mSignList = new ArrayList<>();

    /**
     * 当前是否骑缝章模式
     */
    private boolean isRideSealMode;
    /**
     * 骑缝章容器
     */
    private BaseSignRelativeLayout mRlRideSealContainer;
    /**
     * Ride-seal toggle icon; its image switches to the completed variant while at least one ride
     * seal exists.
     */
    private ImageView mIvRideSeal;
    /**
     * list rootview
     */
    private View mSealListRootView;
    private RelativeLayout mRlRideSealRoot;
    private TextView mTvCommit;
    /**
     * Last page height pushed into the ride-seal container, kept so the layout listener skips
     * changeHeight when nothing changed.
     */
    private int mRideSealContainerHeight;


    public WaitApprovalPresenter(ApprovalSignActivity activity) {
        mActivity = activity;
    }

    /**
     * Stores the date image id and URL in the view data; addDate later reads both, so this call
     * must finish before a date is added.
     */
    public void getSignDateInfo(){
        RxManager.getMethod().getSignDateInfo().compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<SignDateInfoBean>(mActivity) {
            @Override
            public void onSuccess(SignDateInfoBean signDateInfo, String msg) {
                // Null or empty results leave the previous view-data values untouched.
                if(!CommonUtils.isEmpty(signDateInfo)){
                    mActivity.getViewData().signDateFileId = signDateInfo.getId();
                    mActivity.getViewData().signDateFileUrl = signDateInfo.getUrl();
                }
            }
        });
    }

    /**
     * Reuses one renderer across calls; only the first call after construction or closePdfRenderer
     * creates it.
     */
    public void open(File file) {
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(file);
    }

    /**
     * Also stops location updates, so this is the presenter's teardown point, not only the PDF
     * cleanup.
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

    /**
     * Returns 0 before open or after closePdfRenderer, so the pager shows no pages then.
     */
    @Override
    public int getPageCount() {
        return mYqlPdfRenderer != null ? mYqlPdfRenderer.getPageCount() : 0;
    }

    // 必须要addOnGlobalLayoutListener，不然有时候获取不到view的高度

    @Override
    public View getPageView(final int position) {
        // 获取view
        final View itemView = mYqlPdfRenderer.getPageView(position);
        // Per-page container that holds the floating marker views; it is both measured for the
        // ride-seal height and filled with markers below.
        final SignCustomRelativeLayout signRelativeLayout = itemView.findViewById(R.id.item_pdf_signrl);
        // Only identity type 2 keeps the shared ride-seal container in step with page heights.
        if (mIdentityType == 2) {
            // 当前页面就是该页时，同步骑缝章容器的高度
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Any cached page can fire a layout, so only the page the pager shows may
                    // resize the container; otherwise a neighbouring page's height would win.
                    if (mYViewPager.getCurrentItem() == position) {
                        // Skips equal heights so repeated layouts do not call changeHeight again.
                        if (signRelativeLayout.getMeasuredHeight() == mRideSealContainerHeight) {
                            return;
                        }
                        mRideSealContainerHeight = signRelativeLayout.getMeasuredHeight();
                        mRlRideSealContainer.changeHeight(signRelativeLayout.getMeasuredHeight());
                    }
                }
            };
            // Registered at once for the case where the page is already laid out; the attach
            // listener below re-registers it later.
            signRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            signRelativeLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Remove before add so the observer in use after attach holds a single copy of
                    // the listener and does not fire twice per layout.
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            });
        }
        // Page index stored as a tag; removeSignFloatingView and getCurrentSignCustomRL logging
        // read it back to match pages.
        itemView.setTag(R.id.position, position);
        // Rebuilds markers for this page from mSignList, so a page view that the pager recreates
        // shows the markers placed earlier.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.pagePosition == position) {
                // Ride seals (flag 1) live in the separate container, not on a page, so they are
                // skipped here.
                if (signBean.localFlagType != 1) {// 骑缝章不添加
                    signRelativeLayout.addSignView(signBean, this);
                }
            }
        }
        return itemView;
    }

    /**
     * Runs the same marker check as commit, with a toast, before asking for permissions and
     * launching the liveness screen.
     */
    public void face() {
        if (checkNonentitySign())
            return;
        // The launch happens only inside onGranted; a refusal simply leaves the screen as it is.
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                // The sequence array and other extras are passed through unchanged to the liveness
                // screen.
                intent.putExtra("extra_sequences", new int[]{0, 3});
                intent.putExtra("identifyCode", IDENTIFY_CODE);
                mActivity.startActivityForResult(intent , IDENTIFY_CODE);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    }

    /**
     * Used both as the intent extra and as the request code, so the result comes back under 0.
     */
    private static final int IDENTIFY_CODE = 0;

    /**
     * Must run before getSealList, firstSetSignOrSealList, addSign or any page building, because
     * it creates the adapter and list and stores every view that the later methods dereference.
     */
    public SealAdapter initSign(RecyclerView recyclerView, YViewPager yViewPager, int identityType,
                                RelativeLayout rlRideSealRoot, BaseSignRelativeLayout rlRideSealContainer, ImageView ivRideSeal, View sealListRootView, TextView commitTv) {
        mIvRideSeal = ivRideSeal;
        mYViewPager = yViewPager;
        mIdentityType = identityType;
        mRlRideSealRoot = rlRideSealRoot;
        mRlRideSealContainer = rlRideSealContainer;
        mSealListRootView = sealListRootView;
        mTvCommit = commitTv;
        // On rooted devices no location is requested, so reject and commit bodies keep empty
        // location strings.
        if (!DeviceUtils.isDeviceRooted()) {
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // A zero minimum time and distance ask for the first network fix as soon as possible;
            // onLocationChanged cancels updates after it.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, this);
        }
        // A new list each call; the adapter is bound to this exact instance, and later loads
        // mutate it in place.
        mSignOrSealData = new ArrayList<>();
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mRecyclerAdapter);

        // Tapping a seal places it on the current page, or in the ride-seal container when
        // ride-seal mode is on.
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addSign(mSignOrSealData, position);

            }
        });

        // The page-change listener pairs with the layout listener in getPageView; this one covers
        // a switch to a page that is already measured.
        if (mIdentityType == 2) {
            mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    Logger.d(TAG,"onPageSelected:" + position);
                    // Can be null right after a switch, before the pager has a current child view;
                    // the resize is then skipped and left to the layout listener.
                    final View currentSignCustomRL = getCurrentSignCustomRL();
                    if (currentSignCustomRL == null) {
                        Logger.d(TAG,"childView等于空");
                        return;
                    }
                    // 切换页面后骑缝章容器跟随当前页面的高度
                    mRlRideSealContainer.changeHeight(currentSignCustomRL.getMeasuredHeight());
                }
            });
        }

        return mRecyclerAdapter;
    }

    // 获取签章列表数据
    public void getSealList() {
        // The body is encrypted off the main thread; the request itself is started back on the UI
        // thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SelectTheSealListBody(mActivity.getViewData().companyId, mActivity.getViewData().contractId));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while encryption ran, so the request is
                // dropped then.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().selectTheSealListNew(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<SignOrSealListBean> list, String msg) {
                        // Appends without clearing, unlike firstSetSignOrSealList, so repeated
                        // calls add the results again after the existing entries.
                        mSignOrSealData.addAll(list);
                        mRecyclerAdapter.notifyDataSetChanged();
                    }
                });
            });
        });

    }

    // 查看区块链证明
    public void getProofReport(String fileName) {
        // Strips only a lower-case .pdf suffix: "contract.pdf" becomes "contract", "a.b.pdf"
        // becomes "a.b", while "X.PDF" stays unchanged.
        if (fileName.endsWith(".pdf"))
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        // Effectively-final copy so the lambdas can capture the trimmed name.
        String finalFileName = fileName;

        // Shown before the encryption starts; either onFinish or the download callback dismisses
        // it.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.report_building));
        dialog.showDialog();

        Logger.d(TAG, "getProofReport contractName" + finalFileName);
        // If the activity is destroyed before the request starts, the early return below skips
        // both dismiss paths.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ProofReportBody(mActivity.getViewData().approvalId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getProofReportNew(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<ApprovalBlockProofResult>(mActivity) {
                    // Per-request flag that hands dialog ownership to the download once onSuccess
                    // has run.
                    private boolean mDownloadStarted;

                    @Override
                    public void onSuccess(ApprovalBlockProofResult bean, String msg) {
                        mDownloadStarted = true;
                        downloadFileAndOpenProof(dialog, bean, finalFileName);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // The download callback dismisses the dialog once a download has started.
                        if (!mDownloadStarted) {
                            dialog.dismiss();
                        }
                    }
                });
            });
        });
    }

    // 驳回审批
    public void approvalReject(String backReason) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Location strings are read at encryption time, so a reject made before the geocoder
            // answers sends empty address parts.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ApprovalRejectBody(mActivity.getViewData().approvalId, backReason,
                    mLongitude, mLatitude, mCountry, mProvince, mCity, mArea, mStreet));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().approvalReject(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        Toaster.showShort(mActivity.getString(R.string.approval_reject_success));
                        // Finishes the screen only on success; failure handling is left to
                        // RxCallback.
                        mActivity.finish();
                    }
                });
            });
        });
    }

    // 撤销审批
    public void revokeApproval() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Only the approval id goes into the revoke body; no location is sent.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new RevokeApprovalBody(mActivity.getViewData().approvalId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().revokeApproval(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        Toaster.showShort(mActivity.getString(R.string.revokeApproval_success));
                        mActivity.finish();
                    }
                });
            });
        });
    }

    // 通过邮箱分享
    public void clickDumpEmail(String fileName, String pdfFileUrl) {
        // Uses the same lower-case .pdf trimming as getProofReport before the name is wrapped into
        // the email dialog's list.
        if (fileName.endsWith(".pdf"))
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        Logger.d(TAG, "clickDumpEmail contractName" + fileName);
        Logger.d(TAG, "clickDumpEmail pdfFileUrl" + pdfFileUrl);
        // The URL is resolved through getRealUrl before being turned into the dialog's file list.
        DumpEmailDialog dumpEmailDialog = new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(YqlUtils.getRealUrl(pdfFileUrl))
                , DataUtil.getContractNameList(fileName));
        dumpEmailDialog.showDialog();
    }

    // 下载区块链证明并打开
    final void downloadFileAndOpenProof(final WaitDialog dialog, ApprovalBlockProofResult proofBean, final String fileName) {
        // The same resolved URL is later passed twice to ProofReportActivity.open.
        String url = YqlUtils.getRealUrl(proofBean.getUrl());
        // A fixed cache file name, so each proof download replaces the previous file.
        String filePath = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");

        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only a COMPLETED end opens the report; every other cause, cancellation included,
                // shows a download error toast.
                switch (cause) {
                    case COMPLETED:
                        final ContractListBean bean = new ContractListBean();
                        bean.setContractName(fileName);
                        ProofReportActivity.open(mActivity, filePath, url, url, bean);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                // Runs for every end cause, which is why getProofReport's onFinish leaves the
                // dialog alone once a download has begun.
                dialog.dismiss();
            }
        });

    }


    /**
     * 移除签章布局
     * 1. 有可能该page的view没有刷出来
     *
     * @param signBean
     */
    public void removeSignFloatingView(SignBean signBean) {
        // Only page views the pager currently holds are searched; a page not yet built has no
        // view, and getPageView later skips the removed bean when it rebuilds that page.
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0) {
            return;
        }
        // Matches pages by the position tag set in getPageView, not by child index, because pager
        // children are not ordered by page.
        for (int i = 0; i < childCount; i++) {
            View itemView = mYViewPager.getChildAt(i);
            int index = (int) itemView.getTag(R.id.position);
            if (signBean.pagePosition == index) {// 找到匹配的页数
                if (itemView instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) itemView;
                    // Checks every child, not only the first one as getCurrentSignCustomRL does,
                    // so a marker container in any slot is cleared.
                    if (parentView.getChildCount() > 0) {
                        for (int j = 0; j < parentView.getChildCount(); j++) {
                            View childView = parentView.getChildAt(j);
                            if (childView instanceof SignCustomRelativeLayout) {
                                SignCustomRelativeLayout signCustomRelativeLayout = (SignCustomRelativeLayout) childView;
                                signCustomRelativeLayout.removeFloatingView(signBean);
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * 添加章
     *
     * @param signOrSealListBeanList
     * @param position
     */
    public void addSign(List<SignOrSealListBean> signOrSealListBeanList, int position) {
        // A null or empty list leaves everything unchanged, the seal list stays visible, and the
        // commit state is not refreshed.
        if (CommonUtils.isEmpty(signOrSealListBeanList)) {
            LogUtils.d(TAG, "addSign signOrSealListBeanList");
            return;
        }
        // Callers pass mSignOrSealData itself, so the reference normally stays the same; a
        // different list would replace the adapter's source for later calls.
        mSignOrSealData = signOrSealListBeanList;
        // The picker closes before placement, including in ride-seal mode.
        mSealListRootView.setVisibility(View.GONE);

        // In ride-seal mode the seal goes to the shared container and the commit button state is
        // left as it was.
        if (isRideSealMode) {
            addRideSeal(position);
            return;
        }
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);

        SignBean currentSignBean = new SignBean();

        // The marker is tied to the page shown now; its page number is sent later as this index
        // plus 1.
        currentSignBean.pagePosition = mYViewPager.getCurrentItem();
        currentSignBean.esealId = signOrSealListBean.getEsealId();
        // The seal's stored path is prefixed with the user's file base URL; both parts are joined
        // as they are.
        String url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        currentSignBean.url = url;
        currentSignBean.identityType = mIdentityType;
        currentSignBean.localFlagType = 0;
        // 印章
        currentSignBean.imgType = 2;
        SignCustomRelativeLayout signRelativeLayout = getCurrentSignCustomRL();
        if (signRelativeLayout != null) {
            // The bean is recorded only if the layout accepted it, so mSignList never holds a
            // marker that is not on screen.
            if (signRelativeLayout.addSignView(currentSignBean, this)) {
                mSignList.add(currentSignBean);
            }
        }
        // Passes false so that no "please sign" toast appears while the user is still placing; the
        // 50-item limit toast still shows because that branch ignores the flag.
        mTvCommit.setEnabled(!checkNonentitySign(false));
        // Must follow setEnabled because it reads isEnabled to choose the icon and colour.
        setCommitbtnColor();
    }

    /**
     * 设置完成按钮的背景色和字体前的icon
     *
     * @param imageId
     * @param colorId
     */
    private void setViewColorOrDrawable(int imageId, int colorId) {
        // The drawable is set at its intrinsic size to the left of the button text.
        Drawable drawable = mActivity.getResources().getDrawable(imageId);
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvCommit.setTextColor(mActivity.getResources().getColor(colorId));
    }

    // 添加骑缝章
    private void addRideSeal(int position) {

        // Counts existing ride seals; at two the add is refused, so at most two can exist.
        int rideSealNumber = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            if (mSignList.get(i).localFlagType == 1) {
                rideSealNumber++;
            }
        }
        // Uses == 2 rather than >= 2, which holds as long as this method is the only path that
        // adds flag-1 beans.
        if (rideSealNumber == 2) {
            Toaster.showShort(R.string.ride_seal_count_out_limit);
            return;
        }

        // position indexes mSignOrSealData, which addSign has just set to the clicked list.
        SignOrSealListBean signOrSealListBean = mSignOrSealData.get(position);

        SignBean currentSignBean = new SignBean();

        currentSignBean.pagePosition = mYViewPager.getCurrentItem();
        currentSignBean.esealId = signOrSealListBean.getEsealId();

        // Unlike normal seals, ride seals set type to 1; calcSignLocation copies this into the
        // upload.
        currentSignBean.type = 1;
        String url = UserManager.getInstance().getUser().getFileUrl() + signOrSealListBean.getEsealUrl();
        currentSignBean.url = url;
        currentSignBean.identityType = mIdentityType;
        currentSignBean.localFlagType = 1;
        // 印章
        currentSignBean.imgType = 2;
        if (mRlRideSealContainer != null) {
            // Placed into the shared container, not onto a page, so getPageView never redraws it.
            if (mRlRideSealContainer.addSignView(currentSignBean, this)) {
                mSignList.add(currentSignBean);
                // Switches the toggle icon to the completed look as soon as one ride seal exists.
                mIvRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg_comple);
            }
        }
    }

    // 获取当前item里面的signRelativeLayout
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        // 总布局
        View itemView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);

        // Debug trace that compares the found child's page tag with the pager's current index.
        Logger.d(TAG, "获取到的子view的position为:"+(itemView != null ? itemView.getTag(R.id.position) : null)+"当前页面:"+mYViewPager.getCurrentItem());
        if (itemView instanceof ViewGroup) {
            // 一般是一个布局
            ViewGroup parentView = (ViewGroup) itemView;
            // Only the first child is checked; a page whose marker layout is not first returns
            // null, and callers then skip placement or flag an error.
            if (parentView.getChildCount() > 0) {
                View childView = parentView.getChildAt(0);
                if (childView instanceof SignCustomRelativeLayout) {
                    return (SignCustomRelativeLayout) childView;
                }
            }
        }
        return null;
    }


    /**
     * Loads a fresh seal list, replacing the current contents, and places the first entry on the
     * current page by default.
     */
    public void firstSetSignOrSealList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Literal arguments are passed through to the list body as they are.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getSignOrSealList(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Turns on RxCallback's progress display for this request only.
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(List<SignOrSealListBean> signOrSealListBeanList, String msg) {
                        // Cleared in place so the adapter, which holds this same list, stays in
                        // sync.
                        mSignOrSealData.clear();
                        mSignOrSealData.addAll(signOrSealListBeanList);
                        mRecyclerAdapter.notifyDataSetChanged();
                        // 默认签第一个章
                        if (mSignOrSealData.size() > 0) {
                            // Auto-places item 0 through the normal path, which also refreshes the
                            // commit button.
                            addSign(mSignOrSealData, 0);
                        }
                    }
                });
            });
        });

    }

    /**
     * Default form used by face and commitWaitApproval, showing the "sign first" toast.
     */
    private boolean checkNonentitySign() {
        return checkNonentitySign(true);
    }

    /**
     * Returns true when committing must be blocked: when no flag-0 marker exists, or when 50 or
     * more markers of any kind are placed. Example: one date marker (flag 2) and nothing else
     * returns true, because dates and remarks do not count as the required marker.
     */
    private boolean checkNonentitySign(boolean isTipWhenNoSign) {
        int signNumber = 0;
        boolean hadPersonalSign = false;
        boolean hadOtherSeal = false;

        // Stops early once both kinds are found; only the flag-0 result affects the return value.
        for (int i = 0; i < mSignList.size(); i++) {
            signNumber++;
            SignBean signBean = mSignList.get(i);
            if (signBean.localFlagType == 0) {
                hadPersonalSign = true;
            }
            if (signBean.localFlagType == 2) {
                hadOtherSeal = true;
            }
            if (hadOtherSeal && hadPersonalSign) {
                break;
            }
        }
        // The toast is optional here, so addSign and onClick can refresh the button silently.
        if (!hadPersonalSign) {
            if (isTipWhenNoSign)
                Toaster.showShort(R.string.please_sign_later_commit);
            return true;
        }
        // The whole list size is compared with 50, only after the personal sign check has passed.
        if (mSignList.size() >= 50) {// 最大添加五十个
            Toaster.showShort(R.string.add_max_seal_number_limit_tips);
            return true;
        }

        return false;
    }


    /**
     * Validates markers, turns them into relative page coordinates, then submits behind a dialog
     * that cannot be cancelled; the screen moves to the status page on success.
     */
    public void commitWaitApproval() {
        if (checkNonentitySign())
            return;

        List<SealInfoBean> list = new ArrayList<>();

        // Errors come first in the toast choice only when the list is not empty; an empty list
        // always shows the "no sign info" message.
        boolean isError = calcSignLocation(list);
        if (isError || list.size() == 0) {
            Toaster.showShort(list.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
            return;
        }

        // dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // Not cancellable, so the user cannot act during the request; onFinish is the path that
        // closes it.
        builder.setCancelable(false);
        builder.setView(View.inflate(mActivity, R.layout.dialog_deposit_certificating_and_verifying, null));
        AlertDialog dialog = builder.show();

        // The body is built from the same location fields as reject, together with the computed
        // seal list.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new HandleSealingSignBody(mActivity.getViewData().approvalId, mActivity.getViewData().contractId, 4, "",
                    mActivity.getViewData().companyId, mLongitude, mLatitude, mCountry, mProvince, mCity, mArea, mStreet, list
            ));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                // The same dialog is dismissed in onFinish for success and failure alike.
                RxManager.getMethod().handleSealing(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        Logger.d("approval", "onSuccess");
                        mActivity.getViewData();
                        // 进入到签署状态的页面
                        ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class, "isShowGreenIcon", true);
                        // Finishes this screen after launching the status page, so back navigation
                        // skips the signing view.
                        mActivity.finish();

                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        dialog.dismiss();
                    }
                });
            });
        });

    }

    /**
     * Fills list with one entry per uploadable marker and returns true at the first one whose
     * sizes are unusable; entries already added stay in list, but commit stops on the error flag
     * anyway.
     */
    private boolean calcSignLocation(List<SealInfoBean> list) {
        boolean isError = false;
        // Walks mSignList in insertion order, so the upload keeps the order in which markers were
        // placed.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setImgType(signBean.imgType);
            sealInfoBean.setEsealId(signBean.esealId);
            // Converts the 0-based pager index to a 1-based page number: page 0 becomes 1.
            sealInfoBean.setPagesNum(signBean.pagePosition + 1);
            float localWidth = signBean.localWidth;
            float localHeight = signBean.localHeight;

            // Ride seals take the width from the page shown now, not from the page stored in the
            // bean, and the height from the shared container.
            if (signBean.localFlagType == 1) {// 骑缝章按当前页的宽度和骑缝章容器的高度计算
                SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
                if (signCustomRelativeLayout == null) {
                    isError = true;
                    break;
                }
                // Measured sizes are 0 until layout has run, and that case is treated as an error
                // below.
                int parentWidth = signCustomRelativeLayout.getMeasuredWidth();
                int parentHeight = mRlRideSealContainer.getMeasuredHeight();
                // 骑缝章的容器
                View rideSealFLoatingView = mRlRideSealContainer.findViewWithTag(signBean);
                // Any zero size would divide by zero or produce a meaningless ratio, so the whole
                // upload is stopped.
                if (parentWidth == 0 || parentHeight == 0 || rideSealFLoatingView == null
                        || rideSealFLoatingView.getMeasuredHeight() == 0
                        || rideSealFLoatingView.getMeasuredWidth() == 0
                        || signBean.localWidth == 0 || signBean.localHeight == 0) {
                    isError = true;
                    break;
                }
                // 纵坐标为中心点坐标，横坐标固定在页面右侧
                float centerY = (rideSealFLoatingView.getY() + signBean.floatingPaddingTop + signBean.localHeight / 2) * 1.0f;
                float containerHeight = parentHeight;
                // X is a fixed ratio for every ride seal, whatever the drag position was.
                sealInfoBean.setLocationX(0.955749f);
                sealInfoBean.setLocationY(centerY / containerHeight);

                // Width ratio against the page width, for example 140 / 1000 = 0.14.
                float scaleWidth = signBean.localWidth * 1.0f / parentWidth;
                float scaleHeight = signBean.localHeight * 1.0f / containerHeight;

                sealInfoBean.setLocationXPercent(scaleWidth);
                sealInfoBean.setLocationYPercent(scaleHeight);
                list.add(sealInfoBean);
                Logger.d(TAG, "上传的骑缝签章信息为：" + sealInfoBean.toString());

            } else {// 其它章按所在页的父布局的宽高计算
                // Normal markers use the position and parent size that the bean stored when it was
                // placed, so no current view is needed and the page may be off screen.
                float locationX = signBean.locationX;
                float locationY = signBean.localtionY;
                int parentWidth = signBean.parentWidth;
                int parentHeight = signBean.parentHeight;
                // Zero parent or marker sizes stop the upload, as in the ride-seal branch.
                if (parentWidth == 0 || parentHeight == 0
                        || localWidth == 0 || localHeight == 0) {
                    isError = true;
                    break;
                }
                // 中心点坐标
                float centerX = (locationX + localWidth / 2.0f) / parentWidth;
                // Centre ratio example: locationX 100, width 200, parent 1000 gives (100 + 100) /
                // 1000 = 0.2; Y works the same with the heights.
                float centerY = (locationY + localHeight / 2.0f) / parentHeight;
                // 宽高比例
                float scaleWidth = localWidth * 1.0f / parentWidth;
                // Size ratios relative to the parent: width 200 on a 1000 parent gives 0.2.
                float scaleHeight = localHeight * 1.0f / parentHeight;
                // Flags 0 and 2 are uploaded identically; any other flag skips the entry without
                // an error.
                switch (signBean.localFlagType) {
                case 0:
                    sealInfoBean.setLocationX(centerX);
                    sealInfoBean.setLocationY(centerY);
                    sealInfoBean.setLocationXPercent(scaleWidth);
                    sealInfoBean.setLocationYPercent(scaleHeight);
                    break;
                case 2:
                    sealInfoBean.setLocationX(centerX);
                    sealInfoBean.setLocationY(centerY);
                    sealInfoBean.setLocationXPercent(scaleWidth);
                    sealInfoBean.setLocationYPercent(scaleHeight);
                    break;
                default:
                    // 其它类型不上传
                    continue;
                }
                // Reached only by flags 0 and 2, because the default branch continues before this
                // line.
                list.add(sealInfoBean);
                Logger.d(TAG, "上传的签章信息为：" + sealInfoBean.toString());
            }

        }
        // false together with an empty list means there was nothing to upload, which commit
        // reports separately.
        return isError;
    }

    /**
     * Does nothing until initSign has created mSignOrSealData.
     */
    public void pickSignOrSeal() {
        if (mSignOrSealData != null) {
            // Identity type 2 opens the external seal selector under request code 36 instead of
            // the local list.
            if (mIdentityType == 2) {
                YqlIntentUtils.startSelectTheSealList(mActivity, mActivity.getViewData().companyId, mActivity.getViewData().contractId, 36);
            } else {
                // With no seals yet, the user is sent to draw a signature as a PNG without
                // cropping, under request code 100.
                if (mSignOrSealData.isEmpty()) {
                    Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                    // 进去添加个人签名
                    Intent intent = new Intent(mActivity, PaintActivity.class);
                    // The crop and format extras configure the drawing screen's output.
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
     * Toggles between visible and gone; INVISIBLE counts as not visible and so turns into VISIBLE.
     */
    private void toggleSealListShow() {
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the coordinates as strings at once, so reject and commit can send latitude and
     * longitude even before the address lookup returns.
     */
    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude(); //纬度
        double longitude = location.getLongitude(); //经度
        mLatitude = String.valueOf(latitude);
        mLongitude = String.valueOf(longitude);

        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        // Updates stop after the first fix, so the address is looked up once, on a pool thread.
        if (mLatitude != null && mLatitude != "") {
            // Longitude is passed first because getAddress takes (x, y) as longitude, latitude.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> getAddress(longitude, latitude));
            // 在此处当获取到位置之后 就把定位关闭了
            locationManager.removeUpdates(this);
        }

    }

    /**
     * Provider callbacks are left empty; a disabled provider simply means no fix, and the location
     * strings stay empty.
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
     * 获取定位地址
     *
     * @param x 经度
     * @param y 纬度
     */
    public String getAddress(double x, double y) {
        // Returns a display string but mainly fills the address fields that reject and commit
        // send; it runs on a pool thread because geocoding can block.
        StringBuilder result = new StringBuilder();

        // Uses the activity as context; isPresent's result below is not checked.
        Geocoder geocoder = new Geocoder(mActivity);
        Geocoder.isPresent();
        try {
            // Arguments are in (latitude, longitude) order, matching the parameters y and x; at
            // most one result is requested.
            List<Address> addresses = geocoder.getFromLocation(y, x, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                // Any address lines built here are discarded when result is replaced below.
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        result.append(address.getAddressLine(i))
                                .append("-");

                    }
                    if (i == 1) {
                        result.append(address.getAddressLine(i));
                        break;
                    }
                }

                // 返回的地址信息
                result = new StringBuilder();
                // Java's StringBuilder appends null parts as the text "null", so a missing admin
                // area or locality shows that way in the returned string.
                result.append(address.getAdminArea()).append(address.getLocality()).append(address.getSubLocality());

                // 国家
                mCountry = address.getCountryName();
                // 省份
                mProvince = address.getAdminArea();
                // Any of these getters can return null, which then replaces the empty-string
                // default sent to the server.
                mCity = address.getLocality();
                mArea = address.getSubLocality();
                mStreet = address.getFeatureName();
            }
        } catch (IOException e) {
            // On an IO failure the address fields keep their previous values and an empty string
            // is returned.
            LogUtils.d("定位失败");
            e.printStackTrace();

        }
        // With no result the builder stays empty, so an empty string is returned.
        return result.toString();
    }

    /**
     * Set by getPageView and the add methods as the click target of marker views; only the delete
     * icon is handled.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.del_iv:
                // The delete icon carries its SignBean under R.id.obj; a missing tag means nothing
                // is removed.
                SignBean signBean = (SignBean) v.getTag(R.id.obj);
                if (signBean == null)
                    return;
                // Ride seals are removed from the shared container; other markers are removed from
                // their page view, which may not exist if that page is not built.
                if (signBean.localFlagType == 1) {
                    mRlRideSealContainer.removeFloatingView(signBean);
                } else {
                    removeSignFloatingView(signBean);
                }
                // Removal from mSignList comes first so the commit check and ride-seal count below
                // see the new state.
                mSignList.remove(signBean);
                // Silent check, as in addSign, so deleting the last marker disables the button
                // without a toast.
                mTvCommit.setEnabled(!checkNonentitySign(false));
                setCommitbtnColor();

                // 更新骑缝章按钮状态
                if (isRideSealMode) {
                    // The ride-seal icon is recounted only while the mode is on; with the mode
                    // off, clickRideSealButton resets it on the next open.
                    int rideSealNumber = 0;
                    for (int i = 0; i < mSignList.size(); i++) {
                        if (mSignList.get(i).localFlagType == 1) {
                            rideSealNumber++;
                        }
                    }
                    // Any remaining ride seal keeps the completed icon; with none left it returns
                    // to the plain icon.
                    mIvRideSeal.setImageResource(rideSealNumber > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
                }

                break;
        }

    }

    /**
     * 给提交按钮变色
     */
    private void setCommitbtnColor() {
        // Reads the enabled state, so callers set it first.
        if (mTvCommit.isEnabled()) {
            setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
        } else {
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        }
    }

    /**
     * Adds a date image marker with flag 2 on the current page; it does not refresh the commit
     * button because flag 2 never satisfies the required-marker check.
     */
    public void addDate() {
        final SignBean currentSignBean = new SignBean();
        currentSignBean.pagePosition = mYViewPager.getCurrentItem();
        currentSignBean.identityType = mIdentityType;
        currentSignBean.localFlagType = 2;
        // 签署时间
        currentSignBean.imgType = 1;
        // Id and URL come from getSignDateInfo; before that call succeeds, both are whatever the
        // view data holds.
        currentSignBean.esealId = mActivity.getViewData().signDateFileId;
        String lastImgUrl = mActivity.getViewData().signDateFileUrl;
        String url = UserManager.getInstance().getUser().getFileUrl() + lastImgUrl;
        currentSignBean.url = url;
        SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
        // The bean is recorded only if a current page layout exists and accepts it.
        if (signCustomRelativeLayout != null && signCustomRelativeLayout.addSignView(currentSignBean, this)) {
            mSignList.add(currentSignBean);
        }
    }

    /**
     * Adds a text remark marker with flag 2; no image URL or type is set, so only the remark text
     * and page data go into the bean.
     */
    public void addRemark(String remark) {
        final SignBean currentSignBean = new SignBean();
        currentSignBean.pagePosition = mYViewPager.getCurrentItem();
        currentSignBean.identityType = mIdentityType;
        currentSignBean.localFlagType = 2;
        // The layout receives the remark text through the bean; calcSignLocation uploads it like
        // any other flag-2 marker with its position.
        currentSignBean.remark = remark;
        SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
        // Recorded only when placement succeeds, as in addDate.
        if (signCustomRelativeLayout != null && signCustomRelativeLayout.addSignView(currentSignBean, this)) {
            mSignList.add(currentSignBean);
        }
    }

    /**
     * 骑缝章模式切换
     *
     * @param imageView
     */
    public void clickRideSealButton(ImageView imageView, View rootSealListLayout) {
        // 取消动画
        Animator animator = (Animator) imageView.getTag(R.id.animator);
        // Any running animation is stopped first so that a fast double tap does not leave two
        // animations fighting over the same views.
        if (animator != null) {
            animator.cancel();
        }

        // Counted before the toggle so the opening icon can show the completed look when ride
        // seals already exist.
        int rideSealNumber = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            if (mSignList.get(i).localFlagType == 1) {
                rideSealNumber++;
            }
        }
        // The mode flag is what addSign and onClick read to route seals and update the icon.
        isRideSealMode = !isRideSealMode;
        if (isRideSealMode) {// 打开骑缝章模式
            // The seal list is made visible before the slide so the animation is seen.
            imageView.setImageResource(rideSealNumber > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            rootSealListLayout.setVisibility(View.VISIBLE);
            // Opening animates toward alpha 1 and an X offset of minus the root's current width; a
            // root not yet measured gives an offset of 0.
            AnimatorUtils.startTranslationXAndAlpha(1f, rootSealListLayout, -mRlRideSealRoot.getWidth(), imageView, mRlRideSealRoot, rootSealListLayout);
        } else {// 关闭骑缝章模式
            imageView.setImageResource(R.mipmap.ride_seal_btn_bg);
            // Closing animates back to alpha 0 and offset 0; the list's visibility is left to
            // AnimatorUtils here.
            AnimatorUtils.startTranslationXAndAlpha(0f, rootSealListLayout, 0, imageView, mRlRideSealRoot, rootSealListLayout);
        }

    }

    /**
     * Only closes: a tap on the mask while the mode is off does nothing.
     */
    public void clickRideSealMask(ImageView imageView, View rootSealListLayout) {
        if (isRideSealMode) {// 点击外边空白处取消和右下角取消一样
            clickRideSealButton(imageView, rootSealListLayout);
        }
    }

    /**
     * Lets the activity ask which mode is active, for example to decide what a seal tap means.
     */
    public boolean isRideSealMode() {
        return isRideSealMode;
    }

    /**
     * Stored by setServerPdfFileId; no method shown here reads it.
     */
    private String mServerPdfFileId;

    /**
     * 设置服务器上的pdf文件id
     *
     * @param serverPdfFileId
     */
    public void setServerPdfFileId(String serverPdfFileId) {
        // Plain assignment; a null id is stored as given.
        mServerPdfFileId = serverPdfFileId;
    }

}
