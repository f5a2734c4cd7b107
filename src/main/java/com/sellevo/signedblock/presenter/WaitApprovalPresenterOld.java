/*
 * Runs an approval-signing screen. It renders a PDF into pager pages and lets the user place
 * seals, date or remark stamps and ride seals on them. It then turns their on-screen positions
 * into fractions of the page and submits them together with the device location. The owning
 * activity must call initSign first: it stores the views, starts network location updates unless
 * the device is rooted, and loads the seal list; open then supplies the pages that getPageView
 * builds. Every placed stamp is a SignBean in mSignList, and its localFlagType (0 seal, 1 ride
 * seal, 2 date or remark) decides which container holds it and how calcSignLocation converts it.
 * Network calls share one pattern: encrypt the body on the single pool thread, hop to the UI
 * thread, stop if the activity is destroyed, then subscribe through RxManager.
 */
package com.sellevo.signedblock.presenter;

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
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalSignActivityOld;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.activity.contract.ProofReportActivity;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.result.ApprovalDetailResult;
import com.sellevo.signedblock.bean.result.BlockProofResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.approval.ApprovalRejectBody;
import com.sellevo.signedblock.body.approval.ApprovalSignBody;
import com.sellevo.signedblock.body.approval.AttachFilesBody;
import com.sellevo.signedblock.body.approval.ProofReportBody;
import com.sellevo.signedblock.body.approval.RevokeApprovalBody;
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
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.SignCustomRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;

/**
 * Serves three roles. It is the LocationListener for a one-shot position fix, the click listener
 * passed to addSignView so delete icons on placed stamps reach onClick, and the PdfDataCallback
 * the pager asks for page count and page views.
 */
public class WaitApprovalPresenterOld implements LocationListener, View.OnClickListener, PdfDataCallback {
    /**
     * Toggled by clickRideSealButton; while true, a tap in the seal list goes to addRideSeal
     * instead of stamping the current page.
     */
    private boolean isRideSealMode;
    /**
     * Last height pushed into the ride seal container, kept so that repeated layout passes with an
     * unchanged height do not call changeHeight again.
     */
    private int mRideSealContainerHeight;
    private static final String TAG = "WaitApprovalPresenter";
    /**
     * 身份类型，2 时启用骑缝章
     */
    private int mIdentityType;
    /**
     * Location strings stay empty until a fix arrives. getAddress fills the place names on a pool
     * thread, and approvalReject and commitWaitApproval read them when they build request bodies.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";
    /**
     * Adapter over mSignOrSealData; initSign creates both, so every later list update must go
     * through this same list instance.
     */
    SealAdapter mRecyclerAdapter;
    private YViewPager mYViewPager;
    /**
     * Used both as the request code and as an extra, so the liveness result comes back to the
     * activity under this code.
     */
    private static final int IDENTIFY_CODE = 0;
    /**
     * 已选的签名列表
     */
    private List<SignBean> mSignList = new ArrayList<>();
    private View mSealListRootView;
    private TextView mTvCommit;
    private BaseSignRelativeLayout mRlRideSealContainer;
    private RelativeLayout mRlRideSealRoot;
    private ImageView mIvRideSeal;

    /**
     * Created lazily by open and cleared by closePdfRenderer, so an open after a close builds a
     * fresh renderer.
     */
    private YQLPdfRenderer mYqlPdfRenderer;

    /**
     * 初始化具体签名的数据
     */
    List<SignOrSealListBean> mSignOrSealData;
    /**
     * Every background task checks isDestroyed on this activity before touching it on the UI
     * thread.
     */
    ApprovalSignActivityOld mActivity;
    /**
     * Set only when initSign runs on a non-rooted device; otherwise it stays null and the location
     * fields stay empty.
     */
    private LocationManager locationManager;

    public WaitApprovalPresenterOld(ApprovalSignActivityOld activity) {
        mActivity = activity;
    }


    /**
     * 打开pdf文件
     *
     * @param providedFile
     */
    public void open(File providedFile) {
        // The first open creates the renderer; later opens reuse it until closePdfRenderer clears
        // it.
        if (mYqlPdfRenderer == null) {
            mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        }
        mYqlPdfRenderer.open(providedFile);
    }

