/*
 * Shows a contract PDF for one approval item and, depending on the approval status, lets the user
 * place seals and dates on it, reject it, move on to setting the approval process, or work with
 * the finished document (proof report, share, download, signature check). open() packs the list
 * bean, the check-sign bean and a local PDF path into the intent, and initData copies them into
 * fields and into mViewData. mPresenter owns PDF rendering, seal placement and most network calls.
 * Results from other screens come back through onActivityResult. Handwritten-signature and
 * face-image files are wrapped in an encrypted envelope on a worker thread, uploaded on the UI
 * thread, and then chained to a follow-up request.
 */
package com.sellevo.signedblock.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SetSealApprovalProcessActivity;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.adapter.sign.ApprovalSignAttachFileAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;
import com.sellevo.signedblock.bean.common.ApprovalCheckSignBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;
import com.sellevo.signedblock.body.AddSignBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignFaceResultBody;
import com.sellevo.signedblock.dialog.ApprovalCheckSignDialog;
import com.sellevo.signedblock.dialog.ApprovalRejectDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.ShareDownloadFileDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.pop.ContractOptionPop;
import com.sellevo.signedblock.presenter.WaitApprovalPresenter;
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
import com.sellevo.signedblock.utils.ShareUtil;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.contract.WaitApprovalViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * desc   : 审批流
 */
public class ApprovalSignActivity extends BaseActivity {

    @BindView(R.id.tl_wait_me_sign)
    Toolbar toolbar;


    @BindView(R.id.cl_pdf)
    ConstraintLayout mPdfLayout;
    @BindView(R.id.wait_me_seal_yviewpager)
    YViewPager mYViewPager;

    @BindView(R.id.iv_pick_sign_or_seal_wait_me_sign)
    TextView mSignOrSeal;

    @BindView(R.id.seal_cl_ride_seal)
    View mCLRideSeal;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mTvFileName;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;

    @BindView(R.id.completed_contract_tv_proof)
    TextView completedContractTvProof;
    @BindView(R.id.ll_set_approval_flow)
    LinearLayout llSetApprovalFlow;

