/*
 * Binds approval-flow beans into a settings-style row that shows the flow name and a selection
 * icon reflecting the bean's selected flag. Unlike the list-selection adapters, every row keeps
 * its divider. The arrow and add-flow icons are always hidden, and row taps go to the host as
 * child clicks.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;

import java.util.List;

/**
 *印章审批流程适配器
 */
public class SetSealApprovalProcessAdapter extends BaseQuickAdapter<SelectFileApprovalProcessListBean, BaseViewHolder> {

    private String TAG = SelectFileApprovalProcessAdapter.class.getSimpleName();

    public SetSealApprovalProcessAdapter(List<SelectFileApprovalProcessListBean> list) {
        super(R.layout.item_set_approval_process_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectFileApprovalProcessListBean item) {
        final ImageView imageView = helper.getView(R.id.img_select);
        final ImageView imageView1 = helper.getView(R.id.img_arrow);
        TextView textView =  helper.getView(R.id.tv_name);
        textView.setText(item.getFlowName());
        // Taps on ll_layout are delivered to the adapter's item-child click listener, so selection
        // is decided by the host.
        helper.addOnClickListener(R.id.ll_layout);

        // Visibility is set on every bind, so a recycled row cannot keep the arrow or add-flow
        // icon from an earlier layout state.
        helper.setVisible(R.id.view_line,true);
        helper.setVisible(R.id.img_arrow, false);
        helper.setVisible(R.id.img_select, true);
        helper.setVisible(R.id.img_add_flow, false);
        imageView.setSelected(item.isSelected());
    }
}
