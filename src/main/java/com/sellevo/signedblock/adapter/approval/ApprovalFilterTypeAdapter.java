/*
 * Binds approval type filter options to tag cells showing the option name, with the cell's
 * selected state taken from the item's selected flag. Taps on the cell are reported through the
 * base adapter's child-click listener, leaving selection changes to the host.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.approval.ApprovalFilterTypeBean;

import java.util.List;

public class ApprovalFilterTypeAdapter extends BaseQuickAdapter<ApprovalFilterTypeBean, BaseViewHolder> {

    public ApprovalFilterTypeAdapter(List<ApprovalFilterTypeBean> data) {
        super(R.layout.item_approval_filter_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFilterTypeBean item) {

        helper.setText(R.id.tv_tag_name, item.getName());

        // One layout acts as both the selected-state indicator and the tap target.
        RelativeLayout item_check = helper.getView(R.id.item_check);
        item_check.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.item_check);
        item_check.setSelected(item.isSelected());

    }
}