    @BindView(R.id.cl_reject_reason_layout)
    ConstraintLayout clRejectReasonLayout;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.tv_approval_tips)
    TextView tvApprovalTips;

    @BindView(R.id.rv_seal_list_wait_me_sign)
    RecyclerView mRecyclerView;

    @BindView(R.id.rv_seal_list_wait_me_sign2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.cl_approval_seal_layout)
    ConstraintLayout clApprovalSealLayout;
    @BindView(R.id.cl_approval_completed_layout)
    ConstraintLayout clApprovalCompletedLayout;


    /**
     * Built with this activity when the field is initialised. initData, the click handler and the
     * upload chains hand PDF rendering, seal placement and approval actions to it.
     */
    WaitApprovalPresenter mPresenter = new WaitApprovalPresenter(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_me_approval;
    }

    /**
     * Shared state for the screen. initData fills contractId, approvalId and companyId, and
     * onActivityResult request 74 fills the seal selection fields. getViewData exposes the same
     * instance.
     */
    private WaitApprovalViewData mViewData = new WaitApprovalViewData();

    public WaitApprovalViewData getViewData() {
        return mViewData;
    }

    private PdfViewPagerAdapter mAdapter;

    /**
     * Local path taken from the "url" extra and opened by loadPDF. pdfFileUrl, by contrast, is the
     * remote contract URL used for sharing and downloading.
     */
    private String loadPdfPath;

    private String approvalId;
    private String contractName;
    private String pdfFileUrl;

    @BindView(R.id.seal_rl_ride_seal_container)
    BaseSignRelativeLayout mRlRideSealContainer;
    @BindView(R.id.seal_rl_ride_seal_root)
    RelativeLayout mRlRideSealRoot;
    @BindView(R.id.seal_iv_ride_seal)
    ImageView mIvRideSeal;
    @BindView(R.id.seal_view_mask)
    View mViewMask;
    @BindView(R.id.cl_seal_show_wait_me_sign)
    ConstraintLayout mShowSealLayout;

    @BindView(R.id.tv_seal_commit_wait_me_sign)
    TextView mTvCommit;
    private ContractApprovalListBean mContractApprovalListBean;
    private ApprovalCheckSignBean mCheckSignBean;

    /**
     * The extra keys here must match the ones initData reads. The two beans are read back with
     * getParcelableExtra, so both have to arrive as Parcelable extras.
     */
    public static void open(Context context, String url, ApprovalCheckSignBean checkSignBean, ContractApprovalListBean contractApprovalListBean) {
        Intent intent = new Intent(context, ApprovalSignActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("checkSignBean", checkSignBean);
        intent.putExtra("contractApprovalListBean", contractApprovalListBean);

        context.startActivity(intent);
    }

    /**
     * Stays 0 when no list bean arrives. The values 2, 3, 5 and 0 decide which bottom layout
     * refreshAllView shows, and 2 and 3 also hide the ride-seal control in loadPDF.
     */
    private int approvalStatus = 0;

    /**
     * The base toolbar is hidden in favour of this layout's own toolbar. ImmersionBar pads that
     * toolbar below the status bar, and the status bar icons are switched to the light-background
     * style.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);

        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Request code whose result is sent to upLoadResult as a face image. It is checked after the
     * fixed codes 74 and 100 are ruled out.
     */
    private static final int IDENTIFY_CODE = 0;
    /**
     * Passed as the third argument to AESOperator.encrypt in both upLoadResult and uploadSign.
     */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private String TAG = "ApprovalSignActivity";

    /**
     * The order matters here. The bean fields must be copied before refreshAllView and loadPDF
     * read contractName, approvalStatus and loadPdfPath, and initSign runs after loadPDF so the
     * presenter already holds the opened document.
     */
    @Override
    protected void initData() {
        Logger.d(TAG, "initData");
        mBaseTvTitle.setSelected(true);

        // If the extra is missing, the ids, the name and the URL stay null and approvalStatus
        // stays 0.
        mContractApprovalListBean = getIntent().getParcelableExtra("contractApprovalListBean");
        if (!CommonUtils.isEmpty(mContractApprovalListBean)) {
            mViewData.contractId = mContractApprovalListBean.getContractId();
            approvalStatus = mContractApprovalListBean.getApprovalStatus();

            contractName = mContractApprovalListBean.getContractName();
            approvalId = mContractApprovalListBean.getApprovalId();
            mViewData.approvalId = approvalId;
            mViewData.companyId = mContractApprovalListBean.getCompanyId();
            pdfFileUrl = mContractApprovalListBean.getContractUrl();
            // The URL is stored already resolved by getRealUrl. downloadPdf resolves it again
            // before downloading, while share and email use this stored value.
            pdfFileUrl = YqlUtils.getRealUrl(pdfFileUrl);
            Logger.d(TAG, "pdfFileUrl=" + pdfFileUrl);
            Logger.d(TAG, "ContractUrl=" + mContractApprovalListBean.getContractUrl());

        }
        loadPdfPath = getIntent().getStringExtra("url");
        mCheckSignBean = getIntent().getParcelableExtra("checkSignBean");
        Logger.d(TAG, "loadPdfPath=" + loadPdfPath);
        Logger.d(TAG, "mCheckSignBean=" + GsonUtils.toJson(mCheckSignBean));
        mPresenter.getSignDateInfo();


        refreshAllView();

        completedContractTvProof.setText(getString(R.string.block_proof));
        PreferenceUtil.init(this);
        mSignOrSeal.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.seal, 0, 0);
        // false keeps the ride-seal control eligible to show; loadPDF then shows it only for
        // documents of more than one page and suitable statuses.
        loadPDF(false);
        // Hands the seal list, the pager and the ride-seal and commit views to the presenter so it
        // can drive seal placement. The literal 2 is passed through as is.
        mPresenter.initSign(mRecyclerView, mYViewPager, 2, mRlRideSealRoot, mRlRideSealContainer,
                mIvRideSeal, mShowSealLayout, mTvCommit);
        // If the presenter reports zero pages, the document could not be shown, so the screen
        // toasts and closes instead of showing an empty pager.
        if (mPresenter.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }

    }

    private ApprovalSignAttachFileAdapter AttachFileAdapter2;


    /**
     * Called with the attachment list. A new adapter and layout manager are built on every call,
     * and the list is hidden when it is empty. Each item click is routed by file-name suffix:
     * images go to an in-app preview, Word files to PreviewFileActivity, PDFs are downloaded to a
     * cache file and then opened, and anything else is handed straight to FileUtil. The suffix
     * checks are case-sensitive: "a.PDF" misses the ".pdf" test and falls to the last branch.
     */
    public void refreshRecyclerView(List<AttachFilesResult> attachFilesList) {
        mRecyclerView2.setVisibility(CommonUtils.isEmpty(attachFilesList) ? View.GONE : View.VISIBLE);
        //1.设置数据布局的管理器 grid 或者 GradleView
        AttachFileAdapter2 = new ApprovalSignAttachFileAdapter(attachFilesList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView2.setLayoutManager(manager);
        //2.设置适配器
        mRecyclerView2.setAdapter(AttachFileAdapter2);
        //3.设置列表的item 是不是固定大小，如果是设置为 true 加快调度
        mRecyclerView2.setHasFixedSize(true);
        // 设置条目点击监听
        AttachFileAdapter2.setOnItemChildClickListener((adapter1, view, position) -> {
            final String fileName = attachFilesList.get(position).getFileName();
            String fileUrl = attachFilesList.get(position).getFileUrl();

            if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
                List<String> list = new ArrayList<>();
                list.add(YqlUtils.getRealUrl(fileUrl));
                // The preview gets a single-element list starting at index 0, so only the clicked
                // image is shown, with the bottom bar hidden.
                ImagePreview.getInstance().setContext(mActivity).setIndex(0).setImageList(list).setShowBottomLayout(false).start();
            } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                // The raw file URL is passed here, unlike the image and PDF branches, which
                // resolve it with getRealUrl first.
                ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class,
                        "url", fileUrl, "fileName", fileName);
            } else if (fileName.endsWith(".pdf")) {
                // Every attachment PDF goes to the same cache file name, so each download replaces
                // the one before it.
                String filePath = DiskUtils.getDiskCacheFile(mActivity, "approvalAttachFiles" + ".pdf");
                FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(fileUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                        super.taskEnd(task, cause, realCause);
                        // Only COMPLETED opens the file. Every other end cause, such as an error
                        // or a cancellation, just shows the download-failed toast.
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
        });
    }

    /**
     * Status 2 shows the reason panel and hides both action layouts. Status 0 or 5 shows the seal
     * layout, and 3 shows the completed layout. Any other value leaves the layout visibility as it
     * was. The seal list is requested in every case.
     */
    public void refreshAllView() {
        mTvFileName.setText(contractName);
        mTitle.setText(mContractApprovalListBean.getApprovalStatusText());
        if (approvalStatus == 2) {
            clApprovalCompletedLayout.setVisibility(View.GONE);
            clApprovalSealLayout.setVisibility(View.GONE);
            clRejectReasonLayout.setVisibility(View.VISIBLE);
            // An empty comment is replaced by the placeholder "暂无", so the reason panel never
            // shows blank text.
            tvRejectReason.setText(CommonUtils.isEmpty(mContractApprovalListBean.getComments()) ? "暂无" : mContractApprovalListBean.getComments());
            Logger.d(TAG, "refreshAllView  f");
        } else if (approvalStatus == 5 ||
                approvalStatus == 0) {
            clApprovalCompletedLayout.setVisibility(View.GONE);
            clApprovalSealLayout.setVisibility(View.VISIBLE);
        } else if (approvalStatus == 3) {
            clApprovalCompletedLayout.setVisibility(View.VISIBLE);
            clApprovalSealLayout.setVisibility(View.GONE);
            Logger.d(TAG, "审批成功");
        }
        mPresenter.getSealList();

    }


    /**
     * Opens the file through the presenter and binds a fresh adapter, so the pager renders the
     * newly opened document. hideRideSeal forces the ride-seal control off. For example, a 3-page
     * file with status 0 and false shows the control, while a 1-page file never does.
     */
    private void loadPDF(boolean hideRideSeal) {
        File pdfFile = new File(loadPdfPath);
        mPresenter.open(pdfFile);
        Logger.d(TAG, "loadPDF===" + loadPdfPath);

        mAdapter = new PdfViewPagerAdapter(this, mPresenter);
        mYViewPager.setAdapter(mAdapter);

        int pageCount = mPresenter.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // The current page shows 1 when there are pages and 0 otherwise. The two labels then read
        // "1" of "3" for a three-page file.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));

        // A rejected (2) or completed (3) approval never offers the ride seal, whatever the page
        // count.
        if (approvalStatus == 2 ||
                approvalStatus == 3) {
            mCLRideSeal.setVisibility(View.GONE);
        } else {
            mCLRideSeal.setVisibility(pageCount > 1 && !hideRideSeal ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager reports zero-based positions, while the label is one-based: position 0
                // shows "1".
                mCurrentPage.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * A single ButterKnife handler serves every listed view, and the switch routes by view id. Ids
     * with no case, such as the select-date button's siblings that are not handled, fall into
     * default and do nothing.
     */
    @OnClick({R.id.btn_approval_reject, R.id.btn_reject_approval_flow,
            R.id.btn_agree_approval_flow,
            R.id.iv_more,
            R.id.iv_pick_sign_or_seal_wait_me_sign, R.id.iv_select_date_wait_me_sign, R.id.tv_seal_commit_wait_me_sign,
            R.id.iv_back, R.id.seal_iv_ride_seal, R.id.seal_view_mask,
            R.id.completed_contract_tv_proof, R.id.completed_contract_tv_email,
            R.id.completed_contract_iv_proof, R.id.completed_contract_iv_email
    })
    public void click(View view) {
        final int id = view.getId();
        switch (id) {
            case R.id.btn_reject_approval_flow:
            // Both reject buttons open the same reason dialog.
            case R.id.btn_approval_reject:
                rejectDialog();
                break;
            case R.id.btn_agree_approval_flow:
                // Agreeing does not approve directly. It opens the approval-process setup screen,
                // passing approvalId, companyId and sealApproval 0.
                ActivityStartManager.startActivity(mActivity, SetSealApprovalProcessActivity.class,
                        "approvalId", approvalId, "companyId", mContractApprovalListBean.getCompanyId(), "sealApproval", 0);
                break;
            case R.id.completed_contract_tv_email:
            case R.id.completed_contract_iv_email:
                shareDownloadPdf();
                break;
            case R.id.completed_contract_tv_proof:
            case R.id.completed_contract_iv_proof:
                mPresenter.getProofReport(contractName);
                break;
            case R.id.iv_more:
                operateContract(view);
                break;
            case R.id.iv_pick_sign_or_seal_wait_me_sign:
                clickSignListButton();
                break;
            case R.id.iv_select_date_wait_me_sign:
                mPresenter.addDate();
                break;
            case R.id.seal_iv_ride_seal:
                // The seal layout visibility is worked out from the ride-seal mode as it is before
                // the presenter handles the click. When the mode is off, the layout is shown.
                mShowSealLayout.setVisibility(mPresenter.isRideSealMode() ? View.GONE : View.VISIBLE);
                mPresenter.clickRideSealButton((ImageView) view, mViewMask);
                break;
            case R.id.seal_view_mask:
                mShowSealLayout.setVisibility(mPresenter.isRideSealMode() ? View.GONE : View.VISIBLE);
                // The clicked view here is the mask, so the ride-seal image is looked up
                // separately to give the presenter both views.
                View ivRideSeal = findViewById(R.id.seal_iv_ride_seal);
                mPresenter.clickRideSealMask((ImageView) ivRideSeal, view);
                break;
            case R.id.tv_seal_commit_wait_me_sign:
                mPresenter.commitWaitApproval();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * All three dialog actions use pdfFileUrl, the resolved contract URL, together with
     * contractName.
     */
    private void shareDownloadPdf() {
        new ShareDownloadFileDialog(mActivity, v -> {
            switch (v.getId()) {
                case R.id.tv_invite_wx:
                    ShareUtil.shareWXUrl(mActivity, SHARE_MEDIA.WEIXIN, pdfFileUrl, DataUtil.getShareContractName(contractName), "可点击下载文件");
                    break;
                case R.id.tv_dump_email:
                    mPresenter.clickDumpEmail(contractName, pdfFileUrl);
                    break;
                case R.id.tv_download_file:
                    YqlIntentUtils.startDownLoadPdf(this, contractName, pdfFileUrl);
                    break;
            }
        }).showDialog();
    }

    private void rejectDialog() {
        new ApprovalRejectDialog(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason text is read from the tag stored under R.id.obj on the view the
                // dialog passes to this listener.
                String reason = (String) v.getTag(R.id.obj);
                mPresenter.approvalReject(reason);

            }
        }).showDialog();
    }


    private void clickSignListButton() {
        mPresenter.pickSignOrSeal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is dropped for every request code. That includes the
        // face-image code, even though its file path does not come from the intent.
        if (data == null) return;
        // Request 74 carries the seal choice, 100 carries a handwritten-signature file path, and
        // IDENTIFY_CODE marks a finished face capture.
        if (requestCode == 74) {
            // Any missing extra falls back to 0 or null. For example, selPosition defaults to the
            // first list entry.
            int selSealType = data.getIntExtra("selSealType", 0);
            int selPosition = data.getIntExtra("selPosition", 0);
            int inKindType = data.getIntExtra("inKindType", 0);
            int useSealCount = data.getIntExtra("useSealCount", 0);
            String mac = data.getStringExtra("mac");
            String inKindLisense = data.getStringExtra("inKindLisense");
            List<SignOrSealListBean> companySealList = (ArrayList) data.getSerializableExtra("companySealList");
            mViewData.selSealType = selSealType;
            mViewData.inKindType = inKindType;
            mViewData.mac = mac;
            mViewData.inKindLisense = inKindLisense;
            mViewData.useSealCount = useSealCount;
            // The seal id and use status come from the entry at selPosition, and only when the
            // returned list is non-empty. Otherwise the previous values in mViewData are kept.
            if (!CommonUtils.isEmpty(companySealList)) {
                mViewData.esealId = companySealList.get(selPosition).getEsealId();
                mViewData.useStatus = companySealList.get(selPosition).getUseStatus();
            }
            // The pages are refreshed before the presenter adds the chosen seal, so they already
            // reflect the new mViewData selection.
            mAdapter.notifyDataSetChanged();

            mPresenter.addSign(companySealList, selPosition);
        } else if (requestCode == IDENTIFY_CODE) {
            // The face image path is rebuilt by DataUtil rather than read from the intent.
            upLoadResult(DataUtil.getFaceRecognitionPath(mActivity));
        } else if (requestCode == 100) {
            String savePath = data.getStringExtra("path");
            Logger.d(TAG, " 1704  onActivityResult: 手写结果保存路径  " + savePath);
            uploadSign(savePath);
        }
    }


    /**
     * The wait dialog is shown on the calling thread, and the envelope and multipart body are
     * built on the single-thread pool. The upload is then subscribed on the UI thread. A returned
     * file id is passed to addSign, which registers the signature.
     */
    private void uploadSign(String savePath) {
        WaitDialog dialog = new WaitDialog((Activity) mContext, getString(R.string.loading));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> map = new HashMap<>();
            // The envelope content is just {"saveType":"5"}. upLoadResult builds the same envelope
            // with "3".
            map.put("saveType", "5");
            Gson gson = new Gson();
            String json = gson.toJson(map); //将map转化为string
            // A fresh 16-character random key encrypts the JSON with AES. The key itself is then
            // encrypted with SM2, and the two travel as "key" and "value".
            String key = RandomUtil.getRandom(16); //生成16位的随机数
            String Message = null;
            String EncryMessage = null;//双层加密
            try {
                // If either encryption throws, the stack trace is printed and the matching map
                // value is left null, and the upload still goes ahead.
                Message = AESOperator.getInstance().encrypt(key, json, AES_KEY);//AES加密
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Util.hexToByte turns the hex literal into the key bytes that SM2Utils.encrypt
                // uses to encrypt the random key.
                EncryMessage = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());//SM2加密
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> mapdata = new HashMap<>();
            mapdata.put("key", EncryMessage);
            mapdata.put("value", Message);
            File file = new File(savePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field is named "file" and carries the file's own name. OkHttp reads the
            // file content when the request is written, not here.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the worker thread ran, so the request
                // is only started while it is still alive.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.
                        getMethod().
                        uploadSingleFileOld(mapdata, body).
                        compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<UploadFileBean>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String message) {
                                String id = bean.getId();
                                addSign(id, savePath);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                // onFinish runs on success and on error alike, so the wait dialog
                                // is closed either way.
                                super.onFinish(isError);
                                dialog.dismiss();
                            }
                        });

            });


        });

    }

    /**
     * The encrypted request body is built on the single-thread pool and sent from the UI thread.
     * On success the presenter reloads the signature and seal list so the new signature appears.
     * The request version is the literal "1.0".
     */
    final void addSign(String id, String savePath) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddSignBody addSignBody = new AddSignBody("1.0", id);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(addSignBody);
            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.
                        getMethod().
                        addSign(globalBody).
                        compose(RxUtil.schedulers(mActivity)).
                        subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String msg) {
                                mPresenter.firstSetSignOrSealList();
                            }
                        });

            });

        });


    }

    //面容图片结果上传
    private void upLoadResult(String path) {
        // Builds the same encrypted envelope and multipart body as uploadSign, with saveType "3"
        // and no wait dialog. The file id returned by the upload is passed to commitId.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("saveType", "3");
            Gson gson = new Gson();
            String json = gson.toJson(map); //将map转化为string
            String key = RandomUtil.getRandom(16); //生成16位的随机数
            String Message = null;
            String EncryMessage = null;//双层加密
            try {
                Message = AESOperator.getInstance().encrypt(key, json, AES_KEY);//AES加密
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                EncryMessage = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());//SM2加密
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> mapdata = new HashMap<>();
            mapdata.put("key", EncryMessage);
            mapdata.put("value", Message);
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.
                        getMethod().
                        uploadSingleFileOld(mapdata, body).
                        compose(RxUtil.schedulers(this)).
                        subscribe(new RxCallback<UploadFileBean>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(UploadFileBean bean, String message) {
                                String id = bean.getId();
                                commitId(id);
                            }
                        });

            });

        });

    }

    /**
     * Reports the uploaded face image id in an encrypted SignFaceResultBody. On success it calls
     * commitWaitApproval, so the face-check path ends at the same commit as the commit button.
     */
    final void commitId(String id) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignFaceResultBody addSignBody = new SignFaceResultBody(id);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(addSignBody);
            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.
                        getMethod().
                        signFaceResult(globalBody).
                        compose(RxUtil.schedulers(this)).
                        subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object list, String message) {
                                mPresenter.commitWaitApproval();
                            }
                        });

            });

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.closePdfRenderer();
    }


    /**
     * The menu popup receives the literal 7, the current approvalStatus and 0, and reports the
     * chosen item id. Revoking asks for confirmation first, downloading waits for the storage
     * permission, the sign-process item opens the approval detail screen, and verifying shows the
     * check-sign dialog.
     */
    private void operateContract(View v) {
        new ContractOptionPop(mContext, 7,
                approvalStatus,
                0,
                v,
                item -> {
                    switch (item.getId()) {
                        case R.id.tv_revocation:
                            new IosStyleDialog(mActivity).builder()
                                    .setTitle("")
                                    .setMsg(mActivity.getString(R.string.sure_to_cancle_approval_apply))
                                    .setPositiveButton(mActivity.getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Revocation is only sent from the positive button.
                                            // The negative listener does nothing and simply lets
                                            // the dialog close.
                                            mPresenter.revokeApproval();
                                        }
                                    })
                                    .setNegativeButton(mActivity.getString(R.string.cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                            break;

                        case R.id.tv_is_need_download:
                            // downloadPdf runs only from onGranted. No denial callback is
                            // overridden here, so a refusal does nothing on this screen.
                            PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    //文件下载
                                    downloadPdf();
                                }
                            }, "android.permission.MANAGE_EXTERNAL_STORAGE");

                            break;
                        case R.id.tv_sign_process:
                            ActivityStartManager.startActivity(mActivity, ContractApprovalListDetailActivity.class,
                                    "contractId", mViewData.contractId, "approvalId", approvalId);
                            break;
                        case R.id.tv_verify_sign:
                            //验证签章
                            checkSign();
                            break;
                    }
                });
    }

    /**
     * The target file path is built from a fixed subfolder and the contract name. On COMPLETED a
     * toast is shown and a dialog displays the saved path, and any other end cause shows the
     * download-failed toast.
     */
    final void downloadPdf() {
        String filePath = DataUtil.getPdfFilePath("示例签约/审批申请/", contractName);
        LogUtils.d(TAG, "url==" + YqlUtils.getRealUrl(pdfFileUrl));
        FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(pdfFileUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort("下载成功");
                        new IosStyleDialog(mActivity).builder()
                                .setTitle("文件下载目录")
                                .setMsg(filePath)
                                .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }

    private void checkSign() {
        // Shows the check-sign bean that arrived with the intent. Nothing is fetched here.
        new ApprovalCheckSignDialog(mContext, mCheckSignBean).showDialog();

    }
}
