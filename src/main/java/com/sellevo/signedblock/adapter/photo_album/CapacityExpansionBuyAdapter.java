/*
 * Binds each PhotoShowListBean to a capacity-expansion row, and only in check mode does it touch
 * the row at all. In that mode the row's check view shows the bean's selected flag, and taps on it
 * go to the BaseQuickAdapter child-click listener. Outside check mode, rows are left as inflated.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.List;

/**
 *@Explain 扩容时的照片列表
 */
public class CapacityExpansionBuyAdapter extends BaseQuickAdapter<PhotoShowListBean, BaseViewHolder> {
    private String TAG = "CapacityExpansionBuyAdapter";
    /**
     * Set only in the constructor and never changed here, so switching mode means building a new
     * adapter.
     */
    private boolean isCheckMode; //是否为选中模式

    public CapacityExpansionBuyAdapter(List<PhotoShowListBean> data,boolean isCheckMode) {
        super(R.layout.item_capacity_expansion_buy, data);
        this.isCheckMode = isCheckMode;

    }

    /**
     * Runs for every bound row, and recycled rows keep their old view state, so the selected flag
     * is read back from the bean on each bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhotoShowListBean photoShowListBean) {

        //设置选中/未选中状态
        if (isCheckMode) {
            RelativeLayout ivCheck = helper.getView(R.id.item_check);
            ivCheck.setSelected(photoShowListBean.isSelected);
            helper.addOnClickListener(R.id.item_check);
            ivCheck.setSelected(photoShowListBean.isSelected());

        }
    }
}
