/*
 * Loads and manages one message type's list for ContractMessageFragment, with the message type
 * taken from mFragment.getMsgType() for both the list query and every status change. Each network
 * call encrypts its body on the single-thread pool, then starts the call on the UI thread only
 * while the fragment's host activity exists and is not destroyed. The host activity is looked up
 * again through mFragment.getActivity() at each step instead of being stored. Bulk status changes
 * reload page 1 through refresh(), while marking or deleting one message updates the adapter in
 * place and calls the inherited refreshUnreadCount.
 */
package com.sellevo.signedblock.view_model;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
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
import com.sellevo.signedblock.fragment.ContractMessageFragment;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.AppvovalYqlIntentUtilsOld;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.contract.ContractMessageFragmentViewData;

import java.util.List;

public class ContractMessageFragmentViewModel extends BaseMsgViewModel {
    /**
     * Fragment supplying the adapter, view data, message type and host activity; set once in the
     * constructor and also passed to the superclass.
     */
    ContractMessageFragment mFragment;
    private String TAG = "ContractMsgViewModel";

    public ContractMessageFragmentViewModel(ContractMessageFragment fragment) {
        super(fragment);
        mFragment = fragment;
    }

    /**
     * Loads page 1 with type 0, so onFinish leaves the refresh indicator alone.
     */
    public void init() {
        getList(null, 0, 1);
    }

    /**
     * Reloads page 1 with type 1 so that onFinish stops the fragment's refresh indicator;
     * flagAllReaded and clearAll also end here.
     */
    public void refresh() {
        getList(null, 1, 1);
    }

    /**
     * @param type   0: init, 1: refresh
     */
    public void getList(BaseDialog dialog, int type, int pageNo) {
        // The adapter is captured before the work is queued, and every callback of this request
        // uses that same instance.
        MessageAdapter adapter = mFragment.getAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractMessageFragmentViewData viewData = mFragment.getViewData();
            // The body carries the fragment's message type alongside pageSize and pageNo, and is
            // encrypted off the UI thread.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new QueryMsgListBody("1.0",
                    mFragment.getMsgType(), viewData.pageSize, pageNo));
            Utils.runOnUiThread(() -> {
                // getActivity returns null once the fragment is detached; in that case, or if the
                // activity is destroyed, the request is dropped and no callback runs, including
                // the dialog dismissal in onFinish.
                if (mFragment.getActivity() == null
                        || mFragment.getActivity().isDestroyed()) return;
                RxManager.getMethod().queryMsgList(body)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<MessageListBean>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(MessageListBean data, String message) {
                                // A null response counts as an empty page: count 0 and a null
                                // list.
                                int count = data == null ? 0 : data.messageCount;
                                // The host activity is read again at response time; the count is
                                // pushed only when it is a MainActivity.
                                FragmentActivity activity = mFragment.getActivity();
                                if (activity instanceof MainActivity) {
                                    ((MainActivity) activity).setMsgCount(count);
                                }
                                List<MessageBean> list = data == null ? null : data.messageList;
                                // pageNo tells both helpers which page this result belongs to, and
                                // refreshData gets the same pageSize that was sent in the request.
                                AdapterUtils.setEmptyView(mFragment.getContext(),adapter,pageNo, R.layout.view_empty_message);
                                AdapterUtils.refreshData(adapter, list,viewData.pageSize,pageNo);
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
                                    mFragment.setRefreshing(false);
                                }
                                // Only a failed later page marks load-more as failed: pageNo 2
                                // with an error calls loadMoreFail, while pageNo 1 with an error
                                // does not.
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
     * AppvovalYqlIntentUtilsOld with the returned file path, approval id and seal approval value,
     * and a fixed 1.
     */
    public void getApprovalDetail(String approvalId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ProofReportBody(approvalId));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() == null
                        || mFragment.getActivity().isDestroyed()) return;
                RxManager.getMethod().getApprovalDetail(body)
                        .compose(RxUtil.schedulers(mFragment.getActivity()))
                        .subscribe(new RxCallback<ApprovalDetailResult>(mFragment.getActivity()) {
                            @Override
                            public void onSuccess(ApprovalDetailResult result, String message) {
                                AppvovalYqlIntentUtilsOld.intentStartContract(null,
                                        mFragment.getActivity(),
                                        result.getFilePath(),
                                        result.getApprovalId(),
                                        1,result.getSealApproval());
                            }
                        });
            });
        });
    }

    /**
     * Shows a wait dialog, sends status 1 for every message of this fragment's type (a null id),
     * and reloads page 1 once that succeeds.
     */
    public void flagAllReaded() {
        WaitDialog dialog = new WaitDialog(mFragment.getActivity(), mFragment.getString(R.string.set_in_the));
        dialog.showDialog();
        ProtocolUtils.setMessageStatus(dialog, mFragment.getActivity(), mFragment.getMsgType(), 1, null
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
        WaitDialog dialog = new WaitDialog(mFragment.getActivity(), mFragment.getString(R.string.clearing));
        dialog.showDialog();
        ProtocolUtils.setMessageStatus(dialog, mFragment.getActivity(), mFragment.getMsgType(), 2, null
                , new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        refresh();
                    }
                });
    }

    /**
     * Sends status 1 for bean.id with no dialog; on success it refreshes the unread count, then
     * marks the bean ifRead = 1 locally if indexOf still finds it in the adapter.
     */
    public void flagReaded(MessageBean bean) {
        ProtocolUtils.setMessageStatus(null, mFragment.getActivity(), mFragment.getMsgType(), 1, bean.id
                , new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        refreshUnreadCount();
                        MessageAdapter adapter = mFragment.getAdapter();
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
     * Sends status 2 for bean.id under a wait dialog; on success the unread count is refreshed and
     * the row is removed if it is still in the adapter, without reloading the list.
     */
    public void deleteMsg(MessageBean bean) {
        WaitDialog dialog = new WaitDialog(mFragment.getActivity(), mFragment.getString(R.string.set_in_the));
        dialog.showDialog();
        ProtocolUtils.setMessageStatus(dialog, mFragment.getActivity(), mFragment.getMsgType(), 2
                , bean.id, new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        refreshUnreadCount();
                        int position = mFragment.getAdapter().getData().indexOf(bean);
                        if (position >= 0) {
                            mFragment.getAdapter().remove(position);
                        }
                    }
                });
    }

}