    public void closePdfRenderer() {
        // Also stops location updates, so one teardown call ends both PDF rendering and location
        // listening.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mYqlPdfRenderer != null) {
            // 关闭PdfRenderer
            mYqlPdfRenderer.closeRenderer();
            // Clearing the reference makes getPageCount return 0, so a pager asking again after
            // close gets no pages.
            mYqlPdfRenderer = null;
        }
    }

    @Override
    public int getPageCount() {
        // Returns 0 before open and after close, which gives the pager an empty document instead
        // of a crash.
        if (mYqlPdfRenderer != null) {
            return mYqlPdfRenderer.getPageCount();
        }
        return 0;
    }

    @Override
    public View getPageView(final int position) {
        // Requires open to have run first, because the renderer is used here without a null check.
        View pageView = mYqlPdfRenderer.getPageView(position);
        final SignCustomRelativeLayout rl = pageView.findViewById(R.id.item_pdf_signrl);
        // Identity type 2 enables ride seals. The ride seal strip beside the pages has to match
        // the height of the signing layer on the visible page.
        if (mIdentityType == 2) {
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The pager also lays out neighbouring pages; only the current page may resize
                    // the ride seal container. For example, with page 3 shown and page 4
                    // preloaded, page 4's layout passes are ignored.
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
            // The pager can detach and reattach page views, and a view's observer can change
            // across attachment. So the listener is moved to the current observer on attach,
            // removed first so it is never registered twice, and dropped on detach.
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
        // removeSignFloatingView reads this tag to match a pager child to its page index, and
        // getCurrentSignCustomRL logs it.
        pageView.setTag(R.id.position, position);
        // When the pager rebuilds a page view, the stamps recorded for that page are placed again.
        // Ride seals (localFlagType 1) are skipped because they live in mRlRideSealContainer, not
        // on a page.
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean signBean = mSignList.get(i);
            if (signBean.pagePosition == position) {
                if (signBean.localFlagType != 1) {
                    rl.addSignView(signBean, this);
                }
            }
        }
        return pageView;
    }


    /**
     * 启动人脸识别功能
     */
    public void face() {
        // The checks and toast run before any permission prompt. Face verification starts only
        // with at least one regular seal placed and fewer than 50 entries.
        if (checkNonentitySign()) {
            return;
        }

        OnPermissionCallback callback = new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Runs only after camera and storage permissions are granted; the liveness result
                // returns to the activity's onActivityResult under IDENTIFY_CODE.
                Intent intent = new Intent(mActivity, MotionLivenessActivity.class);
                intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                intent.putExtra("extra_sequences", new int[]{0, 3});
                intent.putExtra("identifyCode", IDENTIFY_CODE);
                mActivity.startActivityForResult(intent, IDENTIFY_CODE);
            }
        };
        PermissionUtils.requestPermissionCallBack(mActivity, callback, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * 检验签名密码
     *
     * @param pwd 校验的密码
     */
    public void checkOutSignPwd(String pwd, int type) {
        // The pool task posts straight back to the UI thread, so the hashing, encryption and
        // request all start on the main thread.
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        // The password is never sent as typed. The user's mobile number is joined
                        // with it and hashed with SM3, which gives a 32-byte digest.
                        String phone = UserManager.getInstance().getUser().getUserMobile();
                        byte[] result = new byte[32];
                        // getBytes uses the platform default charset, so the digest depends on
                        // that encoding of phone plus password.
                        byte[] idbyte = (phone + pwd).getBytes();
                        SM3Digest sm3 = new SM3Digest();
                        sm3.update(idbyte, 0, idbyte.length);
                        sm3.doFinal(result, 0);
                        // Hex encoding turns the 32-byte digest into a 64-character string, which
                        // goes into the encrypted PwdBody with the user id.
                        String sig = new String(Hex.encode(result));
                        GlobalBody body = CustomEncryptUtil.customEncrypt(new PwdBody(UserManager.getInstance().getUserId(), sig));
                        RxManager.getMethod().checkOutSignPwd(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object data, String msg) {
                                        // Only after the server accepts the password does the
                                        // commit proceed; commitWaitApproval checks the placed
                                        // seals again itself.
                                        commitWaitApproval(type);
                                    }
                                });
                    });
                });
    }

    /**
     * 初始化RecyclerView
     *
     * @param rvSeal
     */
    public SealAdapter initSign(RecyclerView rvSeal, YViewPager YViewPager, int identityType, RelativeLayout rlRideSealRoot, BaseSignRelativeLayout rlRideSealContainer, ImageView ivRideSeal, View sealListRootView, TextView tvCommit) {
        // The views stored here are used by addSign, onClick, addDate, addRemark and the ride seal
        // methods, so this must run before any of them.
        mIvRideSeal = ivRideSeal;
        mYViewPager = YViewPager;
        mIdentityType = identityType;
        mRlRideSealRoot = rlRideSealRoot;
        mRlRideSealContainer = rlRideSealContainer;
        mSealListRootView = sealListRootView;
        mTvCommit = tvCommit;
        // Location is requested only on non-rooted devices; on rooted ones the request bodies
        // carry empty location fields.
        boolean deviceRooted = DeviceUtils.isDeviceRooted();
        if (!deviceRooted) {
            locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // A minimum time and distance of 0 ask for every update; onLocationChanged unregisters
            // after the first usable fix.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
        // A fresh list backs the new adapter; getSealList appends its response into this same
        // instance.
        mSignOrSealData = new ArrayList<>();
        mRecyclerAdapter = new SealAdapter(R.layout.item_seal_list, mSignOrSealData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSeal.setLayoutManager(linearLayoutManager);
        rvSeal.setAdapter(mRecyclerAdapter);
        // Asynchronous; the horizontal list stays empty until the response arrives and
        // notifyDataSetChanged runs.
        getSealList();
        mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index points into mSignOrSealData; addSign sends it to the page or to
                // the ride seal strip depending on the mode.
                addSign(position);
            }
        });
        // In ride seal mode, every page change resizes the ride seal container to the newly
        // selected page's signing layer.
        if (mIdentityType == 2) {
            mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    Logger.d(TAG, "onPageSelected:" + position);
                    // This can be null when the newly selected page has not been created yet; the
                    // global layout listener from getPageView then sets the height once the page
                    // lays out.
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
     * i印章 画笔
     */
    private void getSealList() {
        // Appends the response to mSignOrSealData without clearing it; firstSetSignOrSealList is
        // the variant that replaces the list and places the first item.
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    // The encrypted body is built on the pool thread, and the request is then
                    // issued from the UI thread after the activity check.
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().getSignOrSealList(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<SignOrSealListBean>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<SignOrSealListBean> datas, String msg) {
                                        mSignOrSealData.addAll(datas);
                                        mRecyclerAdapter.notifyDataSetChanged();
                                    }
                                });
                    });
                });
    }


    /**
     * 获取审批详情
     */
    public void getApprovalDetail() {
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    // The approval id comes from the launching intent; detail, attachments, proof
                    // report, reject, revoke and commit all read the same "approvalId" extra.
                    String approvalId = mActivity.getIntent().getStringExtra("approvalId");
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new ProofReportBody(approvalId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().getApprovalDetail(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<ApprovalDetailResult>(mActivity) {
                                    @Override
                                    public void onSuccess(ApprovalDetailResult datas, String msg) {
                                        // The whole detail result is handed to the activity, which
                                        // decides how to render it.
                                        mActivity.refreshAllView(datas);
                                    }
                                });
                    });
                });
    }

    /**
     * 获取审批附件
     */
    public void getAttachFiles() {
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    String approvalId = mActivity.getIntent().getStringExtra("approvalId");
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new AttachFilesBody(approvalId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().getAttachFiles(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<List<AttachFilesResult>>(mActivity) {
                                    @Override
                                    public void onSuccess(List<AttachFilesResult> datas, String msg) {
                                        // The attachment list goes to the activity's recycler view
                                        // unchanged.
                                        mActivity.refreshRecyclerView(datas);
                                    }
                                });
                    });
                });
    }

    /**
     * 查看合同身份认证报告
     *
     * @param contractName
     */
    public void getProofReport(String contractName) {
        // The dialog is shown before any work. onFinish dismisses it on error; on success the
        // download listener dismisses it once the download ends, whatever the outcome.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.report_building));
        waitDialog.showDialog();
        Logger.d(TAG, "getProofReport contractName" + contractName);
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    String approvalId = mActivity.getIntent().getStringExtra("approvalId");
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new ProofReportBody(approvalId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().getProofReportOld(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<BlockProofResult>(mActivity) {
                                    @Override
                                    public void onSuccess(BlockProofResult result, String msg) {
                                        // The proof report is not shown inline; its URL is
                                        // downloaded first and then opened in ProofReportActivity.
                                        downloadFileAndOpenProof(waitDialog, result, contractName);
                                    }

                                    @Override
                                    public void onFinish(boolean isError) {
                                        super.onFinish(isError);
                                        if (isError) {
                                            waitDialog.dismiss();
                                        }
                                    }

                                });
                    });
                });
    }


    public void approvalReject(String reason) {
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    String approvalId = mActivity.getIntent().getStringExtra("approvalId");
                    // The location strings are read when the pool task runs; before the first fix
                    // or reverse-geocode they are empty strings.
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new ApprovalRejectBody(approvalId,
                            reason,
                            mLongitude,
                            mLatitude,
                            mCountry,
                            mProvince,
                            mCity,
                            mArea,
                            mStreet
                    ));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().approvalReject(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object datas, String msg) {
                                        // The screen closes only after the server confirms the
                                        // rejection.
                                        Toaster.showShort(mActivity.getString(R.string.approval_reject_success));
                                        mActivity.finish();
                                    }

                                });
                    });
                });
    }

    /**
     * 撤销审批
     */
    public void revokeApproval() {
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    String approvalId = mActivity.getIntent().getStringExtra("approvalId");

                    // Revocation needs only the approval id; no location is sent.
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new RevokeApprovalBody(approvalId));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().revokeApproval(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object datas, String msg) {
                                        // The screen closes only after the server confirms the
                                        // revocation.
                                        Toaster.showShort(mActivity.getString(R.string.revokeApproval_success));
                                        mActivity.finish();
                                    }

                                });
                    });
                });
    }

    /**
     * 转储
     */
    public void clickDumpEmail(String contract, String pdfFileUrl) {
        // Strips the extension after the last dot, so "deal.v2.pdf" becomes "deal.v2". The name
        // must contain a dot, otherwise lastIndexOf returns -1 and substring(0, -1) throws.
        String contractName = contract.substring(0, contract.lastIndexOf("."));
        Logger.d(TAG, "clickDumpEmail contractName" + contractName);
        Logger.d(TAG, "clickDumpEmail pdfFileUrl" + pdfFileUrl);
        // The dialog receives the resolved download URL and the trimmed contract name, each
        // wrapped by DataUtil.
        new DumpEmailDialog(mActivity,
                DataUtil.getFilePathBeanList(YqlUtils.getRealUrl(pdfFileUrl)),
                DataUtil.getContractNameList(contractName)).showDialog();
    }

    /**
     * 下载pdf文件然后打开
     *
     * @param result
     * @param contractName
     */
    void downloadFileAndOpenProof(WaitDialog waitDialog, BlockProofResult result,
                                  String contractName) {

        // The resolved URL is both downloaded and passed as the two URL arguments of
        // ProofReportActivity.open.
        final String downloadUrl = YqlUtils.getRealUrl(result.getUrl());
        //设置PDF证明文件
        final String pdfPath = DiskUtils.getDiskCacheFile(mActivity, "block_proof.pdf");
        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadUrl, pdfPath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only COMPLETED opens the report; every other end cause, such as an error or a
                // cancel, shows the download error toast.
                switch (cause) {
                    case COMPLETED:
                        ContractListBean info = new ContractListBean();
                        info.setContractName(contractName);
                        ProofReportActivity.open(mActivity, pdfPath, downloadUrl, downloadUrl, info);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
                // Dismissed after both outcomes, which closes the dialog shown in getProofReport.
                waitDialog.dismiss();
            }
        });
    }


    /**
     * 移除一个图章
     *
     * @param signBean
     */
    public void removeSignFloatingView(SignBean signBean) {
        // The pager's children are only the page views it currently holds. If the stamp's page is
        // not among them, no view is touched, but the caller still drops the stamp from mSignList,
        // so getPageView will not restore it.
        int childCount = mYViewPager.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {

            View childView = mYViewPager.getChildAt(i);
            // The tag was set in getPageView; the cast unboxes it, so every pager child is
            // expected to carry it.
            int pagePosition = (int) childView.getTag(R.id.position);
            if (signBean.pagePosition == pagePosition) {
                if (childView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) childView;
                    int childCount1 = viewGroup.getChildCount();
                    if (childCount1 > 0) {
                        for (int j = 0; j < childCount1; j++) {
                            View targetChildView = viewGroup.getChildAt(j);
                            // Scans every direct child of the page root, unlike
                            // getCurrentSignCustomRL, which checks only the first child.
                            if (targetChildView instanceof SignCustomRelativeLayout) {
                                SignCustomRelativeLayout relativeLayout = (SignCustomRelativeLayout) targetChildView;
                                relativeLayout.removeFloatingView(signBean);
                            }
                        }
                    }
                }
            }
        }
    }


    void addSign(int position) {
        // The seal picker closes in both modes as soon as an item is chosen.
        mSealListRootView.setVisibility(View.GONE);
        if (isRideSealMode) {
            addRideSeal(position);
            return;
        }
        // The index comes from the adapter or is 0 from firstSetSignOrSealList, so it must be
        // inside mSignOrSealData's range.
        SignOrSealListBean itemInfo = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = itemInfo.getEsealId();
        // The image URL joins the user's file base URL with the seal's relative path.
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + itemInfo.getEsealUrl();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 0;
        SignCustomRelativeLayout childSignCustomRL = getCurrentSignCustomRL();
        if (childSignCustomRL != null) {
            // Recorded only when the layout accepted the view, which keeps mSignList and the
            // on-screen stamps in step.
            if (childSignCustomRL.addSignView(signBean, this)) {
                mSignList.add(signBean);
            }
        }
        // Recomputed after every add; passing false hides the "sign first" toast, so the button
        // state changes without a toast.
        mTvCommit.setEnabled(!checkNonentitySign(false));
        setCommitbtnColor();
    }

    /**
     * Puts the drawable at the left of the commit text and sets the text colour from resources.
     */
    private void setViewColorOrDrawable(int drawable, int textColor) {
        Drawable pic = mActivity.getResources().getDrawable(drawable);
        //第一参数：左第二参数：上第三参数：右第四参数：下
        mTvCommit.setCompoundDrawablesWithIntrinsicBounds(pic, null, null, null);
        mTvCommit.setTextColor(mActivity.getResources().getColor(textColor));
    }

    private void addRideSeal(int position) {
        // Counts existing ride seals to enforce a limit of two. With two already placed, the third
        // pick shows a toast and adds nothing.
        int rideSealCount = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean bean = mSignList.get(i);
            if (bean.localFlagType == 1) {
                rideSealCount++;
            }
        }
        if (rideSealCount == 2) {
            Toaster.showShort(R.string.ride_seal_count_out_limit);
            return;
        }
        SignOrSealListBean itemInfo = mSignOrSealData.get(position);
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.esealId = itemInfo.getEsealId();
        // type 1 marks the uploaded SealInfoBean as a ride seal; regular seals leave type as
        // SignBean holds it.
        signBean.type = 1;
        signBean.url = UserManager.getInstance().getUser().getFileUrl() + itemInfo.getEsealUrl();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 1;
        if (mRlRideSealContainer != null) {
            if (mRlRideSealContainer.addSignView(signBean, this)) {
                mSignList.add(signBean);
                // The button shows the "completed" image once any ride seal exists; onClick
                // switches it back when the count returns to zero.
                mIvRideSeal.setImageResource(R.mipmap.ride_seal_btn_bg_comple);

            }
        }

    }

    /**
     * 获取当前页面的签约竖向的RelativeLayout
     *
     * @return
     */
    private SignCustomRelativeLayout getCurrentSignCustomRL() {
        // Finds the pager's current page view through ViewUtils and expects the signing layer as
        // its first child. It returns null when the page is not created yet or the layout differs.
        View childView = ViewUtils.getViewPagerCurrentChildView(mYViewPager);
        Logger.d(TAG, "获取到的子view的position为:" + (childView == null ? null : childView.getTag(R.id.position)) + "当前页面:" + mYViewPager.getCurrentItem());
        if (childView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) childView;
            int childCount1 = viewGroup.getChildCount();
            if (childCount1 > 0) {
                View targetChildView = viewGroup.getChildAt(0);
                if (targetChildView instanceof SignCustomRelativeLayout) {
                    return (SignCustomRelativeLayout) targetChildView;
                }
            }
        }
        return null;
    }


    /**
     * Sends the same seal-list request as getSealList, but replaces the list and places the first
     * item automatically.
     */
    public void firstSetSignOrSealList() {

        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new SignOrSealListBody("1.0", UserManager.getInstance().getUserId(), "1"));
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
                                        // Shows the RxCallback progress indicator for this request
                                        // only; getSealList loads silently.
                                        setShowProgress(true);
                                    }

                                    @Override
                                    public void onSuccess(List<SignOrSealListBean> datas, String msg) {
                                        mSignOrSealData.clear();
                                        mSignOrSealData.addAll(datas);
                                        mRecyclerAdapter.notifyDataSetChanged();
                                        if (mSignOrSealData.size() > 0) {
                                            // Auto-places the first seal on the current page, or
                                            // as a ride seal if ride seal mode is already on; an
                                            // empty response places nothing.
                                            addSign(0);
                                        }
                                    }
                                });
                    });
                });
    }

    private boolean checkNonentitySign() {
        return checkNonentitySign(true);
    }

    /**
     * Returns true when committing must be blocked. That happens when mSignList holds no regular
     * seal (localFlagType 0), or when it holds 50 or more entries. The 50-entry toast is shown
     * even when isShowToast is false.
     */
    private boolean checkNonentitySign(boolean isShowToast) {
        int signSize = 0;
        boolean hasSign = false;
        boolean hasDate = false;
        for (int i = 0; i < mSignList.size(); i++) {
            signSize++;
            SignBean bean = mSignList.get(i);
            if (bean.localFlagType == 0) {
                hasSign = true;
            }
            if (bean.localFlagType == 2) {
                hasDate = true;
            }
            if (hasSign && hasDate) {
                break;
            }
        }
        // The missing-seal check comes first, so an empty list returns true here and never reaches
        // the size limit.
        if (!hasSign) {
            if (isShowToast) {
                Toaster.showShort(R.string.please_sign_later_commit);
            }
            return true;
        }
        // The limit counts every entry, including dates, remarks and ride seals. For example, 49
        // seals plus one date makes 50 and blocks the commit.
        if (mSignList.size() >= 50) {
            Toaster.showShort(R.string.add_max_seal_number_limit_tips);
            return true;
        }
        return false;

    }

    /**
     * 提交签约
     *
     * @param identityType
     */
    public void commitWaitApproval(int identityType) {
        // Checked again here because the commit can be reached through checkOutSignPwd after the
        // list has changed.
        if (checkNonentitySign()) {
            return;
        }
        String companyId = mActivity.getIntent().getStringExtra("companyId");
        String approvalId = mActivity.getIntent().getStringExtra("approvalId");
        mActivity.getIntent().getIntExtra("approvalStatus", 0);
        List<SealInfoBean> sealInfoBeans = new ArrayList<>();
        // Fills sealInfoBeans and returns true when any stamp could not be measured; either that
        // or an empty result stops the commit before any network work.
        boolean noEntitySign = calcSignLocation(sealInfoBeans);
        if (noEntitySign || sealInfoBeans.size() == 0) {
            // An empty list gets the "no sign info" message; otherwise the failure was a stamp
            // with a zero size, which gets the exit-and-retry message.
            Toaster.showShort(sealInfoBeans.size() == 0 ? R.string.no_sign_info : R.string.unknow_error_please_exit_retry);
            return;
        }
        // The non-cancellable progress dialog blocks input during certification; onFinish
        // dismisses it on both success and error.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setView(View.inflate(mActivity, R.layout.dialog_deposit_certificating_and_verifying, null));
        AlertDialog alertDialog = builder.show();
        ThreadPoolManager.getInstance()
                .getSingleThreadPool()
                .execute(() -> {
                    // The body carries the ids, the current location strings and the computed seal
                    // positions, encrypted on the pool thread.
                    GlobalBody body = CustomEncryptUtil.customEncrypt(new ApprovalSignBody(
                            approvalId,
                            "",
                            1,
                            companyId,
                            mLongitude,
                            mLatitude,
                            mCountry,
                            mProvince,
                            mCity,
                            mArea,
                            mStreet,
                            sealInfoBeans));
                    Utils.runOnUiThread(() -> {
                        if (mActivity == null || mActivity.isDestroyed()) {
                            return;
                        }
                        RxManager.getMethod().goToApproval(body)
                                .compose(RxUtil.schedulers(mActivity))
                                .subscribe(new RxCallback<Object>(mActivity) {
                                    @Override
                                    public void onSuccess(Object datas, String msg) {
                                        Logger.d("approval", "onSuccess");
                                        // After success the screen moves to
                                        // ApplyForSuccessActivity with the two extras shown and
                                        // then finishes.
                                        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true, "jumpPage", 45);
                                        mActivity.finish();
                                    }

                                    @Override
                                    public void onFinish(boolean isError) {
                                        super.onFinish(isError);
                                        alertDialog.dismiss();
                                    }
                                });
                    });
                });

    }

    /**
     * Converts each stamp to page-relative values: the centre point and the size as fractions of
     * the parent. For example, a 100x50 seal at (200,300) on a 1000x1500 page gives
     * x=(200+50)/1000=0.25, y=(300+25)/1500≈0.2167, width 0.1 and height ≈0.0333.
     */
    private boolean calcSignLocation(List<SealInfoBean> sealInfoBeans) {
        boolean noEntitySign = false;
        for (int i = 0; i < mSignList.size(); i++) {
            final SignBean signBean = mSignList.get(i);
            SealInfoBean sealInfoBean = new SealInfoBean();
            sealInfoBean.setType(signBean.type);
            sealInfoBean.setEsealId(signBean.esealId);
            // Page numbers are sent 1-based, so pager index 0 becomes page 1.
            sealInfoBean.setPagesNum(signBean.pagePosition + 1);
            float signWidth = signBean.localWidth;
            float signHeight = signBean.localHeight;

            // Ride seals are measured against the ride seal container. Only their vertical centre
            // and size fractions are sent, and no X position.
            if (signBean.localFlagType == 1) {
                // The width used is that of the page shown at commit time, whichever page the ride
                // seal was placed on.
                SignCustomRelativeLayout signCustomRelativeLayout = getCurrentSignCustomRL();
                if (signCustomRelativeLayout == null) {
                    noEntitySign = true;
                    break;
                }
                int containerWidth = signCustomRelativeLayout.getMeasuredWidth();
                int containerHeight = mRlRideSealContainer.getMeasuredHeight();
                View childAt = mRlRideSealContainer.findViewWithTag(signBean);
                // Every dimension must be non-zero before it is used as a divisor. If any is zero,
                // the ride seal falls through and aborts the whole list.
                if (containerWidth != 0 && containerHeight != 0 && childAt != null && childAt.getMeasuredHeight() != 0 && childAt.getMeasuredWidth() != 0 && signBean.localWidth != 0
                        && signBean.localHeight != 0) {
                    // Vertical centre = view top + padding + half the seal height, over the
                    // container height. For example, (400 + 10 + 80/2) / 1600 = 0.28125.
                    sealInfoBean.setLocationY((childAt.getY() + signBean.floatingPaddingTop + signBean.localHeight / 2) * 1.0f / containerHeight);
                    sealInfoBean.setLocationXPercent(signBean.localWidth * 1.0f / containerWidth);
                    sealInfoBean.setLocationYPercent(signBean.localHeight * 1.0f / containerHeight);
                    sealInfoBeans.add(sealInfoBean);
                    Logger.d(TAG, "上传的骑缝签章信息为：" + sealInfoBean.toString());
                    continue;
                }
                noEntitySign = true;
                break;
            }

            //这里的 x和y 是签章左上角的位置
            float moveX = signBean.locationX;
            float moveY = signBean.localtionY;
            int parentWidth = signBean.parentWidth;
            int parentHeight = signBean.parentHeight;
            // An unmeasured stamp stops the loop; the entries already added are discarded because
            // the caller aborts on true.
            if (parentWidth == 0 || parentHeight == 0 || signWidth == 0 || signHeight == 0) {
                noEntitySign = true;
                break;
            }

            // Flag 0 fills the seal fields. Flag 2, used by addDate and addRemark, fills the date
            // fields instead. Any other flag is skipped without adding an entry.
            switch (signBean.localFlagType) {
                case 0:
                    sealInfoBean.setLocationX((moveX + signWidth / 2) / parentWidth);
                    sealInfoBean.setLocationY((moveY + signHeight / 2) / parentHeight);
                    sealInfoBean.setLocationXPercent(signWidth * 1.0f / parentWidth);
                    sealInfoBean.setLocationYPercent(signHeight * 1.0f / parentHeight);
                    break;
                case 2:
                    sealInfoBean.setEsalDate(signBean.dateStr);
                    // The font size is sent doubled, so a stored dateSize of 12 uploads as 24.
                    sealInfoBean.setEsalDateSize(signBean.dateSize * 2);
                    sealInfoBean.setDatePagesNum(String.valueOf(signBean.pagePosition + 1));
                    sealInfoBean.setDateX((moveX + signWidth / 2) / parentWidth);
                    sealInfoBean.setDateY((moveY + signHeight / 2) / parentHeight);
                    sealInfoBean.setDateXPercent(signWidth * 1.0f / parentWidth);
                    sealInfoBean.setDateYPercent(signHeight * 1.0f / parentHeight);
                    break;
                default:
                    continue;
            }
            sealInfoBeans.add(sealInfoBean);
            Logger.d(TAG, "上传的签章信息为：" + sealInfoBean.toString());
        }
        return noEntitySign;
    }

    public void pickSignOrSeal() {
        String companyId = mActivity.getIntent().getStringExtra("companyId");
        // mSignOrSealData is null before initSign, so calling this earlier does nothing.
        if (mSignOrSealData != null) {
            // Identity type 2 opens the separate seal selection screen for the company instead of
            // the inline list.
            if (mIdentityType == 2) {
                YqlIntentUtils.startSelectTheSealList(mActivity, companyId, "");
            } else {
                // A user with no personal signature is sent to the drawing screen; its result
                // returns to the activity under request code 100.
                if (mSignOrSealData.isEmpty()) {
                    Toaster.showShort(mActivity.getString(R.string.please_add_personal_signature));
                    Intent intent = new Intent(mActivity, PaintActivity.class);
                    intent.putExtra("crop", false); //设置是否需要裁剪
                    intent.putExtra("format", "PNG");//设置照片保存的格式
                    mActivity.startActivityForResult(intent, 100);
                    return;
                }
                toggleSealListShow();
            }
        }
    }

    private void toggleSealListShow() {

        // Flips the picker between visible and gone; addSign hides it again after a pick.
        mSealListRootView.setVisibility(mSealListRootView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude(); // 获取纬度
        double longitude = location.getLongitude(); // 获取经度
        final String latValue = String.valueOf(latitude);
        final String lngValue = String.valueOf(longitude);
        // Stored as decimal text as soon as a fix arrives, so later request bodies carry the
        // coordinates even if reverse geocoding fails.
        mLatitude = latValue;
        mLongitude = lngValue;
        LogUtils.d("1000  经纬度" + mLatitude + "  =" + mLongitude);
        // String.valueOf of a double never yields empty text, so the first fix triggers the
        // address lookup and unregisters the listener.
        if (latValue != null && latValue != "") {
            ThreadPoolManager.getInstance()
                    .getSingleThreadPool()
                    .execute(() -> getAddress(longitude, latitude));
            // One-shot: this listener is registered only in initSign, so locationManager is
            // non-null whenever this callback runs.
            locationManager.removeUpdates(this);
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

    }

    public String getAddress(double longitude, double latitude) {
        // The Geocoder uses the activity's context and default locale; the isPresent result below
        // is not used.
        final Geocoder geocoder = new Geocoder(mActivity);
        Geocoder.isPresent();//获取地理编码服务是否存在
        final StringBuilder address = new StringBuilder();
        try {
            // This asks for at most one result. Geocoder.getFromLocation is a blocking call, and
            // here it runs on a background pool thread.
            final List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            // With no result, the place fields keep their previous values and an empty string is
            // returned.
            if (addressList.size() > 0) {
                Address addr = addressList.get(0);
                // The bound is exclusive, so the lines joined depend on getMaxAddressLineIndex.
                // Max 0 adds nothing, max 1 gives "line0-", and max 2 or more gives "line0-line1".
                for (int i = 0; i < addr.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        address.append(addr.getAddressLine(i));
                        address.append("-");
                    }
                    if (i == 1) {
                        address.append(addr.getAddressLine(i));
                        break;
                    }
                }

                // When a result exists this joined area text is returned, not the address built
                // above. String concatenation turns any missing part into the text "null".
                String area = addr.getAdminArea() + addr.getLocality() + addr.getSubLocality();
                // These fields are written on the pool thread and read later when the reject or
                // commit body is built.
                mCountry = addr.getCountryName();
                mProvince = addr.getAdminArea();
                mCity = addr.getLocality();
                mArea = addr.getSubLocality();
                mStreet = addr.getFeatureName();
                return area;
            }
        } catch (IOException e) {
            // On an I/O failure the place fields keep their earlier values, so requests go out
            // with empty or stale place names.
            LogUtils.d("定位失败");
            e.printStackTrace();
        }
        return address.toString();
    }

    @Override
    public void onClick(View view) {
        // Only delete icons are handled. The icon's R.id.obj tag holds the SignBean it belongs to;
        // a missing tag is ignored.
        if (view.getId() == R.id.del_iv) {
            SignBean signBean = (SignBean) view.getTag(R.id.obj);
            if (signBean == null) {
                return;
            }
            // Ride seals are removed from the ride seal container; every other stamp is removed
            // from its page view.
            if (signBean.localFlagType == 1) {
                mRlRideSealContainer.removeFloatingView(signBean);
            } else {
                removeSignFloatingView(signBean);
            }
            // Dropping the bean means getPageView will not redraw it and calcSignLocation will not
            // upload it.
            mSignList.remove(signBean);
            // Recomputed after removal, so deleting the last regular seal disables commit without
            // a toast.
            mTvCommit.setEnabled(!checkNonentitySign(false));
            setCommitbtnColor();
            // Refreshes the ride seal button: the "completed" image while any ride seal remains,
            // the plain one when the count is zero.
            if (isRideSealMode) {
                int count = 0;
                for (int i = 0; i < mSignList.size(); i++) {
                    SignBean bean = mSignList.get(i);
                    if (bean.localFlagType == 1) {
                        count++;
                    }
                }
                mIvRideSeal.setImageResource(count > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            }
        }
    }

    private void setCommitbtnColor() {
        // Enabled shows the commit icon in the theme colour; disabled shows the disabled icon in
        // grey.
        if (mTvCommit.isEnabled()) {
            setViewColorOrDrawable(R.mipmap.commit, R.color.theme_color);
        } else {
            setViewColorOrDrawable(R.mipmap.disable_commit, R.color.gray);
        }
    }

    public void addDate() {
        // Date stamps use flag 2 and do not count as a seal in checkNonentitySign, so adding one
        // does not enable commit and the button is not refreshed here.
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 2;
        signBean.dateIsText = true;
        SignCustomRelativeLayout childSignCustomRL = getCurrentSignCustomRL();
        if (childSignCustomRL != null && childSignCustomRL.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
    }

    public void addRemark(String content) {
        SignBean signBean = new SignBean();
        signBean.pagePosition = mYViewPager.getCurrentItem();
        signBean.identityType = mIdentityType;
        signBean.localFlagType = 2;
        signBean.dateIsText = true;
        signBean.remark = content;
        SignCustomRelativeLayout childSignCustomRL = getCurrentSignCustomRL();
        // Same as addDate but carries the remark text; it is recorded only if the current page
        // accepted the view.
        if (childSignCustomRL != null && childSignCustomRL.addSignView(signBean, this)) {
            mSignList.add(signBean);
        }
    }

    public void clickRideSealButton(ImageView ivRideSealButton, View mContainerSeal) {
        // Cancels an animation still running from an earlier tap, so quick repeated taps start
        // from a clean state.
        Animator animator = (Animator) ivRideSealButton.getTag(R.id.animator);
        if (animator != null) {
            animator.cancel();
        }
        // The ride seal count only picks the button image when entering the mode.
        int count = 0;
        for (int i = 0; i < mSignList.size(); i++) {
            SignBean bean = mSignList.get(i);
            if (bean.localFlagType == 1) {
                count++;
            }
        }
        // Entering the mode shows the container and animates it by the negative width of the ride
        // seal root; leaving animates it back to offset 0.
        isRideSealMode = !isRideSealMode;
        if (isRideSealMode) {
            //执行向左平移的动画
            ivRideSealButton.setImageResource(count > 0 ? R.mipmap.ride_seal_btn_bg_comple : R.mipmap.ride_seal_btn_bg);
            mContainerSeal.setVisibility(View.VISIBLE);

            AnimatorUtils.startTranslationXAndAlpha(1.0f, mContainerSeal, -mRlRideSealRoot.getWidth(), ivRideSealButton, mRlRideSealRoot, mContainerSeal);
        } else {
            ivRideSealButton.setImageResource(R.mipmap.ride_seal_btn_bg);
            AnimatorUtils.startTranslationXAndAlpha(0.0f, mContainerSeal, 0, ivRideSealButton, mRlRideSealRoot, mContainerSeal);
        }
    }

    public void clickRideSealMask(ImageView ivRideSealButton, View mContainerSeal) {
        // Tapping the mask only leaves ride seal mode; outside the mode it does nothing.
        if (isRideSealMode) {
            clickRideSealButton(ivRideSealButton, mContainerSeal);
        }
    }

    public boolean isRideSealMode() {
        return isRideSealMode;
    }

    private String mServerPdfFileId;

    public void setServerPdfFileId(String serverPdfFileId) {
        this.mServerPdfFileId = serverPdfFileId;
    }

}
