/*
 * Loads and shows one specific task's details and its message thread, posts new messages, and
 * downloads a task PDF before opening it in a viewer. init copies the launch extras into the
 * activity's view data and then starts the detail and message requests. Every request reads its
 * ids from that shared view data, so init must run first. Each network call passes through a
 * single-thread pool, returns to the UI thread, checks that the activity is not destroyed, and
 * subscribes with an RxCallback bound to the activity. A successful post reloads the whole message
 * list.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.BrowsePdfActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.bean.result.HomeSpecificTaskMainListDetailResult;
import com.sellevo.signedblock.bean.specific_task.LeaveListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.LeaveMessageBody;
import com.sellevo.signedblock.body.specific_task.SpecificTaskListDetailBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.specific_task.SpecificTaskListDetailViewData;

import java.util.List;

public class SpecificTaskListDetailViewModel {
    private String TAG = "SpecificTaskListDetailViewModel";
    /**
     * Owning screen: it supplies the intent, the shared view data and the message adapter, and is
     * the lifecycle the Rx calls are bound to.
     */
    SpecificTaskListDetailActivity mActivity;

    public SpecificTaskListDetailViewModel(SpecificTaskListDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        // Missing extras leave taskId and companyId null and every numeric field at 0.
        mActivity.getViewData().taskId = mActivity.getIntent().getStringExtra("taskId");
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        mActivity.getViewData().approvalManager = mActivity.getIntent().getIntExtra("approvalManager",0);
        mActivity.getViewData().leaderManage = mActivity.getIntent().getIntExtra("leaderManage", 0);
        mActivity.getViewData().timeStamp = mActivity.getIntent().getLongExtra("timeStamp", 0);
        mActivity.getViewData().sortType = mActivity.getIntent().getIntExtra("sortType", 0);
        mActivity.getViewData().commitStatus = mActivity.getIntent().getIntExtra("commitStatus", 0);
        getDetailData();
        getFeedTaskMessage();
    }

    /**
     * 获取详情数据
     */
    public void getDetailData() {
        // Only a null activity is rejected here; destruction is checked later, once back on the UI
        // thread.
        if (mActivity == null) return;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            // The request body is encrypted on the pool thread, and only the finished body is
            // handed to the UI thread to build the Rx call.
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new SpecificTaskListDetailBody(mActivity.getViewData().taskId));
            Utils.runOnUiThread(()->{
                // The activity can be destroyed while encryption runs; returning here avoids
                // subscribing against a dead screen.
                if (mActivity.isDestroyed()) return;
                RxManager.getMethod().getHomeSpecificTaskMainListDetail(encrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<HomeSpecificTaskMainListDetailResult>(mActivity) {
                            @Override
                            public void onSuccess(HomeSpecificTaskMainListDetailResult result, String message) {
                                mActivity.refreshAllView(result);
                            }
                        });
            });
        });
    }

    public void getFeedTaskMessage() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            // Unlike getDetailData, the body is built and encrypted on the UI thread; the pool hop
            // only defers the work.
            Utils.runOnUiThread(()->{
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                SpecificTaskListDetailViewData viewData = mActivity.getViewData();
                GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new LeaveMessageBody(viewData.taskId));
                RxManager.getMethod().getFeedTaskMessage(encrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<LeaveListBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<LeaveListBean> result, String message) {
                        // The list is kept in view data before the adapter is refreshed, and the
                        // empty layout is set first so an empty result shows it.
                        mActivity.getViewData().replyContentListList = result;
                        AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_clock_record_list);
                        AdapterUtils.refreshData(mActivity.getAdapter(), result, 0x0a, 1);
                    }
                });
            });
        });
    }

    public void leaveMessage() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            Utils.runOnUiThread(()->{
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                SpecificTaskListDetailViewData viewData = mActivity.getViewData();
                // The body carries the task id, the current user's id and leaveMessageContent from
                // view data, so the screen must store the text there before calling.
                GlobalBody encrypt = CustomEncryptUtil.customEncrypt(new LeaveMessageBody(viewData.taskId, UserManager.getInstance().getUserId(), viewData.leaveMessageContent));
                RxManager.getMethod().addFeedTaskMessage(encrypt)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object o, String message) {
                                // The full list is fetched again so the new message appears;
                                // nothing is inserted locally.
                                getFeedTaskMessage();
                            }
                        });
            });
        });
    }

    public void startBrowsePdfActivity(Context mContext, String filePath, String fileName) {
        // An empty path stops here with a toast and no download starts.
        if (CommonUtils.isEmpty(filePath)) {
            Toaster.showShort(mActivity.getString(R.string.path_empty_cannot_do_next));
            return;
        }
        String downloadUrl = YqlUtils.getRealUrl(filePath);
        // The cache file is named fileName plus .pdf, so two calls with the same fileName write to
        // the same file.
        String filePath1 = DiskUtils.getDiskCacheFile(mContext, fileName + ".pdf");

        FileDownloadUtil.getInstance().startDownLoadFileSingle(downloadUrl, filePath1, new FileDownloadUtil.SimpleDownloadListener() {
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                // Only COMPLETED opens the viewer; every other end cause shows the
                // download-failure toast.
                switch (cause) {
                    case COMPLETED:
                        Intent activity = new Intent(mContext, BrowsePdfActivity.class);
                        activity.putExtra("file_path", filePath1);
                        // The viewer's file name and title come from taskName in view data, not
                        // from the fileName argument used for the cache file.
                        activity.putExtra("fileName", mActivity.getViewData().taskName + ".pdf");
                        activity.putExtra("contractName", mActivity.getViewData().taskName);
                        activity.putExtra("taskId", mActivity.getViewData().taskId);
                        activity.putExtra("isShowBottomLayout", true);
                        activity.putExtra("reportDownloadUrl", downloadUrl);
                        activity.putExtra("taskStatus", mActivity.getViewData().taskExeStatus);
                        activity.putExtra("jumpPage", 60);
                        mContext.startActivity(activity);
                        break;
                    default:
                        Toaster.showShort(R.string.download_pdf_file_error);
                        break;
                }
            }
        });
    }
}
