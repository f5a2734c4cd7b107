/*
 * Fills each department member row with a name, a mobile number and an avatar, and hides the
 * divider line under the final row.
 */
package com.sellevo.signedblock.adapter.personnel_manage;

import android.king.signature.view.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.DepartPhoneNumber;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class DepartPhoneNumberListAdapter extends BaseQuickAdapter<DepartPhoneNumber, BaseViewHolder> {
    public DepartPhoneNumberListAdapter(List<DepartPhoneNumber> data) {
        super(R.layout.item_depart_phone_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartPhoneNumber item) {
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_phone_number, item.getUserMobile());
        // The avatar URL is resolved by getRealUrl, with default_head passed as the placeholder
        // image.
        ImageLoader.loadImage((CircleImageView) helper.getView(R.id.circleImageView), YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);

        // Hide the divider below the last item
        if (helper.getAdapterPosition() == (getData().size() - 1)) {
            // With 5 items only adapter position 4 equals size minus one.
            helper.setVisible(R.id.view_line, false);
        } else {
            // The divider is shown again explicitly because a recycled row may have been the last
            // row before.
            helper.setVisible(R.id.view_line, true);
        }
    }
}
