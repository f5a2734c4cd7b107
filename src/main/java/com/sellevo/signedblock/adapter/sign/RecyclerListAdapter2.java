/*
 * Shows signing parties as rows: an individual with name and mobile, or an enterprise with its
 * name plus the contact's name and mobile. Taps on the delete icon and on the row are reported as
 * child clicks through the base adapter. A long press on the row asks the drag listener to start
 * dragging that row.
 */
package com.sellevo.signedblock.adapter.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.helper.drag.IDragListener;

import java.util.List;

public class RecyclerListAdapter2 extends BaseQuickAdapter<MainPartViewBean, BaseViewHolder> {

    /**
     * This receives drag starts from long presses, and while it is null a long press starts no
     * drag.
     */
    private IDragListener listener;

    public RecyclerListAdapter2(List<MainPartViewBean> list) {
        super(R.layout.item_delete_position, list);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MainPartViewBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhoneNum = helper.getView(R.id.tv_phonenumber_or_email);
        ImageView imgIcon = helper.getView(R.id.img_identify_icon);
        LinearLayout linearLayout = helper.getView(R.id.ll_layout);

        // Only mainType 0 is shown as a person; any other value is shown as an enterprise.
        if (item.getMainType() == 0) {//个人
            imgIcon.setImageResource(R.mipmap.css_icon);
            tvName.setText(item.getName());
            tvPhoneNum.setText(item.getMobile());

        } else {
            tvName.setText(item.getEnterpriseName());
            imgIcon.setImageResource(R.mipmap.signatory_company_icon);
            // The contact's name and mobile are joined with two spaces on one line.
            tvPhoneNum.setText(item.getName() + "  " + item.getMobile());
        }


        helper.addOnClickListener(R.id.img_delete);
        helper.addOnClickListener(R.id.ll_layout);
        linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.startDrag(helper);
                }
                // Returning true consumes the long press even without a listener, so no row click
                // follows it.
                return true;
            }
        });
    }
}
