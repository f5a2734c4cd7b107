/*
 * Binds each signatory bean to one row of item_signatory_list: the name line, a type badge and a
 * right-hand icon. It also registers the clear button so taps on it reach whatever item-child
 * click listener the owner sets on the adapter.
 */
package com.sellevo.signedblock.adapter.sign_contract;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

/**
 * <des>设置-签署方-列表
 */
public class SignatoryListAdapter extends BaseQuickAdapter<MainPartViewBean, BaseViewHolder> {

    public SignatoryListAdapter(List<MainPartViewBean> stringList) {
        super(R.layout.item_signatory_list, stringList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPartViewBean bean) {
        TextView tvName = helper.getView(R.id.tv_setting_signatory_name);
        // When a docking persona name exists it is appended in parentheses, e.g. name "A" and
        // persona "B" show as "A(B)"; otherwise only the name is shown.
        if (! CommonUtils.isEmpty(bean.getDockingPersonaName())) {
            helper.setText(R.id.tv_setting_signatory_name, bean.getName() + "(" + bean.getDockingPersonaName() + ")");
        }
        else {
            helper.setText(R.id.tv_setting_signatory_name, bean.getName());
        }
        int type = bean.getType();
        TextView tvType = helper.getView(R.id.tv_setting_signatory_type);
        // Type 1 gets the the_personage label with c_199efe text and the blue rounded border;
        // every other value falls to the qi label and its c_7190D4 styling.
        if (type == 1) {
            tvType.setText(R.string.the_personage);
            tvType.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            tvType.setBackgroundResource(R.drawable.stroke_line_blue_round_30dp);

        }
        else {
            tvType.setText(R.string.qi);
            tvType.setTextColor(mContext.getResources().getColor(R.color.c_7190D4));
            tvType.setBackgroundResource(R.drawable.stroke_line_c_7190d4_round_30dp);
        }
        // signingUserType 1 adds the sign_setting_wx icon on the right of the name; other values
        // set shape_white instead, which also replaces any icon left on a recycled row.
        if(bean.getSigningUserType() == 1){
            setViewDrawableRight(tvName, R.mipmap.sign_setting_wx);
        }else {
            setViewDrawableRight(tvName, R.drawable.shape_white);
        }
        helper.addOnClickListener(R.id.iv_setting_signatory_clear);
    }

    /**
     * 根据图片资源id设置TextView右边图标
     *
     */
    private void setViewDrawableRight(TextView tv, int drawId) {
        Drawable drawable = mContext.getResources().getDrawable(drawId);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

}
