/*
 * Lists enterprises by name with a check mark on those whose isSelected flag is set; the adapter
 * only reflects that flag, so selecting means changing the beans and refreshing the list.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.List;

/**
 * 所属企业列表，选中的企业显示勾选
 */
public class TheirEnterepriseListAdapter extends BaseQuickAdapter<SignMainBean, BaseViewHolder> {

    public TheirEnterepriseListAdapter(List<SignMainBean> data) {
        super(R.layout.item_their_enterprise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignMainBean item) {
        // setVisible hides an unselected mark while keeping its space, so names stay aligned.
        helper.setText(R.id.item_their_enterprise_tv_name, item.getName())
                .setVisible(R.id.item_their_enterprise_iv_check, item.isSelected);
    }
}
