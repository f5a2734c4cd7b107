/*
 * Shows approval flows as rows with the flow name and a selection mark whose state comes from the
 * item. Row taps go to the host through the child-click listener, and the host decides what
 * selection means.
 */
package com.sellevo.signedblock.adapter.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;

import java.util.List;

public class SetSealApprovalProcessAdapter extends BaseQuickAdapter<SelectFileApprovalProcessListBean, BaseViewHolder> {
    private String TAG = "SelectFileApprovalProcessAdapter";


    public SetSealApprovalProcessAdapter(List<SelectFileApprovalProcessListBean> data) {
        super(R.layout.item_set_approval_process_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectFileApprovalProcessListBean item) {
        ImageView img_select = helper.getView(R.id.img_select);
        ImageView img_arrow = helper.getView(R.id.img_arrow);

        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getFlowName());

        // The whole row is the click target; the mark changes only after the host updates the
        // item's selected flag and the row is rebound.
        helper.addOnClickListener(R.id.ll_layout);

        // Every row gets the same fixed visibility: the line and selection mark are shown, while
        // the arrow and the add-flow button are hidden. setVisible(false) makes a view INVISIBLE,
        // so the hidden views still take up space.
        helper.setVisible(R.id.view_line, true);
        helper.setVisible(R.id.img_arrow, false);
        helper.setVisible(R.id.img_select, true);

        helper.setVisible(R.id.img_add_flow, false);

        img_select.setSelected(item.isSelected());

    }


}
