/*
 * Binds each SignListBean to a row. It loads the signature image with Glide from the address
 * returned by YqlUtils.getRealUrl, and shows the default marker only when the entry is the
 * default.
 */
package com.sellevo.signedblock.mine.seal;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignListBean;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 个人签名列表，默认签名显示默认标记
 */
public class PersonalSignAdapter extends BaseQuickAdapter<SignListBean, BaseViewHolder> {

    public PersonalSignAdapter(int layoutResId, List<SignListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignListBean item) {
        ImageView ivSign = helper.getView(R.id.sign_details_iv_sign);
        // The load is started with the adapter's context, so Glide ties it to that context.
        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getSignUrl())).into(ivSign);
        helper.setVisible(R.id.sign_details_iv_is_default, item.isDefault());
    }
}
