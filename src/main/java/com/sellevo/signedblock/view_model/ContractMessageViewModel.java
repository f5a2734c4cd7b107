/*
 * Drives a paged message list: it loads pages from the server into the activity's MessageAdapter,
 * and it sends read, clear and delete status changes, then reloads or edits the list when they
 * succeed. Both queries follow one path: build and encrypt the body on a pooled background thread,
 * return to the UI thread, stop if the activity is gone, then subscribe through RxManager with
 * schedulers bound to the activity. State is shared through the activity's view data (companyId,
 * pageSize) and adapter, so init must set companyId before any page request sends it.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.ContractMessageActivity;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.bean.result.ApprovalDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.body.approval.ProofReportBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.AppvovalYqlIntentUtilsOld;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.contract.ContractMessageViewData;

import java.util.List;

public class ContractMessageViewModel {
    ContractMessageActivity mActivity;
    private String TAG = "ContractMessageViewModel";

    public ContractMessageViewModel(ContractMessageActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        // The launching intent supplies companyId, and every later getList call reads it from the
        // view data.
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        // First load: action 0 leaves the refresh indicator alone, with no dialog and page 1.
        getList(null, 0, 1);
    }

    public void refresh() {
        // Action 1 marks a pull-to-refresh, so onFinish turns the refresh indicator off; page 1
        // restarts the list.
        getList(null, 1, 1);
    }

    /**
     * 分页查询消息列表
     */
    public void getList(BaseDialog dialog, int action, int page) {
        // The adapter is captured before the thread hop, so the callbacks update the adapter that
        // existed when the call was made.
        MessageAdapter adapter = mActivity.getAdapter();
        // Encrypting the body runs off the UI thread; only the network call is made from the UI
        // thread below.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractMessageViewData viewData = mActivity.getViewData();
            QueryMsgListBody data = new QueryMsgListBody("1.0", mActivity.getMsgType(), viewData.pageSize, page, viewData.companyId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(data);
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while the body was encrypted; returning
                // here skips the request.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().queryMsgList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<MessageListBean>(mActivity) {

                            @Override
                            public void onSuccess(MessageListBean entity, String msg) {
                                // A null result body counts as zero messages.
                                int msgCount = (entity == null) ? 0 : entity.messageCount;
                                // Only a MainActivity host is handed the message count.
                                if ((Object) mActivity instanceof MainActivity) {
                                    ((MainActivity) (Object) mActivity).setMsgCount(msgCount);
                                }
                                List<MessageBean> list = (entity == null) ? null : entity.messageList;
                                // The page number and pageSize are passed along so AdapterUtils
                                // can treat the first page and later pages differently; a null
                                // list is passed as it is.
                                AdapterUtils.setEmptyView(mActivity.getContext(), adapter, page, R.layout.view_empty_message);
                                AdapterUtils.refreshData(adapter, list, viewData.pageSize, page);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // onFinish gets an error flag, so the dialog is closed and the
                                // refresh stopped whether the request failed or not.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (action == 1) {
                                    mActivity.setRefreshing(false);
                                }
                                // Only a failed later page marks load-more as failed; a failed
                                // first page leaves load-more state untouched.
                                if (page > 1 && isError) {
                                    if (adapter != null) {
                                        adapter.loadMoreFail();
                                    }
                                }
                            }

                        });
            });
        });
    }

    /**
     * 获取审批详情
     */
    public void getApprovalDetail(String approvalId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ProofReportBody(approvalId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().getApprovalDetail(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<ApprovalDetailResult>(mActivity) {
                    @Override
                    public void onSuccess(ApprovalDetailResult entity, String msg) {
                        // Opens the contract with the returned file path, approval id and
                        // seal-approval value; the fixed 1 and null arguments are passed as they
                        // stand.
                        AppvovalYqlIntentUtilsOld.intentStartContract(null, mActivity, entity.getFilePath(), entity.getApprovalId(), 1, entity.getSealApproval());
                    }
                });
            });
        });
    }

    /**
     * 设置所有消息已读
     */
    public void flagAllReaded() {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.set_in_the));
        dialog.showDialog();
        // Status 1 with a null id, where flagReaded passes one message's id; on success the list
        // reloads from page 1.
        ProtocolUtils.setMessageStatus(dialog, mActivity, mActivity.getMsgType(), 1, null, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                refresh();
            }
        });
    }

    /**
     * 清空所有消息
     */
    public void clearAll() {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.clearing));
        dialog.showDialog();
        // Status 2 is the same code deleteMsg sends for a single message, here with a null id.
        ProtocolUtils.setMessageStatus(dialog, mActivity, mActivity.getMsgType(), 2, null, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                refresh();
            }
        });
    }

    /**
     * 设置单个已读
     */
    public void flagReaded(MessageBean bean) {
        // No wait dialog for a single message; on success only the local item is updated instead
        // of reloading the list.
        ProtocolUtils.setMessageStatus(null, mActivity, mActivity.getMsgType(), 1, bean.id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                MessageAdapter adapter = mActivity.getAdapter();
                // indexOf depends on MessageBean equality; if the list was reloaded meanwhile the
                // bean may be missing, giving -1, which is skipped.
                int index = adapter.getData().indexOf(bean);
                if (index >= 0) {
                    adapter.getItem(index).ifRead = 1;
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void refreshUnreadCount() {
        if ((Object) mActivity instanceof MainActivity) {
            ((MainActivity) (Object) mActivity).refreshUnreadMsgCount();
        }
    }

    /**
     * 删除消息
     */
    public void deleteMsg(MessageBean bean) {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.set_in_the));
        dialog.showDialog();
        // On success the unread count is refreshed and the row is removed locally, with no reload.
        ProtocolUtils.setMessageStatus(dialog, mActivity, mActivity.getMsgType(), 2, bean.id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                refreshUnreadCount();
                int index = mActivity.getAdapter().getData().indexOf(bean);
                if (index >= 0) {
                    mActivity.getAdapter().remove(index);
                }
            }
        });
    }
}
