/*
 * Renders each PersonnelManageList entry as a row with a title, a check mark, a down arrow and a
 * status button. The button's visibility, text and colors depend on both the item's status code
 * and the row's adapter position. Positions 1 and 2, the second and third rows, are handled apart
 * from all others. Taps on the button go to the adapter's child-click listener.
 */
package com.sellevo.signedblock.adapter.personnel_manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.PersonnelManageList;

import java.util.List;

public class PersonnelManageAdapter extends BaseQuickAdapter<PersonnelManageList, BaseViewHolder> {
    public PersonnelManageAdapter(List<PersonnelManageList> data) {
        super(R.layout.item_personnel_manage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonnelManageList item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Registers the status button as a child click target, so taps reach the item-child click
        // listener and not the row click.
        helper.addOnClickListener(R.id.tv_status_content);
        TextView tvStatusContent = helper.getView(R.id.tv_status_content);
        ImageView imageView = helper.getView(R.id.img_check_green);
        imageView.setVisibility(item.isViewIsVisible() ? View.VISIBLE : View.GONE);
        // Passing false to setGone hides the arrow on the last row, for example position 4 of 5;
        // every other row shows it.
        if (helper.getAdapterPosition() == (getData().size() - 1)) {
            helper.setGone(R.id.img_arrow_down, false);
        } else {
            helper.setGone(R.id.img_arrow_down, true);
        }

        // Statuses 0, 1 and 2 show the button only at position 1, and statuses 3, 4 and 5 show it
        // at positions 1 and 2; for any other status these blocks leave its visibility unchanged.
        if (item.getStatus() == 0 || item.getStatus() == 1) {
            if (helper.getAdapterPosition() == 1) {
                helper.setGone(R.id.tv_status_content, true);
            } else {
                helper.setGone(R.id.tv_status_content, false);
            }
        }

        if (item.getStatus() == 2) {
            if (helper.getAdapterPosition() == 1) {
                helper.setGone(R.id.tv_status_content, true);
            } else {
                helper.setGone(R.id.tv_status_content, false);
            }
        } else if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) {
            if (helper.getAdapterPosition() != 1 && helper.getAdapterPosition() != 2) {
                helper.setGone(R.id.tv_status_content, false);
            } else {
                helper.setGone(R.id.tv_status_content, true);
            }
        }

        // Status 1 gets a green button with white text reading "click to sign".
        if (item.getStatus() == 1) {
            tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_35BF80));
            tvStatusContent.setTextColor(mContext.getColor(R.color.white));
            tvStatusContent.setText("点击签署");
        } else if (item.getStatus() == 2) {
            tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_999999));
            tvStatusContent.setTextColor(mContext.getColor(R.color.white));
            tvStatusContent.setText("已签署");
        } else if (item.getStatus() == 3 && helper.getAdapterPosition() == 2) {
            tvStatusContent.setBackgroundColor(mContext.getColor(R.color.white));
            tvStatusContent.setTextColor(mContext.getColor(R.color.c_f49f31));
            tvStatusContent.setText("未收到");
        } else if (item.getStatus() == 4) {
            // Green is set first and then overwritten with grey at position 1, so the order of
            // these calls decides the final color; position 1 reads "signed", and any other
            // position reads "click to sign".
            tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_35BF80));
            tvStatusContent.setTextColor(mContext.getColor(R.color.white));
            if (helper.getAdapterPosition() == 1) {
                tvStatusContent.setText("已签署");
                tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_999999));
            } else {
                tvStatusContent.setText("点击签署");
            }
        } else if (item.getStatus() == 5) {
            // Positions 1 and 2 both read "signed" on grey; at other positions the visibility
            // block above has already hidden the button, so no text is set.
            tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_35BF80));
            tvStatusContent.setTextColor(mContext.getColor(R.color.white));
            if (helper.getAdapterPosition() == 1) {
                tvStatusContent.setText("已签署");
                tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_999999));
            } else if (helper.getAdapterPosition() == 2) {
                tvStatusContent.setText("已签署");
                tvStatusContent.setBackgroundColor(mContext.getColor(R.color.c_999999));
            }
        } else {
            // Status 0, every status outside 1 to 5, and status 3 away from position 2 end here,
            // shown as "not received" in orange on white.
            tvStatusContent.setBackgroundColor(mContext.getColor(R.color.white));
            tvStatusContent.setTextColor(mContext.getColor(R.color.c_f49f31));
            tvStatusContent.setText("未收到");
        }

    }

}
