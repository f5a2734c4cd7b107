/*
 * Lists supported banks, each row showing the bank's logo loaded with Glide and the bank's name as
 * text.
 */
package com.sellevo.signedblock.adapter.asset;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.asset.SupportBankResult;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<SupportBankResult, BaseViewHolder> {

    public BankAdapter(List<SupportBankResult> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportBankResult item) {
        ImageView itemImg = helper.getView(R.id.item_bank_iv_icon);

        // The image path is passed through YqlUtils.getRealUrl before loading; mContext is the
        // adapter context supplied by the base class.
        Glide.with(mContext)
                .load(YqlUtils.getRealUrl(item.getBankImage()))
                .into(itemImg);

        helper.setText(R.id.item_bank_tv_name, item.getBankName());
    }
}
