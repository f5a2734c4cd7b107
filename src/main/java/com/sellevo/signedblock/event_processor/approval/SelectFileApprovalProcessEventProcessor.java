/*
 * Handles the file approval-process page. The apply button commits. Tapping the enterprise name or
 * icon loads the enterprise list from the network if it is still empty, and otherwise shows the
 * enterprise picker. Tapping a process row selects that process.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SelectFileApprovalProcessActivity;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;

/**
 * 选择文件审批流程页的事件：选企业、选流程、提交申请、返回。
 */
public class SelectFileApprovalProcessEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {
    private final SelectFileApprovalProcessActivity mActivity;

    public SelectFileApprovalProcessEventProcessor(SelectFileApprovalProcessActivity activity) {
        mActivity = activity;
    }

    /**
     * This is not an OnClickListener override, so it runs only when it is wired to the views or
     * called directly.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_apply_for) {
            mActivity.getViewModel().commit();
        } else if (id == R.id.tv_enterprise_name || id == R.id.img_select_enterprise) {
            // When the list is still empty, the network fetch is made instead of showing a picker
            // with nothing in it.
            if (mActivity.getViewData().mSignMainList.isEmpty()) {
                mActivity.getViewModel().getNetSignMainList(true);
            } else {
                mActivity.getViewModel().showSelectEnterprise();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the ll_layout child select a process; other child views of the row are
        // ignored.
        if (view.getId() == R.id.ll_layout) {
            SelectFileApprovalProcessListBean item = (SelectFileApprovalProcessListBean) adapter.getItem(position);
            mActivity.getViewModel().selectProcess(item);
        }
    }

    /**
     * 返回键：直接关闭页面
     */
    public void back() {
        mActivity.finish();
    }
}
