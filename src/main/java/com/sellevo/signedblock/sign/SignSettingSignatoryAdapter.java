/*
 * Lists signatories by name and mobile number. The type given at construction decides for every
 * row whether the delete icon is shown.
 */
package com.sellevo.signedblock.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;

import java.util.List;

/**
 * 签约方列表：名称、手机号，可删除
 */
public class SignSettingSignatoryAdapter extends BaseQuickAdapter<MainPartViewBean, BaseViewHolder> {
    /** 0 可编辑（显示删除），其他只读 */
    private int mType;

    public SignSettingSignatoryAdapter(List<MainPartViewBean> data) {
        super(R.layout.item_sign_setting_signatory, data);
        // The default type is 1, so rows built with this constructor hide the delete icon.
        this.mType = 1;
    }

    public SignSettingSignatoryAdapter(int layoutResId, List<MainPartViewBean> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPartViewBean item) {
        // setGone shows the delete icon only when mType is 0. The icon's click is registered as a
        // child click, so the hosting screen handles removal through the adapter's item-child
        // listener.
        helper.setText(R.id.item_signatory_tv_name, item.getName())
                .setText(R.id.item_signatory_tv_mobile, item.getMobile())
                .setGone(R.id.item_signatory_iv_delete, mType == 0)
                .addOnClickListener(R.id.item_signatory_iv_delete);
    }
}
