/*
 * Binds each FileSendReceiveListResult to a row in item_file_send_receive_list showing its title,
 * creation time and count. Taps on ll_file_layout are forwarded as child clicks, and the status
 * label appears only when the item has feedback.
 */
package com.sellevo.signedblock.adapter.file_send_receive;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveListResult;

import java.util.List;

public class FileSendReceiveListAdapter extends BaseQuickAdapter<FileSendReceiveListResult, BaseViewHolder> {

    public FileSendReceiveListAdapter(List<FileSendReceiveListResult> list) {
        super(R.layout.item_file_send_receive_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileSendReceiveListResult item) {

        helper.setText(R.id.tv_policy_details_name, item.getTitle());
        helper.setText(R.id.tv_send_start_time, item.getCreateTime());
        helper.setText(R.id.tv_file_number, item.getCountSize());

        helper.addOnClickListener(R.id.ll_file_layout);

        TextView tv_status = helper.getView(R.id.tv_status);
        // A feedbackCount above 0 shows tv_status; 0 or less hides it, so 3 gives visible and 0
        // gives gone. Both branches set visibility so a recycled row doesn't keep another item's
        // label.
        if (item.getFeedbackCount() > 0) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }
    }
}
