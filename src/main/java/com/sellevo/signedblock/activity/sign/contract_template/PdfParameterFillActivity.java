/*
 * Shows a local contract-template PDF page by page and lets the user fill in the template's named
 * parameters before the server converts it. initData reads the file path and the template from the
 * intent. It parses the template's comments JSON into a list of parameter names and renders the
 * PDF into the pager. initEvent turns those names into fill entries. Each of its two actions
 * encrypts a request on a single background thread, sends it to the server from the UI thread,
 * downloads the resulting PDF into the disk cache, and opens the next screen. The entry list is
 * built from strTemplateList, so it depends on initData having run first.
 */
package com.sellevo.signedblock.activity.sign.contract_template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;
import com.sellevo.signedblock.bean.common.UploadFileBean;
import com.sellevo.signedblock.bean.sign.FillParameterSubmitBean;
import com.sellevo.signedblock.bean.sign.TemplateDetailFillParameterBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.TemplateDetailFillParameterDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfParameterFillActivity extends BaseActivity {

    private final static String TAG = "PdfParameterFillActivity";
    @BindView(R.id.include_pdf_top_tv_total)
    TextView mTotalPage;
    @BindView(R.id.include_pdf_top_tv_current)
    TextView mCurrentPage;
    @BindView(R.id.include_pdf_top_tv_name)
    TextView mContractName;
    @BindView(R.id.yviewpager)
    YViewPager yviewpager;
    @BindView(R.id.tv_edit_progress)
    TextView tvEditProgress;
    @BindView(R.id.btn_use_template)
    Button btnUseTemplate;
    @BindView(R.id.ll_edit_layout)
    LinearLayout llEditLayout;

    private SelContractTemplateListBean templateListBean = null;
    /**
     * Parameter names parsed from the template's comments. This stays null when the template has
     * no comments, and that null is what switches the screen into use-template mode.
     */
    private List<String> strTemplateList = null;
    private String templateId = null;
    String contractName = null;
    private String filePath = null;
    private String fileId = null;
    String pdfUrl = null;
    /**
     * Stays 0 when the intent carries no template bean.
     */
    int contractType = 0;



    /**
     * The caller must pass a non-empty filePath, otherwise initData closes the screen immediately.
     */
    public static void open(Context context,String filePath,SelContractTemplateListBean templateListBean) {
        Intent intent = new Intent(context, PdfParameterFillActivity.class);
        intent.putExtra("file_path",filePath);
        intent.putExtra("templateListBean",templateListBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pdf_parameter_fill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        filePath = getIntent().getStringExtra("file_path");

        // With no file there is nothing to render, so the screen closes and the return keeps the
        // steps below from using a null path.
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        templateListBean = getIntent().getParcelableExtra("templateListBean");
        // When the bean is empty, the name, ids, URL and type keep their null or 0 defaults and
        // the titles are not set.
        if (!CommonUtils.isEmpty(templateListBean)) {
            contractName = templateListBean.getTemplateName();
            templateId = templateListBean.getId();
            fileId = templateListBean.getFileId();
            pdfUrl = templateListBean.getPdfUrl();
            contractType = templateListBean.getContractType();
            mContractName.setText(contractName);
            mBaseTvTitle.setText(contractName);
            LogUtils.d("contractType=========" + contractType);
            LogUtils.d("comments=========" + templateListBean.getComments());
            if (!CommonUtils.isEmpty(templateListBean.getComments())) {
                // Expects a JSON array of strings. For example, ["name","date"] yields two names,
                // and the progress label then reads "0/2".
                strTemplateList = new Gson().fromJson(templateListBean.getComments(), new TypeToken<List<String>>() {
                }.getType());
                tvEditProgress.setText("0/" + strTemplateList.size());
            }
        }

        // With no parameter names, editing is hidden and only the use-template button is shown.
        if (CommonUtils.isEmpty(strTemplateList)) {
            llEditLayout.setVisibility(View.GONE);
            btnUseTemplate.setVisibility(View.VISIBLE);
        }
        pdfRenderer();
        Logger.d(TAG, "filePath" + filePath);
        Logger.d(TAG, "contractName" + contractName);

    }

    private void pdfRenderer() {

        // The adapter draws its pages from this renderer, so the renderer has to be opened on the
        // file before the adapter is created.
        final YQLPdfRenderer pdfRenderer = new YQLPdfRenderer(this);
        pdfRenderer.open(new File(filePath));
        final PdfViewPagerAdapter adapter = new PdfViewPagerAdapter(this, pdfRenderer);
        yviewpager.setAdapter(adapter);
        int pageCount = pdfRenderer.getPageCount();
        mTotalPage.setText(String.valueOf(pageCount));
        // A document with pages starts the display at page 1. An empty one shows 0.
        mCurrentPage.setText(String.valueOf(pageCount > 0 ? 1 : 0));
        // Zero pages is treated as a file that cannot be opened, so a toast is shown and the
        // screen closes.
        if (pdfRenderer.getPageCount() == 0) {
            Toaster.showShort(R.string.cannot_open_pdf_file);
            finish();
        }
    }

    @Override
    protected void initEvent() {
        yviewpager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager position starts at zero, so position 0 is displayed as page 1.
                mCurrentPage.setText(String.valueOf(position + 1));
            }
        });

        // Holds one entry per parameter name, with only the name set, and is empty when there are
        // none. Both click handlers capture this same list, and it is handed to the dialog.
        List<TemplateDetailFillParameterBean> mFillParameterBeanList = new ArrayList<>();

        if (!CommonUtils.isEmpty(strTemplateList)) {
            for (String s : strTemplateList) {
                TemplateDetailFillParameterBean mTemplateDetailBean =new TemplateDetailFillParameterBean();
                mTemplateDetailBean.setName(s);
                mFillParameterBeanList.add(mTemplateDetailBean);
            }
        }
        // Submits the template id together with the entries as they stand, whether or not their
        // values have been filled.
        findViewById(R.id.btn_use_template).setOnClickListener(v -> {
            FillParameterSubmitBean bean = new FillParameterSubmitBean();
            bean.setTemplateId(templateId);
            bean.setParams(mFillParameterBeanList);
            // Encryption runs on the single-thread pool off the UI thread. The request is then
            // started back on the UI thread because RxUtil.schedulers is given the activity.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                GlobalBody body = CustomEncryptUtil.customEncrypt(bean);
                Utils.runOnUiThread(() -> {
                    // The activity may be destroyed while encryption runs. In that case no request
                    // is made.
                    if (mActivity == null || mActivity.isDestroyed()) return;
                    RxManager.getMethod().convertPdfByParams(body).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(final UploadFileBean bean, String message) {
                                    // A null response body is ignored, so nothing is downloaded
                                    // and nothing opens.
                                    if (bean != null) {
                                        final String fileName = bean.getFileName();
                                        String realUrl = YqlUtils.getRealUrl(bean.getFileUrl());
                                        String fileId = bean.getId();
                                        // The cache file is named after the template, for example
                                        // "Lease.pdf". The edit path below names its file after
                                        // the server's file name instead.
                                        final String diskCacheFile = DiskUtils.getDiskCacheFile(mContext, contractName + ".pdf");
                                        FileDownloadUtil.getInstance().startDownLoadFileSingle(realUrl, diskCacheFile, new FileDownloadUtil.SimpleDownloadListener() {
                                            @Override
                                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                                super.taskEnd(task, cause, realCause);
                                                switch (cause) {
                                                    case COMPLETED:
                                                        // Opens the next screen only once the download has
                                                        // completed. The fileId passed here is the
                                                        // response's id held in the local variable, not the
                                                        // activity's field.
                                                        YqlIntentUtils.startTemplateSignSetting(mActivity, null, diskCacheFile, contractName, contractName, fileId, "", contractType, 96);
                                                        break;
                                                    default:
                                                        // Any end cause other than COMPLETED, such as an
                                                        // error or a cancel, only shows a toast.
                                                        Toaster.showShort(R.string.download_pdf_file_error);
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                });
            });

        });
        // The dialog reports which action was chosen (clickType), the bean to submit, and how many
        // parameters have been filled (inputCount).
        findViewById(R.id.ll_edit_layout).setOnClickListener(v -> new TemplateDetailFillParameterDialog(mActivity,templateId, mFillParameterBeanList, (clickType, parameterBean, inputCount) -> {
            String inputParamProgress = "";

            // When there are parameters, submitting is blocked with a toast asking the user to
            // fill in every required item until inputCount reaches the list size. For example, 2
            // of 3 stops here.
            if (!CommonUtils.isEmpty(mFillParameterBeanList) && inputCount<mFillParameterBeanList.size()) {
                toast("请先填写完必填项");
                return;
            }

            // For example, with 3 entries and inputCount 3, the progress text becomes the
            // "completed" message.
            if (inputCount == mFillParameterBeanList.size()) {
                inputParamProgress="参数填写已完成";
                LogUtils.d("PdfParameterFillActivitya=="+inputParamProgress);
            }else {
                inputParamProgress="参数填写剩余"+(mFillParameterBeanList.size()-inputCount)+"/"+mFillParameterBeanList.size();
            }
            // The label shows filled over total, for example "3/3".
            tvEditProgress.setText(inputCount+"/"+mFillParameterBeanList.size());
            // Copied into an effectively final local so the lambdas below can capture it.
            String finalInputParamProgress = inputParamProgress;
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                // Encrypts the bean supplied by the dialog, not mFillParameterBeanList.
                GlobalBody body = CustomEncryptUtil.customEncrypt(parameterBean);
                Utils.runOnUiThread(() -> {

                    if (mActivity == null || mActivity.isDestroyed()) return;
                    RxManager.getMethod().convertPdfByParams(body).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<UploadFileBean>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(final UploadFileBean bean, String message) {
                                    if (bean != null) {
                                        final String fileName = bean.getFileName();
                                        String realUrl = YqlUtils.getRealUrl(bean.getFileUrl());
                                        String fileId = bean.getId();
                                        // Names the cache file after the file name the server
                                        // returns.
                                        final String diskCacheFile = DiskUtils.getDiskCacheFile(mContext, fileName + ".pdf");
                                        FileDownloadUtil.getInstance().startDownLoadFileSingle(realUrl, diskCacheFile, new FileDownloadUtil.SimpleDownloadListener() {
                                            @Override
                                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                                super.taskEnd(task, cause, realCause);
                                                switch (cause) {
                                                    case COMPLETED:

                                                        // clickType 0 opens the PDF for browsing. Any other
                                                        // value opens the signing settings. Both pass along
                                                        // the progress text.
                                                        if (clickType==0) {
                                                            YqlIntentUtils.startBrowsePdfActivity(mActivity, diskCacheFile, fileName, fileName, fileId, finalInputParamProgress, contractType,96);
                                                        }else {
                                                            YqlIntentUtils.startTemplateSignSetting(mActivity, null, diskCacheFile, bean.getFileName(), bean.getFileName(), bean.getId(),finalInputParamProgress, contractType, 96);
                                                        }

                                                        break;
                                                    default:
                                                        Toaster.showShort(R.string.download_pdf_file_error);
                                                        break;
                                                }
                                            }
                                        });
                                    }
                                }
                            });


                });
            });


            // These logs run as soon as the background work is scheduled, before the request or
            // download finishes.
            LogUtils.d("ParameterDialog onClickType===="+clickType);
            LogUtils.d("ParameterDialog parameterBean===="+GsonUtils.toJson(parameterBean));
            LogUtils.d("ParameterDialog inputCount===="+inputCount);
            LogUtils.d("ParameterDialog mFillParameterBeanList===="+mFillParameterBeanList.size());
        }).showDialog());
    }
}
