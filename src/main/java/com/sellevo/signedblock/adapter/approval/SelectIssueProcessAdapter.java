/*
 * Binds ApprovalFlowBean items into the same row layout used for file approval processes. Each row
 * shows the flow name and a selection icon driven by the bean's isSelect flag. Row taps are passed
 * to the hosting screen as child clicks, and the divider is hidden under the last row only.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;

import java.util.List;

public class SelectIssueProcessAdapter extends BaseQuickAdapter<ApprovalFlowBean, BaseViewHolder> {

    private String TAG = SelectFileApprovalProcessAdapter.class.getSimpleName();

    public SelectIssueProcessAdapter(List<ApprovalFlowBean> list) {
        super(R.layout.item_select_file_approval_process_list, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApprovalFlowBean item) {
        final ImageView imageView = helper.getView(R.id.img_select);
        TextView textView =  helper.getView(R.id.tv_name);
        textView.setText(item.getFlowName());
        imageView.setSelected(item.isSelect);
        // Row taps reach the adapter's item-child click listener, where the host can change
        // isSelect and rebind.
        helper.addOnClickListener(R.id.ll_layout);
        imageView.setSelected(item.isSelect());
        // Compares against the current data size, so after an item is appended the old last row
        // keeps a hidden divider until it is rebound.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_line,false);
            helper.setVisible(R.id.tv_content, false);
        } else {
            helper.setVisible(R.id.view_line, true);
            helper.setVisible(R.id.tv_content, false);
        }
    }
}
