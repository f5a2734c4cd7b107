/*
 * Loads pages of messages for the host fragment's message type and applies status changes to them.
 * getList builds and encrypts the request body on a single-thread pool, then returns to the UI
 * thread to subscribe to queryMsgList. The list goes into the adapter through AdapterUtils, and
 * the message count goes to MainActivity when that is the host. Mark-all-read and clear-all send
 * status 1 or 2 with no message id and then reload page 1. The single-message calls pass the
 * bean's id, patch the adapter in place, and call the inherited refreshUnreadCount.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.fragment.SystemMessageFragment;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.SystemMsgViewData;

import java.util.List;

public class SystemMsgViewModel extends BaseMsgViewModel {

    /**
     * The host fragment supplies the adapter, view data, message type and activity for every call.
     */
    SystemMessageFragment mFragment;

    public SystemMsgViewModel(SystemMessageFragment fragment){
        super(fragment);
        this.mFragment = fragment;
    }

    /**
     * Type 0 loads page 1 without touching the swipe-refresh indicator.
     */
    public void init(){
        getList(0,1);
    }

    /**
     * Type 1 reloads page 1 and makes onFinish call setRefreshing(false).
     */
    public void refresh(){
        getList(1,1);
    }

    /**
     * pageNo starts at 1; values above 1 are load-more pages, and only those report a load-more
     * failure.
     */
    public void getList(int type, int pageNo){
        // Captured once on the calling thread and reused by both callbacks.
        MessageAdapter adapter = mFragment.getAdapter();
        // Building and encrypting the request runs on a single-thread pool; the network call is
        // started back on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            SystemMsgViewData fragment = mFragment.getViewData();
            QueryMsgListBody body = new QueryMsgListBody("1.0", mFragment.getMsgType(), fragment.pageSize, pageNo);
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(()->{
                // The fragment may have lost its activity while the body was built, so the request
                // is dropped if the activity is missing or destroyed.
                if (mFragment.getActivity()==null || mFragment.getActivity().isDestroyed()){
                    return;
                }
                RxManager.getMethod().queryMsgList(customEncrypt).compose(RxUtil.schedulers(mFragment.getActivity())).subscribe(new RxCallback<MessageListBean>(mFragment.getActivity()) {
                    @Override
                    public void onSuccess(MessageListBean data, String msg) {
                        // A null response counts as 0 messages, so the MainActivity badge is still
                        // updated.
                        int msgCount = data == null ? 0 : data.messageCount;
                        if (mFragment.getActivity() instanceof MainActivity){
                            ((MainActivity) mFragment.getActivity()).setMsgCount(msgCount);
                        }

                        // A null list is passed on to AdapterUtils as it is.
                        List<MessageBean> messageList = data==null ? null : data.messageList;
                        AdapterUtils.setEmptyView(mFragment.getContext(),adapter,pageNo,R.layout.view_empty_message);
                        AdapterUtils.refreshData(adapter,messageList,fragment.pageSize,pageNo);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // super.onFinish runs first; then the refresh indicator and the load-more
                        // state are settled.
                        super.onFinish(isError);
                        if (type==1){
                            mFragment.setRefreshing(false);
                        }
                        // A failed page 1 leaves the adapter as it was; only a failed later page
                        // calls loadMoreFail.
                        if (pageNo>1 && isError){
                            if (adapter != null){
                                adapter.loadMoreFail();
                            }
                        }
                    }
                });
            });
        });
    }


    /**
     * Sends status 1 with no message id for this message type, then reloads page 1 on success.
     */
    public void flagAllReaded(){
        WaitDialog waitDialog = new WaitDialog(mFragment.getActivity(),mFragment.getString(R.string.set_in_the));
        waitDialog.showDialog();
        // The wait dialog is handed to setMessageStatus and is not dismissed in this callback.
        ProtocolUtils.setMessageStatus(waitDialog,mFragment.getActivity(),mFragment.getMsgType(), 1,null, new ResultCallback(){
            @Override
            public void onSuccess(Object obj) {
                refresh();
            }
        });
    }

    /**
     * Status 2 with no id; the same flow as flagAllReaded with a different dialog text.
     */
    public void clearAll(){
        WaitDialog waitDialog = new WaitDialog(mFragment.getActivity(),mFragment.getString(R.string.clearing));
        waitDialog.showDialog();
        ProtocolUtils.setMessageStatus(waitDialog,mFragment.getActivity(),mFragment.getMsgType(), 2,null,new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                refresh();
            }
        });
    }

    /**
     * No wait dialog here; on success the item is updated in place instead of the list being
     * reloaded.
     */
    public void flagReaded(MessageBean bean){
        ProtocolUtils.setMessageStatus(null,mFragment.getActivity(),mFragment.getMsgType(), 1,bean.id,new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                refreshUnreadCount();
                MessageAdapter adapter = mFragment.getAdapter();
                // indexOf relies on MessageBean.equals; if the bean is no longer in the list, only
                // the unread count is refreshed.
                int pos = adapter.getData().indexOf(bean);
                if (pos>=0){
                    MessageBean item = adapter.getItem(pos);
                    item.ifRead = 1;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Status 2 with this message's id; on success the row is removed locally rather than the list
     * being reloaded.
     */
    public void deleteMsg(MessageBean bean){
        WaitDialog waitDialog = new WaitDialog(mFragment.getActivity(),mFragment.getString(R.string.set_in_the));
        waitDialog.showDialog();
        ProtocolUtils.setMessageStatus(waitDialog,mFragment.getActivity(),mFragment.getMsgType(), 2,bean.id,new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                refreshUnreadCount();
                MessageAdapter adapter = mFragment.getAdapter();
                int pos = adapter.getData().indexOf(bean);
                if (pos>=0){
                    adapter.remove(pos);
                }
            }
        });
    }

}
