/*
 * Lists seal bucket entries, showing each ChooseSealListBean's seal name and, in the
 * tv_seal_position view, its seal type text. Taps on item_shadow_layout are delivered to the
 * host's item-child click listener.
 */
package com.sellevo.signedblock.adapter.seal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ChooseSealListBean;

import java.util.List;

/**
 * @Description: 印章桶列表
 */
public class YuxinxiangSealBucketListAdapter extends BaseQuickAdapter<ChooseSealListBean, BaseViewHolder> {


    public YuxinxiangSealBucketListAdapter(List<ChooseSealListBean> data) {
        super(R.layout.item_yuxinxiang_seal_bucket_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseSealListBean item) {
        helper.setText(R.id.tv_seal_name, item.getSealName());
        helper.setText(R.id.tv_seal_position, item.getSealTypeText());
        helper.addOnClickListener(R.id.item_shadow_layout);
    }

}
