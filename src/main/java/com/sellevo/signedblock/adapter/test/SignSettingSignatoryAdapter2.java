/*
 * Binds each signatory row of a BaseQuickAdapter list. The name goes into its text view, the type
 * label is styled as person or enterprise, and taps on the clear icon go to the adapter's
 * child-click listener.
 */
package com.sellevo.signedblock.adapter.test;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;

import java.util.List;

/**
 * Description 签署人列表
 */
public class SignSettingSignatoryAdapter2 extends BaseQuickAdapter<MainPartViewBean, BaseViewHolder> {
    public SignSettingSignatoryAdapter2(int layoutResId, @Nullable List<MainPartViewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainPartViewBean item) {
        final String name = item.getName();
        helper.setText(R.id.tv_setting_signatory_name, name);
        final int type = item.getType();
        final TextView typeTv = helper.getView(R.id.tv_setting_signatory_type);
        // Only type 1 counts as a person, and every other value falls into the enterprise styling.
        // Both branches set text, colour and background, so a recycled row is fully overwritten.
        if (type == 1) {
            typeTv.setText(R.string.personage);
            typeTv.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            typeTv.setBackgroundResource(R.drawable.shape_person_flag_bg);
        } else {
            typeTv.setText(R.string.enterprise);
            typeTv.setTextColor(mContext.getResources().getColor(R.color.c_7c7ffe));
            typeTv.setBackgroundResource(R.drawable.shape_company_flag_bg);
        }
        // Registers the clear icon so its clicks reach the listener set through
        // setOnItemChildClickListener, along with the row position.
        helper.addOnClickListener(R.id.iv_setting_signatory_clear);
    }
}
