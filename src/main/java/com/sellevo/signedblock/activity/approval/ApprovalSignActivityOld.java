/*
 * Shows an approval document as a paged PDF, lets the current approver place signatures, seals,
 * dates, remarks and ride seals through WaitApprovalPresenterOld, and submits or rejects the
 * approval. initData reads the intent extras, opens the local PDF, hands the seal views to the
 * presenter and prefetches the signing process. The public refreshAllView and refreshRecyclerView
 * take the approval detail and the attachment list, and choose which panels show from the approval
 * status. A face image returned to onActivityResult is uploaded, its id is posted as a face
 * result, and only then is the approval committed. A handwritten signature is uploaded and
 * registered the same way, then the sign list is reloaded. Each network call builds its encrypted
 * body on a single-thread pool, then moves to the UI thread and stops if the activity has gone.
 */
package com.sellevo.signedblock.activity.approval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.activity.widget.OnPasswordInputFinishText;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.adapter.approval.AttachFileAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;
import com.sellevo.signedblock.bean.common.ApprovalCheckSignBean;
import com.sellevo.signedblock.bean.common.ApprovalProcessBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.result.ApprovalDetailResult;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.ApprovalProcessBody;
import com.sellevo.signedblock.body.sign.SignFaceResultBody;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.dialog.ApprovalCheckSignDialog;
import com.sellevo.signedblock.dialog.ApprovalRejectDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.SignProcessDialogNew;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.pop.ContractOptionPop;
import com.sellevo.signedblock.presenter.WaitApprovalPresenterOld;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApprovalSignActivityOld extends BaseActivity {

    /**
     * Request code that onActivityResult treats as a face-recognition result; handwriting results
     * use the literal 100 instead.
     */
    private static final int IDENTIFY_CODE = 0;

    /**
     * Panel holding the signature/seal picker and commit button; the ride-seal clicks in click()
     * toggle its visibility against the presenter's ride-seal mode.
     */
    @BindView(R.id.cl_seal_show_wait_me_sign)
    ConstraintLayout mShowSealLayout;
    @BindView(R.id.iv_pick_sign_or_seal_wait_me_sign)
    TextView mSignOrSeal;
    @BindView(R.id.tv_seal_commit_wait_me_sign)
    TextView mTvCommit;
    @BindView(R.id.rv_seal_list_wait_me_sign)
    RecyclerView mRecyclerView;
    /**
     * Second list, filled by refreshRecyclerView, shows approval attachments and is hidden when
     * there are none.
     */
    @BindView(R.id.rv_seal_list_wait_me_sign2)
    RecyclerView mRecyclerView2;

    /**
     * Pager showing one PDF page per item through PdfViewPagerAdapter; the listener added in
     * initEvent keeps mCurrentPage in step with it.
     */
    @BindView(R.id.wait_me_seal_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.cl_pdf)
    ConstraintLayout mPdfLayout;


    //骑缝章父容器
    @BindView(R.id.seal_rl_ride_seal_root)
    RelativeLayout mRlRideSealRoot;
    /**
     * Tapping this mask is routed to mPresenter.clickRideSealMask together with the ride-seal
     * image.
     */
    @BindView(R.id.seal_view_mask)
    View mViewMask;
    @BindView(R.id.seal_rl_ride_seal_container)
    BaseSignRelativeLayout mRlRideSealContainer;
    @BindView(R.id.seal_iv_ride_seal)
    ImageView mIvRideSeal;  //骑缝章本体
    /**
     * Ride-seal option row; loadPDF shows it only for documents of more than one page, and never
     * when called with loadSealAndInit true.
     */
    @BindView(R.id.seal_cl_ride_seal)
    View mCLRideSeal;

    /**
     * Built at field initialisation with this activity, so it exists before initView and initData
     * run; it holds the PDF renderer that onDestroy closes.
     */
    WaitApprovalPresenterOld mPresenter = new WaitApprovalPresenterOld(this);
    private PdfViewPagerAdapter mAdapter;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tl_wait_me_sign)
    Toolbar toolbar;
    @BindView(R.id.cl_approval_completed_layout)
    ConstraintLayout clApprovalCompletedLayout;
    @BindView(R.id.ll_set_approval_flow)
    LinearLayout llSetApprovalFlow;
    @BindView(R.id.cl_approval_seal_layout)
    ConstraintLayout clApprovalSealLayout;
    @BindView(R.id.completed_contract_tv_email)
    TextView completedContractTvEmail;
    @BindView(R.id.completed_contract_tv_proof)
    TextView completedContractTvProof;
    @BindView(R.id.tv_approval_tips)
    TextView tvApprovalTips;
    @BindView(R.id.cl_reject_reason_layout)
    ConstraintLayout clRejectReasonLayout;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;


    private String TAG = "ApprovalSignActivity";
    /**
     * Local file path from the "url" extra; loadPDF wraps it in a File, so it must point to a file
     * on the device rather than a remote address.
     */
    private String loadPdfPath;
    private AttachFileAdapter attachFileAdapter;

    private String approvalId;
    /**
     * Only the value 1 lets statuses 0 and 5 reveal approval actions in refreshAllView; any other
     * value shows just the status title. It is also passed to ContractOptionPop.
     */
    private int queryType = 0;
    /**
     * Not used here beyond being forwarded to SetSealApprovalProcessActivity when the flow-setup
     * button is pressed.
     */
    private int sealApproval;
    /**
     * Parcelable verification result from the intent, shown as-is by checkSign; it is null if the
     * caller put no "checkSignBean" extra.
     */
    private ApprovalCheckSignBean mCheckSignBean; //当前pdf的检验结果对象

    /**
     * Status code from the approval detail; refreshAllView handles 0, 1, 2, 3, 5 and 6, and any
     * other value leaves the panels as the layout defines them.
     */
    private int approvalStatus = 0;  //审批状态
    private String pdfFileUrl;
    private String approvalName;
    private String approvalTypeText;
    private String approvalStatusText;
    private String comments;
    /**
     * Read from SPUtils "government_status"; 1 selects the proof-report label, any other value the
     * block-proof label.
     */
    private int government = 0;
    private String companyName;
    private String companyId;
    private String paymentStatus;
    private String paymentUserId;
    /**
     * Compared with the logged-in user's id; at status 0 only a match reveals the seal panel.
     */
    private String nextApprovalUserId;

    /**
     * Starts this screen with the extras that initData reads back; checkSignBean travels as a
     * Parcelable, and url must be a local PDF path because loadPDF opens it as a File.
     */
    public static void open(Context activity, String url, String approvalId, ApprovalCheckSignBean checkSignBean, int queryType, int sealApproval) {
        Intent intent = new Intent(activity, ApprovalSignActivityOld.class);
        intent.putExtra("url", url);
        intent.putExtra("approvalId", approvalId);
        intent.putExtra("checkSignBean", checkSignBean);
        intent.putExtra("queryType", queryType);
        intent.putExtra("sealApproval", sealApproval);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden so the layout's own toolbar is used; ImmersionBar pads it
        // below the status bar and the light-status-bar call switches to dark icons.
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(ApprovalSignActivityOld.this, true);


    }

    @Override
    protected void initData() {

        mPresenter.getApprovalDetail();
        mPresenter.getAttachFiles();
        mBaseTvTitle.setSelected(true); //控制跑马灯
        approvalId = getIntent().getStringExtra("approvalId");
        loadPdfPath = getIntent().getStringExtra("url");
        queryType = mActivity.getIntent().getIntExtra("queryType", 0);
        sealApproval = mActivity.getIntent().getIntExtra("sealApproval", 0);
        mCheckSignBean = getIntent().getParcelableExtra("checkSignBean");
        // Default of getInt is 0 when the key was never saved, which takes the block-proof branch
        // below.
        government = SPUtils.getInstance().getInt("government_status");

        if (government == 1) {
            completedContractTvProof.setText(getString(R.string.the_proof_report));
        } else {
            completedContractTvProof.setText(getString(R.string.block_proof));
        }

        Logger.d(TAG, "queryType" + queryType);
        PreferenceUtil.init(this);
        // The picker starts in signature mode: the drawable goes in the top slot (second argument)
        // and the label reads as signature.
        mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.sign2, 0, 0);
        mSignOrSeal.setText(R.string.signature);

        // Passing true keeps the ride-seal option hidden at first, whatever the page count.
        loadPDF(true);

        //初始化签名相关对象
        mPresenter.initSign(mRecyclerView, mYViewPager, 1, mRlRideSealRoot, mRlRideSealContainer, mIvRideSeal, mShowSealLayout, mTvCommit);

        // Fetches the signing process without a progress indicator or dialog, so the menu's
        // sign-process item can open it at once later.
        getSignProcess(false);
        // A page count of 0 after loadPDF means the file could not be rendered, so the user gets a
        // toast and the screen closes.
        if (mPresenter.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }

    }

    /**
     * Builds a fresh adapter on every call and dispatches taps by file extension: images open in a
     * one-item preview, .doc/.docx go to PreviewFileActivity, .pdf files are downloaded to the
     * cache first, and anything else is handed to FileUtil.openFile with the stored URL.
     */
    public void refreshRecyclerView(List<AttachFilesResult> attachFilesList) {
        mRecyclerView2.setVisibility(CommonUtils.isEmpty(attachFilesList) ? View.GONE : View.VISIBLE);
        attachFileAdapter = new AttachFileAdapter(attachFilesList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView2.setLayoutManager(manager);
        mRecyclerView2.setAdapter(attachFileAdapter);
        mRecyclerView2.setHasFixedSize(true);
        attachFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is looked up in the captured list by adapter position, so the
                // list passed in must not change afterwards.
                String fileName = attachFilesList.get(position).getFileName();
                String fileUrl = attachFilesList.get(position).getFileUrl();

                // endsWith is case-sensitive: "scan.PNG" does not match here or in the later
                // checks and falls through to FileUtil.openFile at the end.
                if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
                    List<String> list = new ArrayList<>();
                    // Only the image and PDF branches pass the URL through YqlUtils.getRealUrl;
                    // the Word and fallback branches pass fileUrl as stored.
                    list.add(YqlUtils.getRealUrl(fileUrl));
                    // 预览列表只有这一张图片
                    ImagePreview.getInstance()
                            .setContext(mActivity)
                            .setIndex(0)
                            .setImageList(list)
                            .setShowBottomLayout(false)
                            .start();
                } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                    ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class, "url", fileUrl, "fileName", fileName);
                } else if (fileName.endsWith(".pdf")) {
                    // Every PDF attachment downloads to the same cache name, so opening a second
                    // one overwrites the first.
                    String filePath = DiskUtils.getDiskCacheFile(mActivity, "approvalAttachFiles.pdf");
                    FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(fileUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                        @Override
                        public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
                            super.taskEnd(task, cause, e);
                            // COMPLETED opens the downloaded file; every other end cause, such as
                            // cancel or error, shows the download-error toast instead.
                            switch (cause) {
                                case COMPLETED:
                                    FileUtil.openFile(mActivity, filePath, fileName);
                                    break;
                                default:
                                    Toaster.showShort(R.string.download_pdf_file_error);
                                    break;
                            }
                        }
                    });
                } else {
                    FileUtil.openFile(mActivity, fileUrl, fileName);
                }

            }
        });
    }

    /**
     * An empty detail returns before any field changes. Otherwise it keeps the values that later
     * actions need (file URL and name for email and download, company id for flow setup, payment
     * fields for the progress page), then picks panels by status. For example, status 0 with
     * queryType 1 and nextApprovalUserId equal to the current user's id hides the completed layout
     * and shows the seal panel. If the ids differ, the "in approval" tip and the status title
     * appear instead.
     */
    public void refreshAllView(ApprovalDetailResult approvalDetail) {
        if (CommonUtils.isEmpty(approvalDetail)) return;
        approvalStatus = approvalDetail.getApprovalStatus();
        pdfFileUrl = approvalDetail.getFilePath();
        approvalName = approvalDetail.getApprovalFileName();
        approvalStatusText = approvalDetail.getApprovalStatusText();
        comments = approvalDetail.getComments();
        companyName = approvalDetail.getCompanyName();
        companyId = approvalDetail.getCompanyId();
        paymentStatus = approvalDetail.getPaymentStatus();
        paymentUserId = approvalDetail.getPaymentUserId();
        nextApprovalUserId = approvalDetail.getNextApprovalUserId();
        mTvFileName.setText(approvalName);
        approvalTypeText = approvalDetail.getApprovalTypeText();

        // Status 3 shows the completed layout, whose email and proof buttons are handled in
        // click().
        if (approvalStatus == 3) {
            clApprovalCompletedLayout.setVisibility(View.VISIBLE);
            clApprovalSealLayout.setVisibility(View.GONE);
            mTitle.setText(approvalStatusText);
            mTitle.setText(approvalStatusText);
            Logger.d(TAG, "审批成功");
        } else if (approvalStatus == 5 || approvalStatus == 0) {
            if (queryType == 1) {
                mTitle.setText(approvalTypeText);
                if (approvalStatus == 5) {

                    // Status 5 shows the row whose agree button opens
                    // SetSealApprovalProcessActivity.
                    llSetApprovalFlow.setVisibility(View.VISIBLE);
                    Logger.d(TAG, "a");
                } else if (approvalStatus == 0) {

                    // An empty nextApprovalUserId skips the id comparison and falls to the tip
                    // branch, so nobody gets the seal panel.
                    if (!CommonUtils.isEmpty(nextApprovalUserId) && UserManager.getInstance().getUser().getUserId().equals(nextApprovalUserId)) {

                        clApprovalCompletedLayout.setVisibility(View.GONE);
                        clApprovalSealLayout.setVisibility(View.VISIBLE);
                        Logger.d(TAG, "b");
                    } else {
                        tvApprovalTips.setVisibility(View.VISIBLE);
                        tvApprovalTips.setText("温馨提示:总流程在审批中");
                        mTitle.setText(approvalStatusText);
                        Logger.d(TAG, "c");
                    }
                }

            } else {
                // For any queryType other than 1, both action panels are hidden and only the
                // status text is shown.
                clApprovalCompletedLayout.setVisibility(View.GONE);
                clApprovalSealLayout.setVisibility(View.GONE);
                mTitle.setText(approvalStatusText);
                Logger.d(TAG, "d");
            }


        } else if (approvalStatus == 1) {
            // Status 1 shows the tip view without setting its text, so it keeps whatever text the
            // layout gives it.
            clApprovalCompletedLayout.setVisibility(View.GONE);   //已完成
            clApprovalSealLayout.setVisibility(View.GONE); //审批人/印章使用
            tvApprovalTips.setVisibility(View.VISIBLE);
            mTitle.setText(approvalStatusText);
            Logger.d(TAG, "e");
        } else if (approvalStatus == 2) {
            // Status 2 shows the rejection reason, with "暂无" when the comments are empty or null.
            clApprovalCompletedLayout.setVisibility(View.GONE);
            clApprovalSealLayout.setVisibility(View.GONE);
            clRejectReasonLayout.setVisibility(View.VISIBLE);
            tvRejectReason.setText(CommonUtils.isEmpty(comments)?"暂无":comments);
            mTitle.setText(approvalStatusText);
            Logger.d(TAG, "f");
        } else if (approvalStatus == 6) {
            // Status 6 shows the tip with the "in sealing" text and no action panels.
            clApprovalCompletedLayout.setVisibility(View.GONE);
            clApprovalSealLayout.setVisibility(View.GONE);
            tvApprovalTips.setVisibility(View.VISIBLE);
            tvApprovalTips.setText("温馨提示:总流程在用章");
            mTitle.setText(approvalStatusText);
            Logger.d(TAG, "g");
        }


    }


    /**
     * The presenter must open the file before the adapter is built, because the adapter renders
     * pages through the presenter. With 3 pages the labels read 1 and 3; with 0 pages they read 0
     * and 0. A call with false on a 3-page file shows the ride-seal row, while a 1-page file
     * always hides it.
     */
    private void loadPDF(boolean loadSealAndInit) {

        mPresenter.open(new File(loadPdfPath)); //打开pdf文件
        mAdapter = new PdfViewPagerAdapter(this, mPresenter);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = mPresenter.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        mCLRideSeal.setVisibility((pageCount > 1 && !loadSealAndInit) ? View.VISIBLE : View.GONE);  //总页数大于1时才显示骑缝章选项
    }

    /**
     * The flag both turns on the progress indicator and makes a successful result open the process
     * dialog at once. The result is cached in signProcessBean, so the menu reuses it instead of
     * fetching again.
     */
    private void getSignProcess(boolean getSignProcess) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ApprovalProcessBody(approvalId));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the body was being encrypted in the
                // background; the request is then skipped.
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod()
                        .approvalProcess(globalBody)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<ApprovalProcessBean>(this) {
                            @Override
                            public void onStart() {
                                // Set before super.onStart so the callback knows whether to show
                                // progress; the silent prefetch from initData passes false.
                                setShowProgress(getSignProcess);
                                super.onStart();
                            }

                            @Override
                            public void onSuccess(ApprovalProcessBean result, String msg) {
                                signProcessBean = result;
                                if (getSignProcess) {
                                    processSign();
                                }
                            }
                        });
            });
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_me_approval_old;
    }

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0 and the label at 1, so position 0 shows "1".
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.btn_agree_approval_flow, R.id.iv_select_date_wait_me_sign, R.id.tv_seal_commit_wait_me_sign, R.id.iv_back, R.id.iv_pick_sign_or_seal_wait_me_sign, R.id.tv_remark
            , R.id.btn_reject_approval_flow, R.id.seal_iv_ride_seal, R.id.seal_view_mask, R.id.iv_more
            , R.id.completed_contract_iv_email, R.id.completed_contract_tv_email, R.id.completed_contract_iv_proof, R.id.completed_contract_tv_proof
            , R.id.btn_approval_reject})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_select_date_wait_me_sign:
                mPresenter.addDate();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                operateContract(v);
                break;
            case R.id.iv_pick_sign_or_seal_wait_me_sign:
                clickSignListButton();
                break;
            case R.id.tv_remark:
                // An empty remark is ignored; only non-empty text reaches mPresenter.addRemark.
                new AddTaskInstructionCommentsDialog(mActivity, "添加指示/批注", remark -> {
                    if (CommonUtils.isEmpty(remark)) return;
                    mPresenter.addRemark(remark);//添加批注
                }).showDialog();
                break;

            // Both reject buttons open the same reason dialog.
            case R.id.btn_reject_approval_flow:
            case R.id.btn_approval_reject:

                rejectDialog();
                break;

            case R.id.btn_agree_approval_flow:
                // companyId comes from the approval detail, so it is null until refreshAllView has
                // run.
                ActivityStartManager.startActivity(mActivity, SetSealApprovalProcessActivity.class, "approvalId", approvalId, "companyId", companyId, "sealApproval", sealApproval);
                break;

            case R.id.tv_seal_commit_wait_me_sign:
                // The plain commit passes 0, while the face-verification path in commitId forwards
                // the playAudio extra.
                mPresenter.commitWaitApproval(0);
                break;
            case R.id.seal_iv_ride_seal:
                // Ride-seal mode is read before the presenter handles the tap, and the seal panel
                // is shown only when the screen is not already in that mode.
                mShowSealLayout.setVisibility(!mPresenter.isRideSealMode() ? View.VISIBLE : View.GONE);
                mPresenter.clickRideSealButton((ImageView) v, mViewMask);
                break;

            case R.id.seal_view_mask:
                mShowSealLayout.setVisibility(!mPresenter.isRideSealMode() ? View.VISIBLE : View.GONE);
                ImageView ivRideSeal = findViewById(R.id.seal_iv_ride_seal);
                mPresenter.clickRideSealMask(ivRideSeal, v);
                break;
            case R.id.completed_contract_iv_email:
            case R.id.completed_contract_tv_email:
                // Uses the file name and remote URL stored by refreshAllView; both are null if the
                // detail has not arrived yet.
                mPresenter.clickDumpEmail(approvalName, pdfFileUrl);
                break;
            case R.id.completed_contract_iv_proof:
            case R.id.completed_contract_tv_proof:
                // The proof report is requested by approval file name only.
                mPresenter.getProofReport(approvalName);
                break;
        }
    }


    /**
     * The dialog passes the entered reason through the clicked view's R.id.obj tag, which is cast
     * to String before being sent to approvalReject.
     */
    private void rejectDialog() {
        new ApprovalRejectDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String value = (String) v.getTag(R.id.obj);
                mPresenter.approvalReject(value);
            }
        }).showDialog();

    }


    /**
     * Auditing type 0 selects face recognition; any other value opens the sign-password keypad.
     */
    private void showFaceActionOrSignPwdDialog() {
        if (UserSPUtils.getInstance().getUserAuditingType() == 0) {
            mPresenter.face();
            Logger.d("showFaceActionOrSignPwdDialog", "11111111111111");
        } else {
            showSignPwdBoard();
            Logger.d("showFaceActionOrSignPwdDialog", "2222222222222");
        }
    }

    /**
     * The popup is shown through post so it appears only after the pager is attached and laid out;
     * the password callback can be set right away because it fires only on input.
     */
    private void showSignPwdBoard() {
        PopEnterPassword mPwdPop = new PopEnterPassword(mActivity);
        mYViewPager.post(new Runnable() {
            @Override
            public void run() {
                mPwdPop.showAtLocation(mYViewPager, Gravity.CENTER, 0, 0);
            }
        });
        mPwdPop.initPasswordInput(mActivity, new OnPasswordInputFinishText() {
            @Override
            public void inputFinishText(String pwd) {
                // open() never adds a "playAudio" extra, so screens started through it read the
                // default 0.
                int playAudio = getIntent().getIntExtra("playAudio", 0);
                mPresenter.checkOutSignPwd(pwd, playAudio); //核对签字密码
            }
        });
    }

    private void clickSignListButton() {
        mPresenter.pickSignOrSeal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling for both request codes, even though the face branch
        // reads its image path from DataUtil rather than from data.
        if (data == null) return;
        switch (requestCode) {
            case IDENTIFY_CODE:
                // The face image path comes from DataUtil, not from the returned intent.
                String filePathFaceReturn = DataUtil.getFaceRecognitionPath(mActivity);
                upLoadResult(filePathFaceReturn);
                break;
            case 100: {
                // The handwriting screen returns the saved image path under "path"; uploadSign
                // sends that file.
                String path = data.getStringExtra("path");
                Logger.d(TAG, " 1704  onActivityResult: 手写结果保存路径  " + path);
                uploadSign(path);  //调接口上传签名
            }
            break;
        }
    }



    /**
     * The wait dialog is shown on the UI thread before the background work starts and is closed in
     * onFinish, on success or error. The body is a fresh 16-character key that AES-encrypts
     * {"saveType":"5"}, while SM2 encrypts the key itself under the fixed public key. The two
     * travel as "key" and "value" next to the multipart file, and the returned id goes to addSign.
     */
    private void uploadSign(String savePath) {
        WaitDialog dialog = new WaitDialog((Activity) mContext, this.getString(R.string.loading));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String encryptData;
            String encryptKey = null;
            Map<String, String> params = new HashMap<>();
            // saveType "5" marks a handwritten signature upload; the face upload in upLoadResult
            // sends "3".
            params.put("saveType", "5");
            final String json = new Gson().toJson(params);
            // A new symmetric key is generated for every upload and sent only in SM2-encrypted
            // form.
            String memSymKey = RandomUtil.getRandom(16);
            try {
                //AES加密
                encryptData = AESOperator.getInstance().encrypt(memSymKey, json, "AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
                // If AES encryption throws, "value" is null and the request is still sent.
                encryptData = null;
            }
            try {
                //SM2加密
                encryptKey = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), memSymKey.getBytes());
            } catch (IOException e) {
                // An IOException from SM2 leaves encryptKey null, so "key" goes out as null.
                e.printStackTrace();
            }
            Map<String, String> reParams = new HashMap<>();
            reParams.put("key", encryptKey);
            reParams.put("value", encryptData);
            File file = new File(savePath);
            // The file is wrapped, not read, here; its bytes are read when the request is written.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用file
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // Retrofit subscription happens on the UI thread after the checks below, as in the
            // other network helpers.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod()
                        .uploadSingleFileOld(reParams, body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<UploadFileBean>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean result, String msg) {
                                String id = result.getId();
                                addSign(id, savePath);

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
     * 保存手写签字
     */
    final void addSign(String signId, String savePath) {
        // Registers the uploaded file id as a signature, with the version string "1.0" in the
        // body. On success the presenter reloads its sign/seal list so the new signature can be
        // picked; savePath is not used here.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new AddSignBody("1.0", signId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod()
                        .addSign(globalBody)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object result, String msg) {

                                mPresenter.firstSetSignOrSealList();
                            }
                        });
            });
        });
    }

    /**
     * 上传人脸核对的图片
     */
    private void upLoadResult(String filePath) {
        // Same encrypted upload as uploadSign but with saveType "3" and no wait dialog, only the
        // callback's progress; the returned file id is passed to commitId.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String encryptData;
            String encryptKey = null;
            Map<String, String> params = new HashMap<>();
            params.put("saveType", "3");
            final String json = new Gson().toJson(params);
            String memSymKey = RandomUtil.getRandom(16);
            try {
                //AES加密
                encryptData = AESOperator.getInstance().encrypt(memSymKey, json, "AES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
                encryptData = null;
            }
            try {
                //SM2加密
                encryptKey = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), memSymKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> reParams = new HashMap<>();
            reParams.put("key", encryptKey);
            reParams.put("value", encryptData);
            File file = new File(filePath);

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用file
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod()
                        .uploadSingleFileOld(reParams, body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<UploadFileBean>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean result, String msg) {
                                String fileId = result.getId();
                                commitId(fileId);
                            }
                        });
            });
        });
    }

    /**
     * 提交人脸核对图片id
     */
    final void commitId(String faceId) {
//提交人脸核对结果
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Posts the face image id; only a successful response commits the approval, passing
            // along the playAudio extra.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignFaceResultBody(faceId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod()
                        .signFaceResult(globalBody)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object result, String msg) {

                                int playAudio = getIntent().getIntExtra("playAudio", 0);
                                mPresenter.commitWaitApproval(playAudio);
                            }
                        });
            });
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the presenter's PDF renderer after the base teardown so the opened file is
        // released.
        mPresenter.closePdfRenderer();

    }

    private void operateContract(View view) {
        // Menu items depend on approvalStatus and queryType, both of which are passed to the
        // popup.
        new ContractOptionPop(mContext, 5, approvalStatus, queryType, view, opView -> {
            switch (opView.getId()) {
                case R.id.tv_approval_status:
                    ActivityStartManager.startActivity(mActivity, ApprovalProcessProgressActivity.class, "approvalId", approvalId, "paymentStatus", paymentStatus, "paymentUserId", paymentUserId);
                    break;
                case R.id.tv_sign_process:
                    // Reuses the cached process when the prefetch has finished; otherwise fetches
                    // it with the flag set, which opens the dialog once the result arrives.
                    if (signProcessBean == null) {
                        getSignProcess(true);
                    } else {
                        processSign();
                    }
                    break;
                case R.id.tv_verify_sign:
                    checkSign();
                    break;

                case R.id.tv_revocation:  //撤回审批
                    // The approval is revoked only after the positive button is pressed; the
                    // negative button just closes the dialog.
                    new IosStyleDialog(mActivity).builder()
                            .setTitle("")
                            .setMsg(mActivity.getString(R.string.sure_to_cancle_approval_apply))
                            .setPositiveButton(mActivity.getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.revokeApproval(); //撤回审批
                                }
                            }).setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                    break;
                case R.id.tv_is_need_download:
                    // The PDF is downloaded only after the storage permission callback reports it
                    // as granted.
                    PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            downloadPdf();
                        }
                    }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });
    }

    /**
     * 下载pdf文件
     */
    final void downloadPdf() {
        // The target path is built from a fixed folder and approvalName, and the source from
        // pdfFileUrl; both come from refreshAllView.
        String filePath = DataUtil.getPdfFilePath("示例公司/合同签署/", approvalName);
        LogUtils.d(TAG, "url==" + YqlUtils.getRealUrl(pdfFileUrl));
        FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(pdfFileUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception e) {
                super.taskEnd(task, cause, e);
                // A completed download shows a toast and a dialog with the saved path; any other
                // end cause shows the download-error toast.
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort("下载成功");
                        new IosStyleDialog(mActivity).builder()
                                .setTitle("文件下载目录")
                                .setMsg(filePath)
                                .setPositiveButton(ApprovalSignActivityOld.this.mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }

    /**
     * 查看证书校验结果
     */
    private void checkSign() {
        // Shows the verification result received through the intent, which is null if open() was
        // given none.
        new ApprovalCheckSignDialog(mContext, mCheckSignBean).showDialog();
    }

    /**
     * Cached result of getSignProcess, set only on success; the menu's sign-process item fetches
     * again while it is null.
     */
    ApprovalProcessBean signProcessBean;

    /**
     * 签署流程
     */
    final void processSign() {
        // companyName comes from the approval detail, so it is null if the detail has not arrived.
        new SignProcessDialogNew(mContext, signProcessBean, companyName).showDialog();
    }
}
