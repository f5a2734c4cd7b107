/*
 * Handles pull-to-refresh and row taps on the contract history file list. A tap downloads the
 * row's PDF into the disk cache. When the download ends, the code picks a viewer: a plain PDF
 * browser if the file has a sealing id, otherwise BrowsePdfActivityNew with extras that depend on
 * the users' statuses. The tapped row's user list is copied into the view data before the download
 * so the completion callback can pass it on.
 */
package com.sellevo.signedblock.event_processor.business_negotiation;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.BrowsePdfActivityNew;
import com.sellevo.signedblock.activity.business_negotiation.ContractHistoryFileListActivity;
import com.sellevo.signedblock.adapter.business_negotiation.ContractHistoryFileListAdapter;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DiskUtils;
import com.sellevo.signedblock.utils.FileDownloadUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.ArrayList;
import java.util.List;

public class ContractHistoryFileListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private ContractHistoryFileListActivity mActivity;

    public ContractHistoryFileListEventProcessor(ContractHistoryFileListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The old rows are cleared and the empty view hidden before refresh is called, so neither
        // shows during the reload.
        ContractHistoryFileListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractHistoryFileList bean = (ContractHistoryFileList) adapter.getItem(position);
        // A new list is filled from the bean, so the view data holds its own list rather than the
        // bean's.
        List<ContractHistoryFileList.UserListBean> userList = new ArrayList<>();
        userList.addAll(bean.getUserList());
        mActivity.getViewData().userList = userList;
        String contractName = bean.getContractName();
        // A trailing .pdf is stripped and then added back, so the cache name always ends in a
        // single .pdf: "a.pdf" and "a" both give "a.pdf". The viewers still get the bean's name
        // unchanged.
        if (contractName.endsWith(".pdf")) {
            contractName = contractName.substring(0, contractName.length() - ".pdf".length());
        }
        String filePath = DiskUtils.getDiskCacheFile(mActivity, contractName + ".pdf");
        LogUtils.d("filePath=====" + filePath);
        LogUtils.d("contractName=====" + contractName);

        // The bean's file path is turned into a full URL with YqlUtils.getRealUrl. Only taskEnd is
        // overridden, and any end cause other than COMPLETED shows the download error toast.
        FileDownloadUtil.getInstance().startDownLoadFileSingle(YqlUtils.getRealUrl(bean.getFilePath()), filePath, new FileDownloadUtil.SimpleDownloadListener() {

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                super.taskEnd(task, cause, realCause);
                switch (cause) {
                    case COMPLETED:
                        // With a sealing id, the general PDF browser opens and gets the contract
                        // name for both name arguments.
                        if (!CommonUtils.isEmpty(bean.getSealingId())) {
                            YqlIntentUtils.startBrowsePdfActivity(mActivity, filePath, bean.getContractName(), bean.getContractName());
                        } else {
                            // Counts the users whose status is 1. If all of them have it, the
                            // viewer gets jumpPage 93 and no user list. Otherwise it gets the user
                            // list and groupId: with 3 users of whom 2 have status 1, 2 < 3 takes
                            // the second branch. An empty user list opens no viewer.
                            int size = 0;
                            if (!CommonUtils.isEmpty(userList)) {
                                for (ContractHistoryFileList.UserListBean userListBean : userList) {
                                    if (userListBean.getStatus() == 1) {
                                        size++;
                                    }
                                }
                                if (size >= userList.size()) {
                                    ActivityStartManager.startActivity(mActivity, BrowsePdfActivityNew.class, "file_path", filePath, "fileName", bean.getContractName(),
                                            "negotiationSealingId", bean.getNegotiationSealingId(), "jumpPage", 93, "fileId", bean.getFileId());
                                } else {
                                    ActivityStartManager.startActivity(mActivity, BrowsePdfActivityNew.class, "file_path", filePath, "fileName", bean.getContractName(), "userList", mActivity.getViewData().userList,
                                            "groupId", mActivity.getViewData().groupId, "negotiationSealingId", bean.getNegotiationSealingId(), "fileId", bean.getFileId());
                                }
                            }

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
