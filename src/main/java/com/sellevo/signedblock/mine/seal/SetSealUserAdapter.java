/*
 * Shows a list of SetUserBean items in rows built from the given layout, filling one text view in
 * each row with the item's user name.
 */
package com.sellevo.signedblock.mine.seal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SetUserBean;

import java.util.List;

/**
 * 印章使用人列表
 */
public class SetSealUserAdapter extends BaseQuickAdapter<SetUserBean, BaseViewHolder> {

    public SetSealUserAdapter(int layoutResId, List<SetUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetUserBean item) {
        helper.setText(R.id.item_set_seal_user_tv_name, item.getUserName());
    }
}
