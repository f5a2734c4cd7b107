/*
 * Turns user actions on the contract message list into view-model calls: pull-to-refresh, paging,
 * taps and long presses on list items, the per-message popup and the clear-all dialog. The
 * processor keeps only a reference to the fragment and reads the adapter, view data and view model
 * from it at each callback. Loading, deleting and marking messages read happen in the view model.
 * A tap on an item also flags that item read in place once the status call reports success. The
 * same instance is handed to the popup and to the confirm dialog as their click listener, so their
 * buttons come back into onClick.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.fragment.ContractMessageFragment;
import com.sellevo.signedblock.pop.MsgOperatePop;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.ContractMessageFragmentViewData;

public class ContractMessageFragmentEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {
    private ContractMessageFragment mFragment;
    private final String TAG = "ContractMsgEventProcessor";
    public ContractMessageFragmentEventProcessor(ContractMessageFragment mFragment){
        this.mFragment = mFragment;
    }

    /**
     * 刷新消息
     */
    @Override
    public void onRefresh() {
        // The adapter's rows are cleared and the empty view hidden before the view model reloads.
        // Without this, the old rows or the empty placeholder would stay on screen while the first
        // page is fetched again.
        MessageAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.d(TAG,"onLoadMoreRequested:");
        ContractMessageFragmentViewData viewData = mFragment.getViewData();
        // The next page comes from how many items are already loaded, using integer division. With
        // pageSize 10, 20 loaded items give 20/10+1 = 3, and 25 loaded items also give 3.
        int page = viewData.mDatas.size()/viewData.pageSize+1;
        // Every paging request passes null and 0 as its first two arguments; only the page number
        // changes.
        mFragment.getViewModel().getList(null,0,page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_ll_all_readed:// 全部已读
                // Nothing is loaded means there is nothing to mark, so no request is sent.
                if (mFragment.getViewData().mDatas.size() > 0) {
                    mFragment.getViewModel().flagAllReaded();
                }
                break;
            case R.id.message_ll_clear:// 清空消息弹框
                // Passing this processor as the dialog's listener routes the dialog's confirm
                // button back to the dialog_confirm_tv_confirm case below.
                new ConfirmDialog(mFragment.getActivity(), 1, this).showDialog();
                break;
            case R.id.pop_msg_operate_tv_delete:// pop弹框 删除
                // The popup carries the message it was opened for as the view's tag under
                // R.id.obj. When there is no tag, the action is dropped.
                MessageBean tag = (MessageBean) v.getTag(R.id.obj);
                if (tag==null){
                    return;
                }
                mFragment.getViewModel().deleteMsg(tag);
                break;
            case R.id.pop_msg_operate_tv_flag_readed:// pop弹框 已读
                MessageBean tag1 = (MessageBean) v.getTag(R.id.obj);
                if (tag1==null){
                    return;
                }
                mFragment.getViewModel().flagReaded(tag1);
                break;
            case R.id.dialog_confirm_tv_confirm:// 清空消息dialog 全部删除
                // Same empty-list guard as mark-all-read: clearAll is only called when at least
                // one message is loaded.
                if (mFragment.getViewData().mDatas.size() > 0) {
                    mFragment.getViewModel().clearAll();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean item = (MessageBean) adapter.getItem(position);

        switch (view.getId()) {
            case R.id.contract_msg_cl_item:
                // Messages of type 28 load the approval detail for their contract and set the
                // message status directly. The item's getType() of 2 is sent as 2, and any other
                // type is sent as 1.
                if (item.getMessageType() == 28){
                    mFragment.getViewModel().getApprovalDetail(item.getContractId());
                    ProtocolUtils.setMessageStatus(null,mFragment.getActivity(),item.getType() == 2 ? 2 : 1,1,item.id,new ResultCallback(){
                        @Override
                        public void onSuccess(Object result) {
                            // On success, the item is flagged read in place and the list redrawn,
                            // then the unread count is reloaded, so the read state shows without
                            // refreshing the whole list.
                            item.ifRead = 1;
                            adapter.notifyDataSetChanged();
                            mFragment.getViewModel().refreshUnreadCount();
                        }
                    });
                }else {
                    // All other message types open through the shared message intent helper. It
                    // reports back through the same in-place read update.
                    YqlIntentUtils.intentStartMsg(mFragment.getActivity(), item, 1, new ResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            item.ifRead = 1;
                            adapter.notifyDataSetChanged();
                            mFragment.getViewModel().refreshUnreadCount();
                        }
                    });
                }
                break;
            case R.id.item_msg_btn_flag_readed:// 已读
                mFragment.getViewModel().flagReaded(item);
                break;
            case R.id.item_msg_btn_delete:// 删除
                mFragment.getViewModel().deleteMsg(item);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The fragment is told to intercept touch before the popup is created.
        mFragment.setInterceptTouch();

        FragmentActivity activity = mFragment.getActivity();
        // The popup is placed at the last raw touch coordinates that MainActivity tracks. In any
        // other host activity no popup appears, but the long press is still consumed by returning
        // true.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            new MsgOperatePop(mFragment.getContext(), mainActivity.getTouchRawX(), mainActivity.getTouchRawY(), view, this, mFragment.getAdapter().getItem(position));
        }
        return true;
    }
}
