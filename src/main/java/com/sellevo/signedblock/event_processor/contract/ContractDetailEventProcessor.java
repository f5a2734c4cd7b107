/*
 * Handles clicks on the contract detail screen. An attachment is previewed by a viewer chosen from
 * the end of its resolved URL. The contract file is downloaded into the disk cache and then opened
 * as a local PDF. Both flows write a screen title into the activity's view data before starting.
 * The download reads that title once at start, and here it also serves as the cache file name.
 * Adapter item clicks are accepted but do nothing.
 */
package com.sellevo.signedblock.event_processor.contract;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractDetailActivity;
import com.sellevo.signedblock.activity.file_send_receive.PreviewFileActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.FileUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class ContractDetailEventProcessor implements BaseQuickAdapter.OnItemClickListener {


    /**
     * The activity supplies the view data and is the Context used for launching viewers and
     * showing toasts.
     */
    private ContractDetailActivity mActivity;

    public ContractDetailEventProcessor(ContractDetailActivity context) {
        mActivity = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Not an override; the activity must forward view clicks here. Ids other than the two preview
     * buttons are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_attach_file_preview:
                mActivity.getViewData().title = "合同附件预览";
                String fileUrl = mActivity.getViewData().attachFileUrl;
                String title = mActivity.getViewData().attachFileName;
                // The URL is resolved before the empty check, so an empty result stops here with a
                // toast.
                fileUrl = YqlUtils.getRealUrl(fileUrl);
                LogUtils.d("合同附件预览 fileUrl" + fileUrl);
                if (CommonUtils.isEmpty(fileUrl)) {
                    Toaster.showShort("暂无可查看的附件");
                    return;
                }
                // The suffix test is case-sensitive and covers the whole URL. Anything matching
                // none of the image, Word or PDF endings, such as "x.PDF", goes to
                // FileUtil.openFile.
                if (fileUrl.endsWith(".jpeg") || fileUrl.endsWith(".png") || fileUrl.endsWith(".jpg")) {
                    List<String> list = new ArrayList<>();
                    list.add(YqlUtils.getRealUrl(fileUrl));
                    // A single-image list opened at index 0, with the bottom bar hidden.
                    ImagePreview.getInstance()
                            .setContext(mActivity)
                            .setIndex(0)
                            .setImageList(list)
                            .setShowBottomLayout(false)
                            .start();
                } else if (fileUrl.endsWith(".doc") || fileUrl.endsWith(".docx")) {
                    // Word documents open in PreviewFileActivity, which receives the URL and the
                    // attachment name as extras.
                    ActivityStartManager.startActivity(mActivity, PreviewFileActivity.class, "url", fileUrl, "contractFileName", title);
                } else if (fileUrl.endsWith(".pdf")) {
                    // Attachment PDFs are opened from the URL itself, with no download into the
                    // cache.
                    YqlIntentUtils.startBrowsePdfActivity(mActivity, fileUrl, title);
                } else {
                    FileUtil.openFile(mActivity, fileUrl, title);
                }
                break;
            case R.id.tv_contract_file_preview:
                // The title is set here for the viewer and also names the cache file, so every
                // contract shares one cache path.
                mActivity.getViewData().title = "合同文件预览";
                startBrowsePdfActivity(mActivity, YqlUtils.getRealUrl(mActivity.getViewData().contractFileUrl), mActivity.getViewData().title);
                break;
            default:
                break;
        }

    }

    /**
     * Downloads to "<fileName>.pdf" under the disk cache. On COMPLETED it opens the local file,
     * and on any other end cause it shows the download-error toast. The mActivity parameter
     * shadows the field of the same name.
     */
    public void startBrowsePdfActivity(ContractDetailActivity mActivity, String fileUrl, String fileName) {
        String filePath = DiskUtils.getDiskCacheFile(mActivity, fileName + ".pdf");
        final String title = mActivity.getViewData().title;
        FileDownloadUtil.getInstance().startDownLoadFileSingle(fileUrl, filePath, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // The base listener runs first, then the end cause picks the outcome.
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        // The viewer title is viewData.title as it was when the download
                        // started. It is not taken from contractName.
                        YqlIntentUtils.startBrowsePdfActivity(mActivity, filePath, title, title);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }
}
