/*
 * Binds contracts into list rows showing name, sender and signer, a preview link that opens the
 * PDF viewer for the item, and a status icon and text colour chosen from the numeric contract
 * status. The layout id is passed in, so any layout used must contain every view id looked up
 * here. In check mode the row's select icon follows item.isSelected; outside check mode that view
 * is never touched. For statuses 8 and 9 the icon also depends on the app language.
 */
package com.sellevo.signedblock.adapter.auth;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.lauguage.MultiLanguageUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.List;

public class FileAuthAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {
    private boolean isCheckMode;
    private String TAG = "ContractAdapter";

    public FileAuthAdapter(int layoutResId, List<ContractListBean> data, boolean isCheckMode) {
        super(layoutResId, data);
        this.isCheckMode = isCheckMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContractListBean item) {
        helper.setText(R.id.item_contract_tv_name, item.getContractName());
        helper.setText(R.id.item_contract_tv_initiator_value, item.getSendName());
        helper.setText(R.id.item_contract_tv_signtory_value, item.getSignName());
        // Forced visible on every bind so that a recycled row always shows the signer key and
        // value.
        View item_contract_tv_signtory_key = helper.getView(R.id.item_contract_tv_signtory_key);
        View item_contract_tv_signtory_value = helper.getView(R.id.item_contract_tv_signtory_value);
        item_contract_tv_signtory_key.setVisibility(View.VISIBLE);
        item_contract_tv_signtory_value.setVisibility(View.VISIBLE);
        // A new listener is set on each bind, so the preview always opens the item currently bound
        // to this row.
        helper.getView(R.id.item_preview_the_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YqlIntentUtils.startBrowsePdfActivity(mContext, item);
            }
        });

        // Each case sets both the icon and the status text colour, so a recycled row never keeps
        // the look of its previous status.
        switch (item.getContractStatus()) {
            case 0://待本人签
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.signing_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 1://已完成
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.signed_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_35bf80));
                break;
            case 2://已撤回
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.withdrawn);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7e7f80));
                break;
            case 3://已拒绝
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.rejected_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff524c));
                break;
            case 4://草稿
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.draft_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_199efe));
                break;
            case 5://已过期
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.expired_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_b1b2b3));
                break;
            case 6://待我签
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_me_sign_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ffc00a));
                break;
            case 7://待审批
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_approve);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7577bf));
                break;
            case 8://已审批
                // Language type 1 picks the _en icon; any other type gets the default one.
                if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_pass_en);
                } else {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_pass);
                }
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7c7ffe));
                break;
            case 9://审批拒绝
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_refuse);
                // This replaces the icon set just above with the language-specific one, so only
                // this choice is shown.
                if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_refuse_en);
                } else {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_refuse);
                }
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_b7b9ff));
                break;
            case 10://待我签收
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_me_read);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 11://已签收
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.have_read);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 12://签发完成
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.sign_issue_complete);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 13://待他人审批
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.for_others_approval);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7577bf));
                break;
            // 14 has no body and falls through, so statuses 14 and 16 both show wait_process in
            // c_ffa633.
            case 14:
            case 16://待处理
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_process);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ffa633));
                break;
            case 15://已处理
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.processed);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_35bf80));
                break;

            default:
                // Unknown codes clear the icon by setting a null bitmap and use grey text.
                helper.setImageBitmap(R.id.item_contract_iv_status_icon, null);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7e7f80));
                break;
        }
        // The status text is the numeric code itself, so status 7 shows "7". It is set after the
        // switch, which only styles it.
        helper.setText(R.id.item_contract_tv_status, item.getContractStatus() + "");
        // The select icon is looked up only in check mode, so layouts used without check mode need
        // not contain that view.
        if (isCheckMode) {
            ImageView imageView = helper.getView(R.id.item_contract_select_iv_select);
            imageView.setSelected(item.isSelected);
        }

    }
}
