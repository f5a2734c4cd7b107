/*
 * Lists the user's bank cards for a dialog, each row showing the bank logo, the bank name with the
 * card's last four digits, and the account type. The delete icon is registered as a child click,
 * so the host receives the tap with the row position. A separate onDeleteListener can be stored
 * through its setter.
 */
package com.sellevo.signedblock.adapter.asset;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.asset.BankCardResult;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class BankDialogAdapter extends BaseQuickAdapter<BankCardResult, BaseViewHolder> {

    public BankDialogAdapter(List<BankCardResult> data) {
        super(R.layout.item_bank_dialog, data);
    }

    /**
     * Stored by setonDeleteListener; the listener receives a card together with its position.
     */
    private onDeleteListener onDeleteListener;
    public void setonDeleteListener(BankDialogAdapter.onDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }
    public interface onDeleteListener{
        void onClick(BankCardResult bankCard, int pos);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardResult item) {
        ImageView itemImg = helper.getView(R.id.item_bank_iv_icon);
        TextView accountTypeTv = helper.getView(R.id.tv_account_type);

        Glide.with(mContext)
                .load(YqlUtils.getRealUrl(item.getBankImage()))
                .into(itemImg);

        // A bank name "Bank" with card number "6222001234" shows as "Bank(1234)".
        helper.setText(R.id.item_bank_tv_name, (new StringBuffer())
                .append(item.getBankName())
                .append("(")
                .append(getSuffixCard(item.getBankCardNo()))
                .append(")")
                .toString());

        accountTypeTv.setText(item.getAccountTypeText());

        // Delete taps go to the adapter's item-child click listener, so the host decides how a
        // card is removed.
        helper.addOnClickListener(R.id.img_delete);
    }

    /**
     * Keeps only the last four characters when the number is longer than four; a shorter number or
     * null is returned unchanged, so "6222001234" becomes "1234" while "123" stays "123".
     */
    private String getSuffixCard(String bankCard) {
        return bankCard != null && bankCard.length() > 4 ? bankCard.substring(bankCard.length() - 4) : bankCard;
    }

}
