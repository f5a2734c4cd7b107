/*
 * Lists seal cabinet entries with seal type, signet name, cell position and number, and a status.
 * The status switches the apply button's text and background and the status text's colour. Each
 * field is written only when the objects it comes from are present. Taps on the apply button are
 * reported as child clicks for the host to handle.
 */
package com.sellevo.signedblock.adapter.physical_seal_apply_for;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.CabinetList;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

public class SealCabinetListAdapter extends BaseQuickAdapter<CabinetList, BaseViewHolder> {
    public SealCabinetListAdapter(List<CabinetList> datas) {
        super(R.layout.item_seal_cabinet_list, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CabinetList item) {
        if(!CommonUtils.isEmpty(item.getSignetInfo())) {
            if(!CommonUtils.isEmpty(item.getESealInfo())) {
                helper.setText(R.id.tv_seal_type, DataUtil.getCabinetSealType(item.getESealInfo().getType()));
            }
            helper.setText(R.id.tv_signet_name, item.getSignetInfo().getSignetName());
        }
        if(!CommonUtils.isEmpty(item.getSignetInfo()) && !CommonUtils.isEmpty(item.getSignetInfo().getCellInfo())) {
            // Concatenating with an empty string makes the cell id a String, so the text overload
            // of setText is called.
            helper.setText(R.id.tv_position, "" + item.getSignetInfo().getCellInfo().getCellId());
            helper.setText(R.id.tv_number, item.getSignetInfo().getCellInfo().getSignetId());
        }
        TextView tvApplyType = helper.getView(R.id.tv_apply_type);
        if(!CommonUtils.isEmpty(item.getSignetInfo())) {
            // status 0: the seal has been taken out of the cabinet
            if (Integer.valueOf(item.getSignetInfo().getStatus()) == 0) {
                tvApplyType.setText("请等待归还");
                tvApplyType.setBackground(mContext.getDrawable(R.drawable.shape_color_dark_4dp));
                helper.setText(R.id.tv_status, "已取出");
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.color_999999));
            } else {
                tvApplyType.setText("立即申请");
                helper.setText(R.id.tv_status, "已存入");
                tvApplyType.setBackground(mContext.getDrawable(R.drawable.shape_theme_color_4dp));
                helper.setTextColor(R.id.tv_status, mContext.getColor(R.color.colorGreen));
            }
        }
        // Registered for every row, whatever its status, so the click handler has to check the
        // seal's status itself.
        helper.addOnClickListener(R.id.tv_apply_type);
    }
}
