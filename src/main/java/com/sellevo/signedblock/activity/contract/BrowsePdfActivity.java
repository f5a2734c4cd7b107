/*
 * Shows a local PDF page by page and, depending on the launch extras, offers either a two-button
 * submit bar or a button that downloads a template. initData reads the intent extras, picks the
 * bottom bar, opens the file with YQLPdfRenderer and hands it to a PdfViewPagerAdapter on the
 * YViewPager. initEvent keeps the current-page label in step with paging. The download runs from
 * the next-step button, through a permission request, to StoragePermissionCallback, which calls
 * downloadPdf. The submit button forwards the stored extras to the template sign setting screen.
 */
package com.sellevo.signedblock.activity.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;

public class BrowsePdfActivity extends BaseActivity {
    private static final String TAG = "BrowsePdfActivity";
    @BindView(R.id.tl_finished_contract)
    Toolbar toolbar;
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mContractName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;

    @BindView(R.id.cl_bottom_one_button)
    ConstraintLayout clBottomOneButton;
    @BindView(R.id.ll_bottom_two_button)
    LinearLayout llBottomTwoButton;
    /**
     * Local path of the PDF being shown, from the "file_path" extra; the activity closes itself
     * when it is null or empty.
     */
    private String filePath;
    /**
     * Launch mode from the "jumpPage" extra, 0 when absent; 96 selects the two-button bar and 86
     * changes the message shown for an empty file.
     */
    private int jumpPage = 0;
    private String contractFileName = null;
    private String contractName = null;
    private String fileId = null;
    private String fileUrl = null;
    private String inputParamProgress = null;
    /**
     * Read from the "contractType" extra with 0 as the default, and only passed on when the user
     * submits.
     */
    private int contractType = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_browse_pdf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(BrowsePdfActivity.this, true);
    }

    @Override
    protected void initData() {
        filePath = getIntent().getStringExtra("file_path");
        // Without a path there is nothing to render, so the activity closes before touching any
        // view, and the return keeps the renderer from opening an empty path.
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        contractFileName = getIntent().getStringExtra("contractFileName");
        fileId = getIntent().getStringExtra("fileId");
        contractName = getIntent().getStringExtra("contractName");
        fileUrl = getIntent().getStringExtra("fileUrl");
        inputParamProgress = getIntent().getStringExtra("inputParamProgress");
        contractType = getIntent().getIntExtra("contractType", 0);
        jumpPage = getIntent().getIntExtra("jumpPage", 0);

        // The 96 case hides the single-button bar and shows the two-button bar. The template case
        // shows the outer bar and gives the next-step button a new label and action. In every
        // other case the views keep the visibility set in the layout.
        if (jumpPage == 96) {
            clBottomOneButton.setVisibility(View.GONE);
            llBottomLayout.setVisibility(View.VISIBLE);
            llBottomTwoButton.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmpty(contractFileName) && contractFileName.equals("公函上传")) {
            llBottomLayout.setVisibility(View.VISIBLE);
            btnNextStep.setText("下载公函模板");
            // This listener replaces the one set by the view binding, so click() is no longer
            // called for this button; the download starts only when the permission callback
            // reports a grant.
            btnNextStep.setOnClickListener(v -> {
                PermissionUtils.requestPermissionCallBack(mActivity, new StoragePermissionCallback(this), "android.permission.MANAGE_EXTERNAL_STORAGE");
            });
        }
        // Falls back to the fixed title "合同" when contractName is null or empty.
        mTitle.setText(CommonUtils.isEmpty(contractName) ? "合同" : contractName);
        mContractName.setText(contractFileName);
        // The renderer must be opened before the adapter is built and before getPageCount is read,
        // since both depend on the opened file.
        YQLPdfRenderer mPdfRenderer = new YQLPdfRenderer(this);
        mPdfRenderer.open(new File(filePath));
        PdfViewPagerAdapter mAdapter = new PdfViewPagerAdapter(this, mPdfRenderer);
        mYViewPager.setAdapter(mAdapter);
        int pageCount = mPdfRenderer.getPageCount();
        Logger.d("BrowsePdfActivity", "filePath=" + filePath);
        Logger.d("BrowsePdfActivity", "contractFileName=" + contractFileName);
        Logger.d("BrowsePdfActivity", "ontractName=" + contractName);
        Logger.d("BrowsePdfActivity", "pageCount=" + pageCount);
        Logger.d("BrowsePdfActivity", "fileUrl=" + fileUrl);
        Logger.d("BrowsePdfActivity", "jumpPage=" + jumpPage);
        Logger.d("BrowsePdfActivity", "contractType=" + contractType);
        Logger.d("BrowsePdfActivity", "inputParamProgress=" + inputParamProgress);
        Logger.d("BrowsePdfActivity", "pdf fileUrl" + YqlUtils.getRealUrl(fileUrl));
        mTotalPage.setText(String.valueOf(pageCount));
        // Shows "1" of N for a non-empty file and "0" of 0 otherwise, matching the 1-based
        // numbering set in onPageSelected.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        // An unreadable or empty file gives zero pages; the toast differs when jumpPage is 86, and
        // then the activity closes. No return is needed because this is the last step.
        if (mPdfRenderer.getPageCount() == 0) {
            if (jumpPage == 86) {
                Toaster.showShort(R.string.downloading_pdf_file_please_try_again_later);
            } else {
                Toaster.showShort(R.string.cannot_open_pdf_file);
            }
            finish();
        }
    }

    /**
     * Downloads fileUrl into a file named after contractFileName under the download folder and
     * reports the result with a toast, plus a dialog showing the saved path on success. The method
     * is package-private so StoragePermissionCallback can call it. The name gets ".pdf" appended
     * unless it already ends in "pdf": "Letter" becomes "Letter.pdf" and "Letter.pdf" stays as it
     * is. A null or empty name is left unchanged. The suffix is written back to the field, so a
     * later call sees the suffixed name.
     */
    final void downloadPdf() {
        if (!CommonUtils.isEmpty(contractFileName) && !contractFileName.endsWith("pdf")) {
            contractFileName += ".pdf";
        }
        // This local filePath is the download target and hides the field, so the dialog shows
        // where the download went, not the path of the file being viewed.
        String filePath = DataUtil.getPdfFilePath("示例应用/文件下载/", contractFileName);
        LogUtils.d(TAG, "url==" + fileUrl);
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl, filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only COMPLETED counts as success; every other end cause, such as an error or a
                // cancel, shows the error toast.
                switch (cause) {
                    case COMPLETED:
                        Toaster.showShort("下载成功");
                        new IosStyleDialog(mActivity)
                                .builder()
                                .setTitle("文件下载目录")
                                .setMsg(filePath)
                                .setPositiveButton(mActivity.getString(R.string.i_known), v -> {
                                }).show();
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }


    @Override
    protected void initEvent() {
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager positions are zero-based, so position 0 is shown as page "1".
                mCurrentPage.setText(String.valueOf(1 + position));
            }
        });

    }

    /**
     * btn_next_step is routed here but falls into default and does nothing in this method.
     */
    @OnClick({R.id.tv_back_to_change, R.id.iv_back, R.id.btn_next_step, R.id.tv_sure_to_submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_back_to_change:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure_to_submit:// 确定提交
                // Passes the viewed file path, contractName twice, the stored ids and 96 as the
                // last argument to the template sign setting screen; this activity is not
                // finished.
                YqlIntentUtils.startTemplateSignSetting(mActivity, null, filePath, contractName, contractName, fileId, inputParamProgress, contractType, 96);
                break;
            default:
                break;
        }
    }
}
