/*
 * Lists physical seals to apply for. Each row shows the seal type text, a status label that
 * DataUtil.getSealType maps from getType(), the seal name and the manager's real name. Only
 * tv_apply_seal is registered as a child click target, so the host's item-child listener reacts to
 * the apply button.
 */
package com.sellevo.signedblock.adapter.seal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

/**
 * @Description: 选择管理员和印章.
 */
public class SelPhysicalSealListAdapter extends BaseQuickAdapter<SignOrSealListBean, BaseViewHolder> {


    public SelPhysicalSealListAdapter(List<SignOrSealListBean> data) {
        super(R.layout.item_sel_physical_seal_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SignOrSealListBean item) {
        helper.setText(R.id.tv_seal_type, item.getSealTypeText());//印章类型
        helper.setText(R.id.tv_seal_status, DataUtil.getSealType(item.getType()));

        helper.setText(R.id.tv_seal_name, item.getSealName());//印章名称
        helper.setText(R.id.tv_manager_name, item.getMgrRealName());//印章管理员

        helper.addOnClickListener(R.id.tv_apply_seal);

    }

}
