/*
 * Shows a contract directory as a mixed list of section titles and selectable entries, where each
 * ContractDirShowBean's item type picks the layout. Titles get a top gap everywhere except at the
 * first position. Entries show a count and a display name, with the background and text colours
 * chosen from the selection state and the contract sign type. The type numbers registered in the
 * constructor must match the ones convert dispatches on.
 */
package com.sellevo.signedblock.adapter.contract;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.ContractDirShowBean;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.List;

public class ContractDirAdapter extends BaseMultiItemQuickAdapter<ContractDirShowBean, BaseViewHolder> {

    public ContractDirAdapter(List<ContractDirShowBean> data) {
        super(data);
        // Layouts are registered during construction, so the multi-item base class can inflate a
        // row for types 1 and 2 before any binding happens.
        initLayout();
    }

    // item type 1: title, 2: normal directory entry
    private void initLayout() {
        addItemType(1, R.layout.item_contract_dir_title);
        addItemType(2, R.layout.item_contract_dir);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDirShowBean item) {
        // An item type other than 1 or 2 matches no case and binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                convertTitle(helper, item);
                break;
            case 2:
                convertNormal(helper, item);
                break;
        }
    }

    private void convertTitle(BaseViewHolder helper, ContractDirShowBean item) {
        helper.setText(R.id.item_contract_dir_title_tv, item.getTitleName());

        View rootView = helper.getView(R.id.item_contract_dir_title_cl_root);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // The margin is changed only when the root's params are RecyclerView.LayoutParams, which
        // holds when the title root is itself the row attached to the RecyclerView.
        if (params instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) params);
            // Only the title at position 0 gets no top margin; later titles get 16dp converted to
            // pixels. Setting the margin on every bind also resets a margin left on a recycled
            // view.
            layoutParams.topMargin = helper.getAdapterPosition() > 0 ? DensityUtils.dip2px(16) : 0;
            rootView.setLayoutParams(layoutParams);
        }
    }

    private void convertNormal(BaseViewHolder helper, ContractDirShowBean item) {
        View rootView = helper.getView(R.id.item_contract_dir_cl_root);
        TextView countTv = helper.getView(R.id.item_contract_dir_tv_count);
        TextView nameTv = helper.getView(R.id.item_contract_dir_tv_name);
        // A count of -1 means no count, so the field is left blank instead of showing -1.
        if (item.getCount() == -1) {
            ViewUtils.setText(countTv, "");
        } else {
            ViewUtils.setText(countTv, item.getCount() + "");
        }
        ViewUtils.setText(nameTv, item.convertName(mContext));

        // Selection takes precedence over sign type: a selected entry always gets the highlighted
        // background and light text. Unselected entries with sign type 5 get green text, and all
        // others get dark text.
        if (item.isSelected()) {
            rootView.setBackgroundResource(R.drawable.shape_round_199efe_3dp);
            countTv.setTextColor(mContext.getResources().getColor(R.color.c_f0f1f2));
            nameTv.setTextColor(mContext.getResources().getColor(R.color.c_f0f1f2));
        } else {
            if (item.getContractSignType() == 5) {
                rootView.setBackgroundResource(R.drawable.shape_round_f0f1f2_3dp);
                nameTv.setTextColor(mContext.getColor(R.color.c_35BF80));
                countTv.setTextColor(mContext.getColor(R.color.c_35BF80));
            } else {
                rootView.setBackgroundResource(R.drawable.shape_round_f0f1f2_3dp);
                countTv.setTextColor(mContext.getResources().getColor(R.color.c_162733));
                nameTv.setTextColor(mContext.getResources().getColor(R.color.c_162733));
            }
        }

    }

}
