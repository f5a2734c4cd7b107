/*
 * Lists approval flows by name with a check icon taken from each bean's isSelect. Single choice is
 * kept in the beans, not in the adapter, and setList refills the held list in place.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;

import java.util.List;

/**
 * 指定审批流程列表，单选
 */
public class AssignFlowAdapter extends BaseQuickAdapter<ApprovalFlowBean, BaseViewHolder> {

    public AssignFlowAdapter(List<ApprovalFlowBean> data) {
        super(R.layout.item_assign_flow, data);
    }

    /**
     * 用给定列表替换当前数据（保持适配器持有的列表对象不变）；传入的就是当前列表时只刷新
     */
    public void setList(List<ApprovalFlowBean> list) {
        List<ApprovalFlowBean> data = getData();
        // The held list must not be cleared when it is also the argument, because clearing first
        // would empty the source before addAll; a null list leaves the data empty.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalFlowBean item) {
        helper.setText(R.id.item_assign_flow_tv_name, item.getFlowName())
                .setImageResource(R.id.item_assign_flow_iv_select, item.isSelect() ? R.mipmap.check : R.mipmap.un_check);
    }
}
