/*
 * Routes the clicks and pull-to-refresh of the file send/receive details screen to the owning
 * activity, its view data and its view model. onClick branches on the view id to close the screen,
 * post a reply, open the forward picker, open the unviewed list or download and show the master
 * PDF. onRefresh empties the message list adapter before asking the view model to reload. It holds
 * no state of its own: every value it reads or writes lives on the activity's view data.
 */
package com.sellevo.signedblock.event_processor.file_send_receive;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.UnviewedListActivity;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveDetailsActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.adapter.file_send_receive.FileSendReceiveMessageListAdapter;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.dialog.AddTaskInstructionCommentsDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

/**
 * describe：点击事件
 */
public class FileSendReceiveDetailsEventProcessor implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The screen whose view data, view model and adapter every handler reads; it is set once in
     * the constructor.
     */
    private FileSendReceiveDetailsActivity mActivity;

    public FileSendReceiveDetailsEventProcessor(FileSendReceiveDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * 点击事件处理
     *
     * @param v {@link View}
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.finish();
                break;
            case R.id.btn_leave_the_message:
                // The dialog callback stores the reply text on the view data before anything else.
                // leaveMessage() is called with no argument, so the text reaches it only through
                // that field. An empty reply is kept but never sent.
                new AddTaskInstructionCommentsDialog(mActivity, "回复留言", leaveMessageContent -> {
                    mActivity.getViewData().leaveMessageContent = leaveMessageContent;
                    if (CommonUtils.isEmpty(mActivity.getViewData().leaveMessageContent)) {
                        return;
                    }
                    mActivity.getViewModel().leaveMessage();
                }).showDialog();
                break;
            case R.id.btn_forward:
                // The forward picker gets a CertificateBean that carries only the company id. It
                // is told to show staff only with multi-select off, and it is handed the master
                // file's URL, post id and name. It is opened with startActivity, so no result
                // comes back to this class.
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.setCompanyId(mActivity.getViewData().mCompanyId);
                Intent intent = new Intent(mActivity, SelectOrgAdminActivity.class);
                intent.putExtra("CertificateBean", certificateBean);
                intent.putExtra("type", Constant.REQUEST_CODE_FORWARD);
                intent.putExtra("selectMode", false);
                intent.putExtra("justShowStaffList", true);
                intent.putExtra("pdfPath", mActivity.getViewData().masterUrl);
                intent.putExtra("postId", mActivity.getViewData().postId);
                intent.putExtra("fileName", mActivity.getViewData().masterFileName);
                mActivity.startActivity(intent);
                break;
            case R.id.ll_unviewed_list:
                //未查看列表
                ActivityStartManager.startActivity(mActivity, UnviewedListActivity.class,
                        "contractId", mActivity.getViewData().postId,
                        "type", 1,
                        "readCount", mActivity.getViewData().readCount);
                break;
            case R.id.tv_the_master_file_name:
                // The download always goes to the same fixed cache file name, so each tap reuses
                // that path. The stored masterUrl is first passed through YqlUtils.getRealUrl to
                // get the address actually fetched.
                String filePath = DiskUtils.getDiskCacheFile(mActivity, "master_file.pdf");
                FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(mActivity.getViewData().masterUrl), filePath, new FileDownloadUtil.SimpleDownloadListener() {
                    @Override
                    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                        super.taskEnd(task, cause, realCause);

                        switch (cause) {
                            case COMPLETED:
                                //下载完成
                                YqlIntentUtils.startBrowsePdfAndDumpEmailActivity(mActivity, filePath,
                                        mActivity.getViewData().masterUrl,
                                        mActivity.getViewData().masterFileName,
                                        mActivity.getViewData().masterFileName,
                                        83);

                                break;
                            // Every end cause other than COMPLETED, such as an error or a cancel,
                            // only shows the download-failed toast.
                            default:
                                Toaster.showShort(R.string.download_pdf_file_error);
                                break;
                        }
                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The adapter is emptied and redrawn before refresh(), so old rows disappear at once.
        // Hiding the empty view keeps the empty state from showing while the new page loads.
        FileSendReceiveMessageListAdapter adapter = mActivity.getMAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        //获取列表
        mActivity.getViewModel().refresh();
    }
}
