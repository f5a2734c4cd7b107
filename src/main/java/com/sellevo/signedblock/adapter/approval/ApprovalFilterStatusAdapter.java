/*
 * Binds approval filter options to tag cells showing each option's name, with the cell's selected
 * state following the item's selected flag. Taps on the cell go through the base adapter's
 * child-click listener so the host can toggle the flag and rebind.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;

import java.util.List;

public class ApprovalFilterStatusAdapter extends BaseQuickAdapter<ApprovalFilterTypeBean, BaseViewHolder> {

    public ApprovalFilterStatusAdapter(List<ApprovalFilterTypeBean> data) {
        super(R.layout.item_approval_filter_status_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFilterTypeBean item) {

        helper.setText(R.id.tv_tag_name, item.getName());

        // The same layout serves as both the selection indicator and the click target.
        RelativeLayout rl_approval_status = helper.getView(R.id.rl_approval_status);
        rl_approval_status.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.rl_approval_status);
        rl_approval_status.setSelected(item.isSelected());

    }
}
