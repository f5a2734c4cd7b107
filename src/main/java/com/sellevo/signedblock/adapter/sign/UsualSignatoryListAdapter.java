/*
 * Shows each usual signatory as one line of real name and mobile in the item_add_personal_signer
 * layout. It registers the delete icon and the row layout as child-click targets, so the host
 * tells the two actions apart by view id.
 */
package com.sellevo.signedblock.adapter.sign;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;

import java.util.List;

/**
 * 添加常用签约人列表
 */
public class UsualSignatoryListAdapter extends BaseQuickAdapter<UsualSignatoryListBean,BaseViewHolder> {

    public UsualSignatoryListAdapter(List<UsualSignatoryListBean> list) {
        super(R.layout.item_add_personal_signer, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsualSignatoryListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // Name and mobile are joined with two spaces into a single TextView.
        tv_name.setText(item.getRealName() + "  " + item.getUserMobile());
        // Both ids go to the adapter's child-click listener. Deleting and opening a row are told
        // apart only by the clicked view's id.
        helper.addOnClickListener(R.id.img_delete);
        helper.addOnClickListener(R.id.ll_layout);
    }
}
