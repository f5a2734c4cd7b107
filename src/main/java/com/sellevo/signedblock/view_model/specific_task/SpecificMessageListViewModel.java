/*
 * Runs the message list screen. init stores companyId, leaderManage and sortType from the intent
 * and loads page 1. getList sends an encrypted page query, and MessageListCallback fills the
 * adapter. Opening a message goes through getTaskData, whose MessageTaskDetailCallback fills the
 * view data and then calls intentDetailPage. flagReaded, deleteMsg, flagAllReaded and clearAll
 * call ProtocolUtils.setMessageStatus, with status 1 for the read methods and 2 for the delete
 * methods. On success they either update the adapter in place or reload the list.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificMessageListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.body.specific_task.SpecificTaskListDetailBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.specific_task.SpecificMessageListViewData;

public class SpecificMessageListViewModel {
    private String TAG = "SpecificMessageListViewModel";
    SpecificMessageListActivity mActivity;

    public SpecificMessageListViewModel(SpecificMessageListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        SpecificMessageListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        intent.getIntExtra("approvalManager", 0);
        int leaderManage = intent.getIntExtra("leaderManage", 0);
        int sortType = intent.getIntExtra("sortType", 0);

        viewData.companyId = companyId;
        viewData.leaderManage = leaderManage;
        viewData.sortType = sortType;
        getList(0, 1);
    }

    public void refresh() {
        getList(1, 1);
    }


    /**
     * Returns right away if the activity is missing or destroyed. Otherwise the body is encrypted
     * on the pool thread, and the request is subscribed on the UI thread.
     */
    public void getTaskData(MessageBean item) {
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SpecificTaskListDetailBody preBody = new SpecificTaskListDetailBody(item.contractId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(preBody);
            Utils.runOnUiThread(() -> {
                // The activity is checked again, because it can be destroyed while the pool task
                // is running.
                if (mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getHomeSpecificTaskMainListDetail(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new MessageTaskDetailCallback(this, mActivity, item));
            });
        });
    }

    /**
     * Called by MessageTaskDetailCallback after it has stored taskId. The intent copies taskId,
     * leaderManage, companyId and commitStatus from the view data, and always sends sortType 0 and
     * an empty timeStamp.
     */
    final void intentDetailPage() {
        Intent intent = new Intent(mActivity, SpecificTaskListDetailActivity.class);
        intent.putExtra("taskId", mActivity.getViewData().taskId);
        intent.putExtra("timeStamp", "");
        intent.putExtra("leaderManage", mActivity.getViewData().leaderManage);
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        intent.putExtra("sortType", 0);
        intent.putExtra("commitStatus", mActivity.getViewData().commitStatus);
        mActivity.startActivity(intent);
    }

    public void getList(int type, int pageNo) {
        SpecificMessageListViewData viewData = mActivity.getViewData();
        MessageAdapter adapter = mActivity.getAdapter();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // The query carries the version string "1.0", the fixed value 3, the page size, the
            // requested page and the company id.
            QueryMsgListBody preBody = new QueryMsgListBody("1.0", 3,
                    viewData.mPageSize, pageNo, viewData.companyId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(preBody);

            RxManager.getMethod().queryMsgList(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new MessageListCallback(this, mActivity, adapter, pageNo, viewData, type));
        }));
    }

    public void flagReaded(MessageBean item) {
        // No wait dialog is passed. On success the item is found by indexOf, which uses equals,
        // and then marked read, and the whole list is redrawn. If the item is no longer in the
        // adapter, for example after a reload, nothing changes.
        ProtocolUtils.setMessageStatus(null, mActivity, 1, item.id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                MessageAdapter adapter = mActivity.getAdapter();
                int i = adapter.getData().indexOf(item);
                if (i >= 0) {
                    MessageBean item1 = adapter.getItem(i);
                    item1.ifRead = 1;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void deleteMsg(MessageBean item) {
        // The dialog is shown here and handed to setMessageStatus together with status 2 and the
        // item's id.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.set_in_the));
        waitDialog.showDialog();
        ProtocolUtils.setMessageStatus(waitDialog, mActivity, 2, item.id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // The unread count is refreshed first, then the item is removed by position. A
                // position of -1 is skipped, so a message that is already gone is not removed
                // twice.
                refreshUnreadCount();
                MessageAdapter adapter = mActivity.getAdapter();
                int i = adapter.getData().indexOf(item);
                if (i >= 0) {
                    adapter.remove(i);
                }
            }
        });
    }

    public void flagAllReaded() {
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.set_in_the));
        waitDialog.showDialog();
        // Passes null instead of a message id. On success the dialog is closed and refresh()
        // reloads page 1 as a pull-to-refresh.
        ProtocolUtils.setMessageStatus(waitDialog, mActivity, 1, null, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                waitDialog.dismiss();
                refresh();
            }
        });
    }

    public void clearAll() {
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.clearing));
        waitDialog.showDialog();
        // Same as flagAllReaded, but with status 2 and the clearing text on the dialog.
        ProtocolUtils.setMessageStatus(waitDialog, mActivity, 2, null, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                waitDialog.dismiss();
                refresh();
            }
        });
    }

    public void refreshUnreadCount() {
        // The same Object cast as in MessageListCallback. The count is refreshed only when the
        // screen is a HomeSpecificTaskMainListActivity; otherwise the call does nothing.
        if ((Object) mActivity instanceof HomeSpecificTaskMainListActivity) {
            ((HomeSpecificTaskMainListActivity) (Object) mActivity).getMessageCount();
        }
    }
}
