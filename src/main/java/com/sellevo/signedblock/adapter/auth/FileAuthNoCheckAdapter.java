/*
 * Fills each row of a contract list from a ContractListBean: the name, sender and signer texts, a
 * status icon and status color picked from the numeric contract status, and a preview click
 * handler. BaseQuickAdapter calls convert once for each row it binds, and rows are reused. So
 * every view this method changes is set again on each bind, whatever the item's status, and
 * nothing from an earlier item stays on a reused row. The two shorter constructors chain into the
 * three-argument one.
 */
package com.sellevo.signedblock.adapter.auth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.lauguage.MultiLanguageUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.List;

public class FileAuthNoCheckAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    private String TAG = "ContractAdapter";

    private boolean isCheckMode;

    public FileAuthNoCheckAdapter(int layoutResId, List<ContractListBean> data, boolean isCheckMode) {
        super(layoutResId, data);
        this.isCheckMode = isCheckMode;
    }

    /**
     * Uses the item_file_auth_list_no_check row layout and, through the two-argument constructor,
     * check mode false.
     */
    public FileAuthNoCheckAdapter(List<ContractListBean> data) {
        this(R.layout.item_file_auth_list_no_check, data);
    }

    public FileAuthNoCheckAdapter(int layoutResId, List<ContractListBean> data) {
        this(layoutResId, data,false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractListBean item) {
        helper.setText(R.id.item_contract_tv_name, item.getContractName());//标题
        helper.setText(R.id.item_contract_tv_initiator_value, item.getSendName());//发起者
        helper.setText(R.id.item_contract_tv_signtory_value, item.getSignName());//签署人
        // The signer key and value are set to VISIBLE on every bind, so a reused row view never
        // keeps a visibility left over from its earlier item.
        View textSKey = helper.getView(R.id.item_contract_tv_signtory_key);
        View textSValue = helper.getView(R.id.item_contract_tv_signtory_value);
        textSKey.setVisibility(View.VISIBLE);
        textSValue.setVisibility(View.VISIBLE);
        // Each status code sets exactly one icon and one color for the status label. For example,
        // status 3 gives rejected_icon with c_ff524c. Codes 14 and 16 share wait_process and
        // c_ffa633. Any code the cases don't list goes to default.
        switch (item.getContractStatus()) {
            case 0://待签署
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.signing_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 1://签署完成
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
            case 5://已到期
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.expired_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_b1b2b3));
                break;
            case 6://等我签署
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_me_sign_icon);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ffc00a));
                break;
            case 7://等待审批
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_approve);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7577bf));
                break;
            case 8://审批通过
                // Language type 1 picks the _en variant of the pass icon; any other language type
                // keeps the default icon.
                if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_pass_en);
                } else {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_pass);
                }
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7c7ffe));
                break;
            case 9://审批拒绝
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_refuse);
                // Same language rule as the pass case: type 1 shows approve_refuse_en, and any
                // other type ends with approve_refuse.
                if (MultiLanguageUtil.getInstance().getLanguageType() == 1) {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_refuse_en);
                } else {
                    helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.approve_refuse);
                }
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_b7b9ff));
                break;
            case 10://等我审阅
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_me_read);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 11://已审阅
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.have_read);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 12://签发完成
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.sign_issue_complete);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ff940a));
                break;
            case 13://等待他人审批
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.for_others_approval);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7577bf));
                break;
            case 14://待处理or自己拒绝继续
            case 16://已拒绝or拒绝继续
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.wait_process);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_ffa633));
                break;
            case 15://自己拒绝or同意继续
                helper.setImageResource(R.id.item_contract_iv_status_icon, R.mipmap.processed);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_35bf80));
                break;
            // A null bitmap clears the icon a reused row showed for its earlier item, and the
            // label falls back to the same gray used for status 2.
            default:
                helper.setImageBitmap(R.id.item_contract_iv_status_icon, null);
                helper.setTextColor(R.id.item_contract_tv_status, mContext.getResources().getColor(R.color.c_7e7f80));
                break;
        }
        // The label shows the raw status number, so status 7 gives the text "7" in the color
        // chosen above. Appending "" makes the value a String, so the CharSequence overload of
        // setText is called and not the int overload that takes a string resource id.
        helper.setText(R.id.item_contract_tv_status, item.getContractStatus() + "");//状态

        // A new listener replaces the old one on each bind, so a click always opens the PDF
        // browser for the item now bound to this row and not for an earlier one.
        helper.getView(R.id.item_preview_the_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YqlIntentUtils.startBrowsePdfActivity(mContext,item);
            }
        });
    }

}
