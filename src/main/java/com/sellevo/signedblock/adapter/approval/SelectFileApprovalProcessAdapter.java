/*
 * Binds approval-flow beans to rows that show the flow name and a selection icon driven by the
 * bean's selected flag. A tap on the row layout is passed on through the library's child-click
 * mechanism, so the hosting screen decides what selecting a flow means and then rebinds. The
 * divider is hidden on the last row.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;

import java.util.List;

public class SelectFileApprovalProcessAdapter extends BaseQuickAdapter<SelectFileApprovalProcessListBean, BaseViewHolder> {

    private String TAG = SelectFileApprovalProcessAdapter.class.getSimpleName();

    public SelectFileApprovalProcessAdapter(List<SelectFileApprovalProcessListBean> list) {
        super(R.layout.item_select_file_approval_process_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectFileApprovalProcessListBean item) {
        final ImageView imageView = helper.getView(R.id.img_select);
        TextView textView =  helper.getView(R.id.tv_name);
        textView.setText(item.getFlowName());
        imageView.setSelected(item.isSelected);
        // Registering ll_layout routes its taps to the adapter's item-child click listener instead
        // of handling them here.
        helper.addOnClickListener(R.id.ll_layout);
        imageView.setSelected(item.isSelected());
        // The last index is size minus one, so with three flows only position 2 loses its divider;
        // tv_content stays hidden in both branches.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_line,false);
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.view_line, true);
            helper.setVisible(R.id.tv_content, false);
        }
    }
}
