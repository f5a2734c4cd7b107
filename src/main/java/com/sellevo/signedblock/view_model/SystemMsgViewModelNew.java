/*
 * Drives the system message list of SystemMessageActivity in the same way as the fragment-based
 * view model, with the activity as host. getList encrypts the request on a single-thread pool and
 * subscribes on the UI thread, and the results go to the adapter through AdapterUtils. Here
 * onSuccess updates no badge and onFinish never stops a refresh indicator. flagAllReaded and
 * flagReaded use the setMessageStatus overload without a message type. flagAllReaded and clearAll
 * dismiss their own wait dialog before reloading page 1.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.view_data.SystemMsgViewData;

import java.util.List;

public class SystemMsgViewModelNew{

    /**
     * Host activity; every call reads its adapter, view data and message type.
     */
    SystemMessageActivity mActivity;

    public SystemMsgViewModelNew(SystemMessageActivity fragment){
        this.mActivity = fragment;
    }

    public void init(){
        getList(0,1);
    }

    public void refresh(){
        getList(1,1);
    }

    /**
     * pageNo 1 is the first page; only pages above 1 call loadMoreFail on error.
     */
    public void getList(int type, int pageNo){
        MessageAdapter adapter = mActivity.getAdapter();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(()->{
            // Read on the pool thread; its pageSize is reused later in onSuccess.
            SystemMsgViewData viewData = mActivity.getViewData();
            QueryMsgListBody body = new QueryMsgListBody("1.0", mActivity.getMsgType(), viewData.pageSize, pageNo);
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(()->{
                // Drops the request when the activity was destroyed while the body was being
                // built.
                if (mActivity==null || mActivity.isDestroyed()){
                    return;
                }
                RxManager.getMethod().queryMsgList(customEncrypt).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<MessageListBean>(mActivity) {
                    @Override
                    public void onSuccess(MessageListBean data, String msg) {
                        List<MessageBean> messageList = data==null ? null : data.messageList;
                        AdapterUtils.setEmptyView(mActivity, adapter,pageNo,R.layout.view_empty_message);
                        AdapterUtils.refreshData(adapter,messageList,viewData.pageSize,pageNo);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // A failed first page leaves the adapter untouched.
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


    public void flagAllReaded(){
        WaitDialog waitDialog = new WaitDialog(mActivity,mActivity.getString(R.string.set_in_the));
        waitDialog.showDialog();
        // This overload omits the message type that clearAll and deleteMsg pass.
        ProtocolUtils.setMessageStatus(waitDialog,mActivity, 1,null, new ResultCallback(){
            @Override
            public void onSuccess(Object obj) {
                // The dialog is dismissed here before the list is reloaded.
                waitDialog.dismiss();
                refresh();
            }
        });
    }

    public void clearAll(){
        WaitDialog waitDialog = new WaitDialog(mActivity,mActivity.getString(R.string.clearing));
        waitDialog.showDialog();
        ProtocolUtils.setMessageStatus(waitDialog,mActivity,mActivity.getMsgType(), 2,null,new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                waitDialog.dismiss();
                refresh();
            }
        });
    }

    public void flagReaded(MessageBean bean){
        // No dialog here; on success the unread count is refreshed and the item is marked read in
        // place.
        ProtocolUtils.setMessageStatus(null,mActivity, 1,bean.id,new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                refreshUnreadCount();
                MessageAdapter adapter = mActivity.getAdapter();
                // Relies on MessageBean.equals; a bean that is no longer in the list changes
                // nothing in the adapter.
                int pos = adapter.getData().indexOf(bean);
                if (pos>=0){
                    MessageBean item = adapter.getItem(pos);
                    item.ifRead = 1;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void deleteMsg(MessageBean bean){
        // Reuses the set_in_the text; status 2 with this message's id removes the row locally on
        // success.
        WaitDialog waitDialog = new WaitDialog(mActivity,mActivity.getString(R.string.set_in_the));
        waitDialog.showDialog();
        ProtocolUtils.setMessageStatus(waitDialog,mActivity,mActivity.getMsgType(), 2,bean.id,new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                refreshUnreadCount();
                MessageAdapter adapter = mActivity.getAdapter();
                int pos = adapter.getData().indexOf(bean);
                if (pos>=0){
                    adapter.remove(pos);
                }
            }
        });
    }
    public void refreshUnreadCount(){
        // The casts through Object move the type test to runtime, so this compiles whatever the
        // static relation between the two activity classes.
        if ((Object) mActivity instanceof MainActivity){
            ((MainActivity) (Object) mActivity).refreshUnreadMsgCount();
        }
    }

}
