/*
 * Handles the system message list hosted directly in an activity: refresh, paging, child clicks, a
 * long-press popup, header buttons and the clear confirmation. It differs from the fragment
 * version in three ways. The confirm dialog gets its own inline listener that clears the list,
 * touch coordinates come from the activity itself, and opening a message of type 52 reloads the
 * whole list. Popup rows reach onClick carrying their message in tag R.id.obj.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.SystemMessageActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.pop.MsgOperatePop;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.SystemMsgViewData;

public class SystemMsgEventProcessorNew implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemChildLongClickListener {

    private SystemMessageActivity mActivity;

    public SystemMsgEventProcessorNew(SystemMessageActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        MessageAdapter adapter = mActivity.getAdapter( );
        // The list is emptied and the empty view hidden before the view model reloads it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel( ).refresh( );
    }

    /**
     * 列表加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        SystemMsgViewData viewData = mActivity.getViewData();
        // Integer division picks the next page, for example 40 items with pageSize 20 requests
        // page 3. The first argument to getList is always 0.
        int page = viewData.mDatas.size() / viewData.pageSize + 1;
        mActivity.getViewModel().getList(0, page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_msg_operate_tv_delete:// 删除单条消息
                // A null tag means the row has no message, and nothing is deleted.
                MessageBean messageBean = (MessageBean) v.getTag(R.id.obj);
                if (messageBean == null) {
                    return;
                }
                mActivity.getViewModel( ).deleteMsg(messageBean);
                break;
            case R.id.pop_msg_operate_tv_flag_readed:// 标记已读
                MessageBean message = (MessageBean) v.getTag(R.id.obj);
                // A null tag means the row has no message, and nothing is marked.
                if (message == null) {
                    return;
                }
                mActivity.getViewModel( ).flagReaded(message);
                break;
            case R.id.message_ll_all_readed: // 全部已读
                // Mark-all-read runs only when the list has items.
                if (mActivity.getViewData().mDatas.size() > 0) {
                    mActivity.getViewModel( ).flagAllReaded();
                }
                break;
            case R.id.message_ll_clear: // 清空
                // 显示提示对话框
                // 回调如果点击确认
                ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, 1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActivity.getViewData().mDatas.size() > 0) {
                            mActivity.getViewModel( ).clearAll();
                        }
                    }
                });
                confirmDialog.showDialog();

                break;
            case R.id.dialog_confirm_tv_confirm: { // 点击确认 清空消息
                // This id is handled here too, with the same empty-list guard as the inline
                // listener.
                if (mActivity.getViewData().mDatas.size() > 0) {
                    mActivity.getViewModel( ).clearAll();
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
        // The item is cast from the callback's adapter at the tapped position.
        MessageBean item = (MessageBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.contract_msg_cl_item://条目
                //内容详情
                YqlIntentUtils.intentStartMsg(mActivity, item, 1, new ResultCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // Marking the item read locally updates its row without a reload.
                        item.ifRead = 1;
                        adapter.notifyDataSetChanged();
                        mActivity.getViewModel( ).refreshUnreadCount();
                        // For message type 52 only, the whole list is also reloaded after the
                        // local update.
                        if (item.getMessageType() == 52){
                            mActivity.getViewModel( ).refresh();
                        }
                    }
                });
                break;
            case R.id.item_msg_btn_flag_readed: {//单条--已读
                mActivity.getViewModel( ).flagReaded(item);
                break;
            }
            case R.id.item_msg_btn_delete: {//单条--删除
                mActivity.getViewModel( ).deleteMsg(item);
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
        // Interception on the root is enabled before the popup is built.
        mActivity.getCLRoot().setInterceptTouch(true);
        // The popup is anchored at the activity's last raw touch point, and this is its listener.
        MsgOperatePop pop = new MsgOperatePop(mActivity.getContext(), mActivity.getTouchRawX(),
                mActivity.getTouchRawY(), view, this, mActivity.getAdapter().getItem(position));
        // Returning true consumes the long press.
        return true;
    }


}
