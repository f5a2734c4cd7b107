/*
 * Handles the system message list shown in a fragment: pull-to-refresh, paging, per-item child
 * clicks, and a long-press popup. This object is the click listener for the popup and for the
 * confirm dialog, so onClick receives popup rows, whose message is read from tag R.id.obj, as well
 * as header buttons and the dialog's confirm button. Clearing all messages takes two clicks:
 * message_ll_clear opens the dialog, and dialog_confirm_tv_confirm performs the clear.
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
import com.sellevo.signedblock.fragment.SystemMessageFragment;
import com.sellevo.signedblock.pop.MsgOperatePop;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.SystemMsgViewData;

public class SystemMsgEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener {
    private SystemMessageFragment mFragment;

    public SystemMsgEventProcessor(SystemMessageFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        MessageAdapter adapter = mFragment.getAdapter( );
        // The list is emptied and the empty view hidden before the reload, so stale rows never
        // stay visible.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    /**
     * 列表加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        SystemMsgViewData viewData = mFragment.getViewData();
        // There is no short-page check here. For example, 5 items with pageSize 10 requests page
        // 5/10+1 = 1 again. The first argument to getList is always 0.
        int page = viewData.mDatas.size() / viewData.pageSize + 1;
        mFragment.getViewModel().getList(0, page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_msg_operate_tv_delete:// 删除单条消息
                // The popup row carries its message as a tag. A missing tag returns without doing
                // anything.
                MessageBean messageBean = (MessageBean) v.getTag(R.id.obj);
                if (messageBean == null) {
                    return;
                }
                mFragment.getViewModel().deleteMsg(messageBean);
                break;
            case R.id.pop_msg_operate_tv_flag_readed:// 标记已读
                MessageBean message = (MessageBean) v.getTag(R.id.obj);
                if (message == null) {
                    return;
                }
                mFragment.getViewModel().flagReaded(message);
                break;
            case R.id.message_ll_all_readed: // 全部已读
                // Mark-all-read is skipped while the list is empty.
                if (mFragment.getViewData().mDatas.size() > 0) {
                    mFragment.getViewModel().flagAllReaded();
                }
                break;
            case R.id.message_ll_clear: // 清空
                // 显示提示对话框
                // 回调如果点击确认
                ConfirmDialog confirmDialog = new ConfirmDialog(mFragment.getActivity(), 1, this);
                confirmDialog.showDialog();

                break;
            case R.id.dialog_confirm_tv_confirm: { // 点击确认 清空消息
                // The clear is skipped when the list is already empty.
                if (mFragment.getViewData().mDatas.size() > 0) {
                    mFragment.getViewModel().clearAll();
                }
                break;
            }
        }
    }

    /**
     * 列表列表子条目触发
     *
     * @param adapter  适配器
     * @param view   item view
     * @param position item 位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up from the callback's adapter at the tapped position.
        MessageBean item = (MessageBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.contract_msg_cl_item://条目
                //内容详情
                YqlIntentUtils.intentStartMsg(mFragment.getActivity(), item, 1, new ResultCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        item.ifRead = 1;
                        adapter.notifyDataSetChanged();
                        mFragment.getViewModel().refreshUnreadCount();
                    }
                });
                break;
            case R.id.item_msg_btn_flag_readed: {//单条--已读
                mFragment.getViewModel().flagReaded(item);
                break;
            }
            case R.id.item_msg_btn_delete: {//单条--删除
                mFragment.getViewModel().deleteMsg(item);
                break;
            }
        }
    }

    /**
     * 列表子条目长按监听事件
     *
     * @param adapter  适配器
     * @param view   item view
     * @param position 点击的视图位置
     * @return true:不再触发点击事件
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Touch interception on the root is switched on before the popup is built.
        mFragment.getCLRoot().setInterceptTouch(true);
        FragmentActivity activity = mFragment.getActivity();
        // Touch coordinates come from MainActivity, so the popup is built only in that host.
        // Interception is set and true is returned either way.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // The popup gets this as its listener, which sends its delete and mark-read rows to
            // onClick with the message as the tag.
            MsgOperatePop pop = new MsgOperatePop(mFragment.getContext(), mainActivity.getTouchRawX(),
                    mainActivity.getTouchRawY(), view, this, mFragment.getAdapter().getItem(position));
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }


}
