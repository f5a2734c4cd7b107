/*
 * Lists signing subjects with a name, a type tag and a selection mark. Type 1 gets the personal
 * tag. Type 2 is an enterprise whose tag depends on auth status: 0 shows the unverified tag and 1
 * shows the enterprise tag. Every other combination clears the tag's text and background.
 */
package com.sellevo.signedblock.adapter.sign;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.List;

public class SignMainAdapter extends BaseQuickAdapter<SignMainBean, BaseViewHolder> {


    public SignMainAdapter(int layoutResId, List<SignMainBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SignMainBean item) {
        helper.setText(R.id.tv_sign_main_name, item.getName());
        int type = item.getType();
        TextView textView = helper.getView(R.id.tv_sign_main_type);
        if (type == 1) {
            textView.setText(R.string.personage);
            textView.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            textView.setBackgroundResource(R.drawable.shape_person_flag_bg);
        } else if (type == 2) {
            if (item.getAuthStatus() == 0) {
                textView.setText("未认证");
                textView.setTextColor(mContext.getResources().getColor(R.color.c_763700));
                textView.setBackgroundResource(R.drawable.date_shape);
            } else if (item.getAuthStatus() == 1) {
                textView.setText(R.string.enterprise);
                textView.setTextColor(mContext.getResources().getColor(R.color.c_7c7ffe));
                textView.setBackgroundResource(R.drawable.shape_company_flag_bg);
            } else {
                // Clearing the text and background keeps a recycled row from showing the last tag.
                // The text colour is left unchanged, since no text is shown.
                textView.setText("");
                textView.setBackgroundResource(R.color.transparent);
            }

        } else {
            textView.setText("");
            textView.setBackgroundResource(R.color.transparent);

        }

        // setVisible switches the mark between visible and invisible, so an unselected row keeps
        // the mark's space.
        helper.setVisible(R.id.item_sign_main_iv_selected, item.isSelected);

    }
}
