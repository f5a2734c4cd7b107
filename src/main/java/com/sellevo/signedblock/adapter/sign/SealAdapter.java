/*
 * Shows each seal as an image that Glide loads from the current user's file base URL joined
 * directly to the item's seal path. The row layout comes from the caller.
 */
package com.sellevo.signedblock.adapter.sign;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

public class SealAdapter extends BaseQuickAdapter<SignOrSealListBean, BaseViewHolder> {
    public SealAdapter(int layoutResId, List<SignOrSealListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignOrSealListBean item) {

        ImageView imageView=helper.getView(R.id.iv_seal);
        // Read on every bind, so a user must be set while the list is shown. The base and the path
        // are concatenated with no separator added between them.
        String url= UserManager.getInstance().getUser().getFileUrl();
        Glide.with(mContext).load(url+item.getEsealUrl()).into(imageView);

    }
}
