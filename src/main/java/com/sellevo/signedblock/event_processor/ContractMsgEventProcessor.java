/*
 * Routes user actions on the contract message list to the fragment's view model: pull-to-refresh,
 * paging, the clear-all and mark-all-read header buttons, row taps and row buttons, and a
 * long-press popup. This processor is also the click listener of the confirm dialog and the
 * MsgOperatePop it creates, so their button taps come back through onClick. Opening a message
 * marks the local bean read and refreshes the unread count only after the callback reports
 * success.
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

public class ContractMsgEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {

    private final String TAG = "ContractMsgEventProcessor";
    private ContractMessageFragment mFragment;

    public ContractMsgEventProcessor(ContractMessageFragment fragment) {

        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Rows are cleared and the empty view hidden before the reload, so neither the old list
        // nor the empty placeholder shows while the refresh is pending.
        MessageAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();

    }

    @Override
    public void onLoadMoreRequested() {

        Logger.d(TAG, "onLoadMoreRequested:");

        ContractMessageFragmentViewData viewData = mFragment.getViewData();
        // The page number follows from the loaded row count, e.g. 30 rows with pageSize 10 request
        // page 4.
        int currentPage = viewData.mDatas.size() / viewData.pageSize + 1;
        mFragment.getViewModel().getList(null, 0, currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_confirm_tv_confirm:
                // Clear-all and mark-all-read are skipped when the list is empty, so no request is
                // sent for nothing.
                if (mFragment.getViewData().mDatas.size() > 0) {
                    mFragment.getViewModel().clearAll();
                }
                break;
            case R.id.message_ll_clear:
                // The dialog gets this processor as its listener, so its confirm button arrives at
                // the dialog_confirm_tv_confirm case above.
                new ConfirmDialog(mFragment.getActivity(), 1, this).showDialog();
                break;
            case R.id.pop_msg_operate_tv_delete:
                //删除
                MessageBean msgBean = (MessageBean) v.getTag(R.id.obj);
                if (msgBean == null) return;
                mFragment.getViewModel().deleteMsg(msgBean);
                break;
            case R.id.pop_msg_operate_tv_flag_readed:
                //标记已读
                msgBean = (MessageBean) v.getTag(R.id.obj);
                if (msgBean == null) return;
                mFragment.getViewModel().flagReaded(msgBean);
                break;
            case R.id.message_ll_all_readed:
                //全部标记已读
                if (mFragment.getViewData().mDatas.size() > 0) {
                    mFragment.getViewModel().flagAllReaded();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final MessageBean bean = (MessageBean) adapter.getItem(position);

        switch (view.getId()) {

            case R.id.contract_msg_cl_item:
                // Message type 28 loads the approval detail for the contract and reports the
                // status directly, passing 2 as the first mode value when the bean's type is 2 and
                // 1 otherwise; every other type is opened through intentStartMsg instead.
                if (bean.getMessageType() == 28) {
                    //合同审批
                    mFragment.getViewModel().getApprovalDetail(bean.getContractId());
                    ProtocolUtils.setMessageStatus(null, mFragment.getActivity(), bean.getType() == 2 ? 2 : 1, 1, bean.id, new ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // The bean is changed in place and the whole list redrawn, then the
                            // unread count is fetched again so it matches the new state.
                            bean.ifRead = 1;
                            adapter.notifyDataSetChanged();
                            mFragment.getViewModel().refreshUnreadCount();
                        }
                    });
                } else {
                    YqlIntentUtils.intentStartMsg(mFragment.getActivity(), bean, 1, new ResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            bean.ifRead = 1;
                            adapter.notifyDataSetChanged();
                            mFragment.getViewModel().refreshUnreadCount();
                        }
                    });
                }
                break;
            case R.id.item_msg_btn_delete:
                mFragment.getViewModel().deleteMsg(bean);
                break;
            case R.id.item_msg_btn_flag_readed:
                mFragment.getViewModel().flagReaded(bean);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Touch interception is switched on first; the popup is placed at the last raw touch
        // coordinates MainActivity records, so it only appears when the host is MainActivity.
        mFragment.setInterceptTouch();
        FragmentActivity lifecycleActivity = mFragment.getActivity();
        if (lifecycleActivity instanceof MainActivity) {
            MainActivity activity = (MainActivity) lifecycleActivity;
            new MsgOperatePop(mFragment.getContext(), activity.getTouchRawX(), activity.getTouchRawY(), view, this, mFragment.getAdapter().getItem(position));
        }

        // Returning true consumes the long press so the row's normal click is not also fired.
        return true;
    }

}
