/*
 * Shows selectable roles with a single check mark, placed at the data index stored by
 * setDefaultSelectedItem rather than by any flag on the beans. Taps on each row's layout reach the
 * child click listener, where the caller can pass the new index back.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.FlowRoleBean;

import java.util.List;

/**
 * 审批层级可选的角色列表（单选）：勾选状态只看 {@link #setDefaultSelectedItem(int)} 记下的位置，
 * 因为上一次选中的条目不会清掉自己的 isSelected。
 */
public class FlowRoleAdapter extends BaseQuickAdapter<FlowRoleBean, BaseViewHolder> {
    /** 当前选中的数据位置，-1 表示未选 */
    private int mSelectedPosition = -1;

    public FlowRoleAdapter(List<FlowRoleBean> data) {
        super(R.layout.item_flow_role, data);
    }

    /**
     * 记下选中的数据位置并刷新列表
     */
    public void setDefaultSelectedItem(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowRoleBean item) {
        // Header rows are subtracted so the adapter position becomes a data index: with one
        // header, adapter position 3 is data index 2.
        boolean selected = helper.getAdapterPosition() - getHeaderLayoutCount() == mSelectedPosition;
        helper.setText(R.id.item_flow_role_tv_name, item.roleName)
                .setImageResource(R.id.item_flow_role_iv_select, selected ? R.mipmap.check : R.mipmap.un_check)
                .addOnClickListener(R.id.cl_layout);
    }
}
