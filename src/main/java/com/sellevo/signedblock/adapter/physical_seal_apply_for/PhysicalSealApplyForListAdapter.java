/*
 * Binds seal-application list rows: file name, seal name, send date, and a status label whose text
 * and colour depend on the approval status. For rows with a seal cabinet type, statuses 6 and 7
 * replace the server's status text with fixed labels. Taps on the row's parent layout are reported
 * as child clicks, handled by whoever registers the adapter's child-click listener.
 */
package com.sellevo.signedblock.adapter.physical_seal_apply_for;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.physical_seal_apply_for.PhysicalSealMainListResult;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class PhysicalSealApplyForListAdapter extends BaseQuickAdapter<PhysicalSealMainListResult, BaseViewHolder> {
    public PhysicalSealApplyForListAdapter(List<PhysicalSealMainListResult> datas) {
        super(R.layout.item_physical_seal_apply_for_list, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PhysicalSealMainListResult item) {
        helper.setText(R.id.tv_title, item.getFileName());
        helper.setText(R.id.tv_seal_name, item.getSealName());
        helper.setText(R.id.tv_send_time, item.getSendDate());
        helper.addOnClickListener(R.id.ll_parent_layout);
        String status = item.getApprovalStatusText();

        // Example: with the cabinet type set, status 7 and seal status "1" give the third label,
        // while status 7 with a null or any other seal status keeps the second.
        if (!CommonUtils.isEmpty(item.getSealCabinetType())) {
            if(item.getApprovalStatus() == 6) {
                status = "领取印章";
            } else if(item.getApprovalStatus() == 7) {
                status = "印章待归还";
                if( item.getSealStatus() != null && item.getSealStatus().equals("1")) {
                    status = "文件上传";
                }
            }
        }
        helper.setText(R.id.tv_status, status);

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Statuses outside 0 to 7 set no colour, so the label keeps whatever colour it had before.
        if (item.getApprovalStatus() == 0 || item.getApprovalStatus() == 5) {
            tvStatus.setTextColor(mContext.getColor(R.color.theme_color));
        } else if (item.getApprovalStatus() == 1 || item.getApprovalStatus() == 6 || item.getApprovalStatus() == 7) {
            tvStatus.setTextColor(mContext.getColor(R.color.c_f49f31));
        } else if (item.getApprovalStatus() == 2) {
            tvStatus.setTextColor(mContext.getColor(R.color.c_FD524B));
        } else if (item.getApprovalStatus() == 3) {
            tvStatus.setTextColor(mContext.getColor(R.color.c_35bf80));
        } else if (item.getApprovalStatus() == 4) {
            tvStatus.setTextColor(mContext.getColor(R.color.c_7577bf));
        }
    }
}
