/*
 * Behaves like PhotoShowListAdapter, using the same item_photo_show_list layout. Only in check
 * mode does each cell show either a play badge with the cover picture (fileType 1) or the
 * thumbnail without a badge. The select icon mirrors the bean's selected flag, and icon and cell
 * taps reach the child-click listener. Outside check mode nothing is bound.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class PhotoShowListAdapter2 extends BaseQuickAdapter<PhotoShowListBean, BaseViewHolder> {
    private String TAG = "PhotoShowListAdapter";
    /**
     * Fixed when the adapter is built and not changed here.
     */
    private boolean isCheckMode; //是否为选中模式

    public PhotoShowListAdapter2(List<PhotoShowListBean> data,boolean isCheckMode) {
        super(R.layout.item_photo_show_list, data);
        this.isCheckMode = isCheckMode;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhotoShowListBean photoShowListBean) {
        //设置选中/未选中状态
        if (isCheckMode) {
            ImageView imageSelect= helper.getView(R.id.img_photo_select);
            ImageView photoImage = helper.getView(R.id.img_photo);
            ImageView videoPlay = helper.getView(R.id.img_video_play);
            // Both branches set the badge visibility, so a recycled cell never keeps the badge
            // from a fileType 1 item.
            if (photoShowListBean.getFileType()==1){
                videoPlay.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(photoImage, YqlUtils.getRealUrl(photoShowListBean.getCoverPicture()), R.mipmap.photo_default);
            }else {
                videoPlay.setVisibility(View.GONE);
                ImageLoader.loadImage(photoImage, YqlUtils.getRealUrl(photoShowListBean.getThumbUrl()), R.mipmap.photo_default);
            }

            // The selected state is reapplied from the bean on each bind, because recycled cells
            // keep the previous item's state.
            imageSelect.setSelected(photoShowListBean.isSelected);

            // Both ids are reported with the row position, and the host tells them apart by view
            // id.
            helper.addOnClickListener(R.id.img_photo_select);
            helper.addOnClickListener(R.id.rl_layout);

            imageSelect.setSelected(photoShowListBean.isSelected());

        }
    }
}
