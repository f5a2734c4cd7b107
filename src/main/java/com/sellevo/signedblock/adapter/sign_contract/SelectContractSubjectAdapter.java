/*
 * Binds each SignMainBean to a row with its name and a check or un_check image, chosen from its
 * public isSelected flag.
 */
package com.sellevo.signedblock.adapter.sign_contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.List;

/**
 * 选择签约主体（个人或所属企业），单选
 */
public class SelectContractSubjectAdapter extends BaseQuickAdapter<SignMainBean, BaseViewHolder> {

    public SelectContractSubjectAdapter(List<SignMainBean> data) {
        super(R.layout.item_select_contract_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignMainBean item) {
        // Only isSelected is drawn here; keeping one selection at a time and refreshing the rows
        // is left to the code that changes the flags.
        helper.setText(R.id.item_select_subject_tv_name, item.getName())
                .setImageResource(R.id.item_select_subject_iv_check, item.isSelected ? R.mipmap.check : R.mipmap.un_check);
    }
}
