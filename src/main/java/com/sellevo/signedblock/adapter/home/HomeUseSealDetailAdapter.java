/*
 * Binds the rows of the seal-use detail list through BaseQuickAdapter. Each
 * HomeUseSealDetailResult shows its name and an icon picked by its mark. Because rows are
 * recycled, convert first puts the name's text size and the special label's visibility back to the
 * values the layout inflated with. Only then does it apply the seal_control_sync6 changes, so
 * those changes stay on that one row.
 */
package com.sellevo.signedblock.adapter.home;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.HomeUseSealDetailResult;

import java.util.List;

public class HomeUseSealDetailAdapter extends BaseQuickAdapter<HomeUseSealDetailResult, BaseViewHolder> {
    public HomeUseSealDetailAdapter(List<HomeUseSealDetailResult> data) {
        super(R.layout.item_home_use_seal_detail, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeUseSealDetailResult item) {

        ImageView imgIcon = helper.getView(R.id.img_icon);
        TextView tvNameSpecial = helper.getView(R.id.tv_name_special);
        TextView tvName = helper.getView(R.id.tv_name);

        helper.setText(R.id.tv_name,item.getName());

        // Restore the layout's label visibility and name size, which a recycled row may have changed.
        if (tvName.getTag(R.id.tv_name) == null) {
            // This runs once per inflated row. The tags, keyed by the views' own ids, keep the
            // layout's name size in pixels (getTextSize returns px) and the label's visibility
            // from before any bind changed them.
            tvName.setTag(R.id.tv_name, tvName.getTextSize());
            tvNameSpecial.setTag(R.id.tv_name_special, tvNameSpecial.getVisibility());
        }
        // COMPLEX_UNIT_PX matches the pixel value stored in the tag; restoring that number as sp
        // would scale it a second time on screens whose font scaling is not 1.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tvName.getTag(R.id.tv_name));
        tvNameSpecial.setVisibility((Integer) tvNameSpecial.getTag(R.id.tv_name_special));

        // Marks are matched exactly and must not be null; a mark outside these seal_control and
        // seal_control_sync names sets no icon in this method.
        if (item.getMark().equals("seal_control1")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn1);
        } else if (item.getMark().equals("seal_control2")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn2);
        } else if (item.getMark().equals("seal_control3")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn3);
        } else if (item.getMark().equals("seal_control4")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn4);
        } else if (item.getMark().equals("seal_control5")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn5);
        } else if (item.getMark().equals("seal_control6")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn6);
        } else if (item.getMark().equals("seal_control7")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_btn7);
        } else if (item.getMark().equals("seal_control_sync1")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_sync_btn1);
        } else if (item.getMark().equals("seal_control_sync2")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_sync_btn2);
        } else if (item.getMark().equals("seal_control_sync3")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_sync_btn3);
        } else if (item.getMark().equals("seal_control_sync4")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_sync_btn4);
        } else if (item.getMark().equals("seal_control_sync5")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_sync_btn5);
        } else if (item.getMark().equals("seal_control_sync6")) {
            imgIcon.setImageResource(R.mipmap.home_seal_control_sync_btn6);
            tvNameSpecial.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            // setTextSize(float) uses sp, so this row's name becomes 10sp, while the restore at
            // the top of convert works in pixels.
            tvName.setTextSize(10);
        }
    }
}
