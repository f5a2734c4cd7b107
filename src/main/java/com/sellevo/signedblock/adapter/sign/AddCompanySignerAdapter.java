/*
 * Lists saved company signers with the company name, the person's real name and the mobile number.
 * Taps on the row layout and on the delete image both go to the child click listener and can be
 * told apart by the clicked view's id.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;

import java.util.List;

/**
 * 常用企业签约方列表
 */
public class AddCompanySignerAdapter extends BaseQuickAdapter<UsualSignatoryListBean, BaseViewHolder> {

    public AddCompanySignerAdapter(List<UsualSignatoryListBean> data) {
        super(R.layout.item_add_company_signer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsualSignatoryListBean item) {
        helper.setText(R.id.item_add_company_signer_tv_company, item.getCompanyName())
                .setText(R.id.item_add_company_signer_tv_name, item.getRealName())
                .setText(R.id.item_add_company_signer_tv_mobile, item.getUserMobile())
                .addOnClickListener(R.id.ll_layout)
                .addOnClickListener(R.id.img_delete);
    }
}
