/*
 * Loads and manages the message list shown by ContractAndMessageActivity: it fetches pages of
 * messages, opens an approval's contract, and marks, clears or deletes messages through
 * ProtocolUtils.setMessageStatus. Both network calls follow one pattern: the request body is
 * encrypted on the single-thread pool, then the call is started back on the UI thread only if the
 * activity still exists. Results go into the activity's MessageAdapter. After a status change, the
 * bulk actions reload page 1 through refresh(), while the single-message actions patch the adapter
 * in place.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.contract.ContractAndMessageActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.bean.result.ApprovalDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBodyNew;
import com.sellevo.signedblock.body.approval.ProofReportBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.AppvovalYqlIntentUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.contract.ContractAndMessageViewData;

import java.util.List;

public class ContractAndMessageViewModel {
    /**
     * Activity this model reads the view data, adapter and intent from, and whose refresh
     * indicator it stops; set once in the constructor.
     */
    ContractAndMessageActivity mActivity;
    private String TAG = "ContractAndMessageViewModel";
    public ContractAndMessageViewModel(ContractAndMessageActivity activity) {
        mActivity = activity;
    }

    /**
     * getList only queues work on the thread pool and returns, so companyId is stored while the
     * first page may still be loading; the list request body built in getList does not read it.
     */
    public void init() {
        getList(null, 0, 1);
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
    }

    /**
     * Reloads page 1 with type 1 so that onFinish stops the activity's refresh indicator; also the
     * follow-up to flagAllReaded and clearAll.
     */
    public void refresh() {
        getList(null, 1, 1);
    }

    /**
     * @param type   0: init, 1: refresh
     */
    public void getList(BaseDialog dialog, int type, int pageNo) {
        // The adapter is captured on the calling thread, and every callback of this request uses
        // that same instance.
        MessageAdapter adapter = mActivity.getAdapter();
        // Encrypting the body runs off the UI thread, on a single-thread pool, so queued requests
        // are built one after another.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractAndMessageViewData viewData = mActivity.getViewData();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new QueryMsgListBodyNew("1.0",
                    viewData.pageSize, pageNo));
            // The Rx call is started back on the UI thread, with the activity passed to
            // RxUtil.schedulers and RxCallback.
            Utils.runOnUiThread(() -> {
                // If the activity is gone by now the request is dropped, and no callback runs,
                // including the dialog dismissal in onFinish.
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().queryMsgList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<MessageListBean>(mActivity) {
                            @Override
                            public void onSuccess(MessageListBean data, String message) {
                                // A null response counts as an empty page: count 0 and a null
                                // list.
                                int count = data == null ? 0 : data.messageCount;
                                ContractAndMessageActivity activity = ContractAndMessageViewModel.this.mActivity;
                                // The cast through Object lets this instanceof test compile
                                // whatever the relation between the two activity types; the count
                                // is pushed only when the test passes.
                                if ((Object) activity instanceof MainActivity) {
                                    ((MainActivity) (Object) activity).setMsgCount(count);
                                }
                                List<MessageBean> list = data == null ? null : data.messageList;
                                // pageNo tells both helpers which page this result belongs to, and
                                // refreshData gets the same pageSize that was sent in the request.
                                AdapterUtils.setEmptyView(activity.getContext(), adapter, pageNo,
                                        R.layout.view_empty_message);
                                AdapterUtils.refreshData(adapter, list, viewData.pageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                // Runs after success or error; super runs first, then the dialog,
                                // refresh indicator and load-more state are reset.
                                super.onFinish(isError);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (type == 1) {
                                    ContractAndMessageViewModel.this.mActivity.setRefreshing(false);
                                }
                                // Only a failed later page marks load-more as failed: pageNo 3
                                // with an error calls loadMoreFail, while pageNo 1 with an error
                                // leaves the adapter unchanged.
                                if (pageNo > 1 && isError) {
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
     * Fetches one approval by id and, on success, opens its contract through
     * AppvovalYqlIntentUtils with the returned file path, approval id and seal approval value, a
     * fixed 1 and two empty strings.
     */
    public void getApprovalDetail(String approvalId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ProofReportBody(approvalId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                RxManager.getMethod().getApprovalDetail(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<ApprovalDetailResult>(mActivity) {
                            @Override
                            public void onSuccess(ApprovalDetailResult result, String message) {
                                AppvovalYqlIntentUtils.intentStartContract(null,
                                        ContractAndMessageViewModel.this.mActivity,
                                        result.getFilePath(),
                                        result.getApprovalId(),
                                        1,result.getSealApproval(),"","");
                            }
                        });
            });
        });
    }

    /**
     * Shows a wait dialog, hands it to ProtocolUtils, sends status 1 with a null message id, and
     * reloads page 1 once that succeeds.
     */
    public void flagAllReaded() {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.set_in_the));
        dialog.showDialog();
        ProtocolUtils.setMessageStatus(dialog, mActivity, 1, null
                , new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        refresh();
                    }
                });
    }


    /**
     * Same flow as flagAllReaded, but with status 2 and the clearing text in the dialog.
     */
    public void clearAll() {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.clearing));
        dialog.showDialog();
        ProtocolUtils.setMessageStatus(dialog, mActivity, 2, null
                , new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        refresh();
                    }
                });
    }

    /**
     * Sends status 1 for bean.id with no dialog; on success the bean is found in the adapter's
     * current data and set to ifRead = 1 locally rather than reloading the list, and if indexOf
     * returns -1 nothing changes.
     */
    public void flagReaded(MessageBean bean) {
        ProtocolUtils.setMessageStatus(null, mActivity, 1, bean.id
                , new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        MessageAdapter adapter = mActivity.getAdapter();
                        int position = adapter.getData().indexOf(bean);
                        if (position >= 0) {
                            MessageBean msg = adapter.getItem(position);
                            msg.ifRead = 1;
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Only acts when the activity passes the MainActivity test; otherwise the call does nothing.
     */
    public void refreshUnreadCount() {
        if ((Object) mActivity instanceof MainActivity) {
            ((MainActivity) (Object) mActivity).refreshUnreadMsgCount();
        }
    }

    /**
     * Sends status 2 for bean.id only; on success the unread count is refreshed and the row is
     * removed if it is still in the adapter, without a reload.
     */
    public void deleteMsg(MessageBean bean) {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.set_in_the));
        dialog.showDialog();
        ProtocolUtils.setMessageStatus(dialog, mActivity, 2
                , bean.id, new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        refreshUnreadCount();
                        int position = mActivity.getAdapter().getData().indexOf(bean);
                        if (position >= 0) {
                            mActivity.getAdapter().remove(position);
                        }
                    }
                });
    }
}
