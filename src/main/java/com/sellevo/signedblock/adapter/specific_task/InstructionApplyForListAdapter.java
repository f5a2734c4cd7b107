/*
 * Shows one instruction request per row, with its work number, creation time and a colored reply
 * state chosen from a status code.
 */
package com.sellevo.signedblock.adapter.specific_task;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.InstructionApplyForResult;

import java.util.List;

public class InstructionApplyForListAdapter extends BaseQuickAdapter<InstructionApplyForResult, BaseViewHolder> {

    public InstructionApplyForListAdapter(List<InstructionApplyForResult> data) {
        super(R.layout.item_instruction_apply_for_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstructionApplyForResult item) {
        // getCollectionDataDTO() must return non-null, or binding the row throws.
        helper.setText(R.id.tv_work_order_number, item.getCollectionDataDTO().getWorkNumber());
        helper.setText(R.id.tv_send_order_time, item.getCreateTime());
        TextView textView = helper.getView(R.id.tv_status);
        // Status 1 shows the wait_for_reply string and status 3 shows 已回复. Any other status blanks
        // the text but leaves the color from whatever item the view last showed.
        if (item.getStatus() == 1) {
            textView.setText(mContext.getString(R.string.wait_for_reply));
            textView.setTextColor(mContext.getColor(R.color.c_FD524B));
        } else if (item.getStatus() == 3) {
            textView.setText("已回复");
            textView.setTextColor(mContext.getColor(R.color.c_35BF80));
        } else {
            textView.setText("");
        }
    }
}
