/*
 * Previews a single file in one of three ways, chosen by the view data's fileType. An image goes
 * into an ImageView and opens full screen when tapped. An office document loads through a public
 * online viewer in a WebView. A PDF is downloaded to a cache file and paged in a view pager with a
 * page counter. refreshAllView reads url, fileType and sortType from the view data, so those must
 * be set before it runs. The title bar text opens the copy screen with the file id, and the
 * download button goes to the event processor.
 */
package com.sellevo.signedblock.activity.document_center;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.PdfViewPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.document_center.PreviewAndDownloadListEventProcessor;
import com.sellevo.signedblock.presenter.WebViewPresenter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.yviewpager.YViewPager;
import com.sellevo.signedblock.view_data.document_center.PreviewAndDownloadListViewData;
import com.sellevo.signedblock.view_model.document_center.PreviewAndDownloadListViewModel;
import com.sellevo.signedblock.web.CustomWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreviewAndDownloadListActivity extends BaseActivity {

    @BindView(R.id.webView)
    CustomWebView webView;

    @BindView(R.id.img_show)
    ImageView imgShow;

    @BindView(R.id.finished_yviewpager)
    YViewPager mYViewPager;
    @BindView(R.id.tv_pdf_count)
    TextView tvPdfCount;
    @BindView(R.id.ll_pdf_layout)
    LinearLayout llPdfLayout;


    /**
     * Read only for the first counter text; after that the pager position drives the counter.
     * pageCount stays 0 until a PDF has downloaded and opened.
     */
    int mCurrentPage = 1;
    int pageCount = 0;


    private PreviewAndDownloadListViewModel mViewModel = new PreviewAndDownloadListViewModel(this);
    private PreviewAndDownloadListEventProcessor mProcessor = new PreviewAndDownloadListEventProcessor(this);
    private PreviewAndDownloadListViewData mViewData = new PreviewAndDownloadListViewData();
    private WebViewPresenter mPresenter = new WebViewPresenter(this);

    /**
     * The URL-encoded real file address is appended to this prefix to form the viewer page
     * address.
     */
    private String urlPrefix = "https://view.officeapps.live.com/op/view.aspx?src=";

    @Override
    protected int getLayout() {
        return R.layout.activity_preview_and_download_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(mActivity.getString(R.string.file_preview));
        mBaseTvMore.setText(mActivity.getString(R.string.copy_to));

        // The listener stays attached; refreshAllView changes only the label's text.
        mBaseTvMore.setOnClickListener(v -> {
            //复制到划转页面
            ActivityStartManager.startActivity(mActivity, CopyToListActivity.class, "fileId", mViewData.fileId);
        });
    }

    @Override
    protected void initData() {
        getViewModel().init();
        // Gives the web view its client through the presenter before any office URL is loaded.
        mPresenter.webViewClient(webView, null);
    }

    @Override
    protected void initEvent() {

    }


    public void refreshAllView() {
        Logger.d("browsePdf========", "url" + YqlUtils.getRealUrl(mViewData.url));
        // The copy label shows only for sortType 1; any other value leaves it blank.
        if (mViewData.sortType == 1) {
            mBaseTvMore.setText(mActivity.getString(R.string.copy_to));
        } else {
            mBaseTvMore.setText("");
        }
        // 0: image, 2: office document, 3: pdf
        if (mViewData.fileType == 0) {
            imgShow.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            llPdfLayout.setVisibility(View.GONE);

            ImageLoader.loadImage(imgShow, YqlUtils.getRealUrl(mViewData.url));
            // Opens a full-screen preview of just this image, at index 0, with no bottom bar.
            imgShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示大图
                    List<String> paths = new ArrayList<>();
                    paths.add(YqlUtils.getRealUrl(mViewData.url));

                    ImagePreview.getInstance()
                            .setContext(mActivity)
                            .setIndex(0)
                            .setImageList(paths)
                            .setShowBottomLayout(false)
                            .start();
                }
            });
        } else if (mViewData.fileType == 2) {
            imgShow.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            llPdfLayout.setVisibility(View.GONE);
            // Uri.encode escapes ':' and '/' as well, so the whole address travels as one src
            // value; a space, for example, becomes %20.
            webView.loadUrl(urlPrefix + Uri.encode(YqlUtils.getRealUrl(mViewData.url)));

        } else if (mViewData.fileType == 3) {
            imgShow.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            llPdfLayout.setVisibility(View.VISIBLE);

            // Any other fileType leaves all three areas as they were.
            browsePdf(YqlUtils.getRealUrl(mViewData.url));
        }
        // The counter is 1-based: pager position 2 with pageCount 5 shows 3/5.
        mYViewPager.addOnPageChangeListener(new YViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvPdfCount.setText("页数" + String.valueOf(position + 1) + "/" + pageCount);
            }
        });

    }

    /**
     * Starts a download, and all rendering happens in the taskEnd callback once the file is fully
     * written.
     */
    public void browsePdf(String url) {
        Logger.d("browsePdf========", "downloadUrl" + url);
        //create local cache folder path
        String filePath = DiskUtils.getDiskCacheFile(mContext, "document_center.pdf");
        Logger.d("browsePdf========", "filePath" + filePath);
        // An empty URL stops here, leaving the PDF area visible but empty.
        if (CommonUtils.isEmpty(url)) {
            return;
        }
        FileDownloadUtil.getInstance().startDownLoadFileSingle(url, filePath, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only COMPLETED opens the file; every other end cause just shows a download
                // error.
                switch (cause) {
                    case COMPLETED: {
                        YQLPdfRenderer pdfRenderer = new YQLPdfRenderer(mActivity);
                        pdfRenderer.open(new File(filePath));
                        PdfViewPagerAdapter pdfViewPagerAdapter = new PdfViewPagerAdapter(mActivity, pdfRenderer);
                        mYViewPager.setAdapter(pdfViewPagerAdapter);
                        // Stored so the page listener can show the total on later pages.
                        pageCount = pdfRenderer.getPageCount();
                        Logger.d("browsePdf========", "pageCount" + pageCount);
                        // Shows the starting page over the total, e.g. 1/12 for a twelve-page
                        // file.
                        tvPdfCount.setText("页数" + String.valueOf(mCurrentPage + "/" + pageCount));
                        // A zero page count is treated as unreadable, so a toast appears and the
                        // screen closes.
                        if (pdfRenderer.getPageCount() == 0) {
                            Toaster.showShort(R.string.cannot_open_pdf_file);
                            finish();
                        }
                        break;
                    }
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                }
            }
        });

    }

    public PreviewAndDownloadListViewModel getViewModel() {
        return mViewModel;
    }

    public PreviewAndDownloadListEventProcessor getProcessor() {
        return mProcessor;
    }

    public PreviewAndDownloadListViewData getViewData() {
        return mViewData;
    }


    /**
     * The download click goes to the processor with the tapped view.
     */
    @OnClick({R.id.btn_download})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }
}
