/*
 * Lists signatories with name and mobile on one line and an icon chosen by main type, routing
 * delete-icon and row taps through the base adapter's child-click listener. It implements
 * ItemTouchHelperAdapter, but both move and dismiss callbacks leave the list untouched, so a drag
 * or swipe does not reorder or remove data here.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.helper.ItemTouchHelperAdapter;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

public class SignatoryListAdapter extends BaseQuickAdapter<MainPartViewBean, BaseViewHolder> implements ItemTouchHelperAdapter{

    public SignatoryListAdapter(List<MainPartViewBean> data) {
        super(R.layout.item_signatory_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPartViewBean item) {

        helper.setText(R.id.tv_name, item.getName()+" "+item.getMobile());

        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.ll_layout);

        RoundRecImageView iv_icon = helper.getView(R.id.iv_icon);
        // Main type 0 gets the first icon; any other value gets the second.
        if (item.getMainType() == 0) {
            iv_icon.setImageResource(R.mipmap.circle_blue_add_icon);

        } else {
            iv_icon.setImageResource(R.mipmap.pdf_icon);
        }
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemDismiss(int position) {
    }
}
