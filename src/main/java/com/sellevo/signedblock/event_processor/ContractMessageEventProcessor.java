/*
 * Drives the contract message screen by passing refresh, paging, item buttons, long-press popups
 * and the clear and all-read actions to the activity's view model. The processor is also the click
 * listener for the ConfirmDialog and MsgOperatePop it creates, so their buttons arrive in onClick
 * beside the page buttons. Opening a message picks one of three paths by message type. On success,
 * each path marks the bean read, redraws the adapter and refreshes the unread count. Type 44 also
 * opens the approval list screen with tab set to 1.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.ContractMessageActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.pop.MsgOperatePop;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.ProtocolUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.ContractMessageViewData;

public class ContractMessageEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {

    private final String TAG = "ContractMessageEventProcessor";

    private ContractMessageActivity mActivity;

    public ContractMessageEventProcessor(ContractMessageActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // Old rows are dropped and the empty view hidden before refresh is asked for. The cleared
        // list therefore shows neither stale items nor the empty view while it waits.
        MessageAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.d(TAG, "onLoadMoreRequested:");
        ContractMessageViewData viewData = mActivity.getViewData();
        // The next page comes from integer division: 15 items with a page size of 10 gives 1 + 1,
        // which is page 2. pageSize must be non-zero, or the division throws ArithmeticException.
        int nextPage = viewData.mDatas.size() / viewData.pageSize + 1;
        mActivity.getViewModel().getList(null, 0, nextPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_ll_clear:
                //清空信息
                ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, 1, this);
                confirmDialog.showDialog();
                break;
            case R.id.message_ll_all_readed:
                //全部已读
                if (mActivity.getViewData().mDatas.size() > 0) {
                    mActivity.getViewModel().flagAllReaded();
                }
                break;
            case R.id.pop_msg_operate_tv_flag_readed://标记已读
                // The message is read from the clicked view's R.id.obj tag. A null tag ends the
                // click with no action.
                MessageBean bean = (MessageBean) v.getTag(R.id.obj);
                if (bean == null) return;
                mActivity.getViewModel().flagReaded(bean);
                break;
            case R.id.pop_msg_operate_tv_delete://删除这条信息
                bean = (MessageBean) v.getTag(R.id.obj);
                if (bean == null) return;
                mActivity.getViewModel().deleteMsg(bean);
                break;
            case R.id.dialog_confirm_tv_confirm:
                //清空弹窗确定
                if (mActivity.getViewData().mDatas.size() > 0) {
                    mActivity.getViewModel().clearAll();
                }
                break;
            default:
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The bean is declared final so the anonymous callbacks below can capture it. It comes
        // from the adapter that raised the event.
        final MessageBean bean = (MessageBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.item_msg_btn_flag_readed:
                //标记已读
                mActivity.getViewModel().flagReaded(bean);
                break;
            case R.id.item_msg_btn_delete:
                //删除消息
                mActivity.getViewModel().deleteMsg(bean);
                break;
            case R.id.contract_msg_cl_item: //点击消息
                if (bean.getMessageType() == 44) {
                    //审批信息
                    ProtocolUtils.setMessageStatus(null, mActivity, bean.getType() == 2 ? 2 : 1, 1, bean.id, new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            bean.ifRead = 1;
                            adapter.notifyDataSetChanged();
                            mActivity.getViewModel().refreshUnreadCount();
                        }
                    });
                    //打开审批列表页
                    ActivityStartManager.startActivity(mActivity, ApprovalMainListActivity.class, "tab", 1);
                    return;
                }
                if (bean.getMessageType() == 28) {
                    //审批信息
                    //审批详情
                    mActivity.getViewModel().getApprovalDetail(bean.getContractId());
                    ProtocolUtils.setMessageStatus(null, mActivity, bean.getType() == 2 ? 2 : 1, 1, bean.id, new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            bean.ifRead = 1;
                            adapter.notifyDataSetChanged();
                            mActivity.getViewModel().refreshUnreadCount();
                        }
                    });
                    return;
                }
                // Any other type goes to intentStartMsg, which gets the same read-and-refresh
                // callback.
                YqlIntentUtils.intentStartMsg(mActivity, bean, 1, new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        bean.ifRead = 1;
                        adapter.notifyDataSetChanged();
                        mActivity.getViewModel().refreshUnreadCount();
                    }
                });
                break;
            default:
        }
    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Touch interception is set before the popup is built. The popup uses the last raw touch
        // coordinates and the long-pressed item. Returning true reports the long press as handled.
        mActivity.setInterceptTouch();
        //长按弹窗显示
        new MsgOperatePop(mActivity.getContext(), mActivity.getTouchRawX(), mActivity.getTouchRawY(), view, this, mActivity.getAdapter().getItem(position));
        return true;
    }
}
