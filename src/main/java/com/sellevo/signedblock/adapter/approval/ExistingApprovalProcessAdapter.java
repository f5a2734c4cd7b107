/*
 * Binds saved approval process entries to selectable rows: the select image mirrors the item's
 * selected flag, taps on the row go through the base adapter's child-click listener, and a divider
 * appears under every row except the last.
 */
package com.sellevo.signedblock.adapter.approval;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.List;

public class ExistingApprovalProcessAdapter extends BaseQuickAdapter<PhotoShowListBean, BaseViewHolder> {

    private String TAG = "ExistingApprovalProcessAdapter";

    public ExistingApprovalProcessAdapter(List<PhotoShowListBean> data) {
        super(R.layout.item_existing_approval_process_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoShowListBean item) {

        // Selection is shown only through this image's selected state, so the host must update the
        // flag and rebind for a tap to show.
        ImageView img_select = helper.getView(R.id.img_select);

        img_select.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.ll_layout);

        img_select.setSelected(item.isSelected());

        // The divider is hidden only for the last data index, e.g. with 3 items at adapter
        // position 2, so the list does not end with a line.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }

    }
}
