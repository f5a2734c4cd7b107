/*
 * Binds FamilyAlbumList entries to feed rows that show either a video player or a nine-grid of
 * images. A fileType of 1 shows the video container with a JzvdStd player and hides the grid, and
 * any other type does the reverse. For video rows, a background thread builds a thumbnail with
 * ImageLoader.createVideoThumbnail and posts it to the player's poster view on the main thread.
 * The grid gets ImageInfo items built from DataUtil.getPhotoList, wrapped in a
 * NineGridViewClickAdapter. Like, comment and video-container taps go to the child-click listener.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.PhotoShowListBean;
import com.sellevo.signedblock.bean.photo_album.FamilyAlbumList;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class FamilyPhotoAlbumListAdapter extends BaseQuickAdapter<FamilyAlbumList, BaseViewHolder> {


    public FamilyPhotoAlbumListAdapter(List<FamilyAlbumList> data) {
        super(R.layout.item_family_photo_album_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyAlbumList item) {
        ExpandableTextView expandableTextView = (ExpandableTextView) helper.getView(R.id.tv_publish_content);
        expandableTextView.setText("哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈哈");
        NineGridView nineGridView = helper.getView(R.id.nineGrid);
        LinearLayout llNineGrid = helper.getView(R.id.ll_nineGrid);
        JzvdStd videoPlayer = (JzvdStd) helper.getView(R.id.img_video);
        RelativeLayout rl_video = helper.getView(R.id.rl_video);
        // Both branches set both visibilities because rows are recycled. A row reused after a
        // video item must get its grid shown again and its video container hidden.
        if (item.getFileType() == 1) {
            rl_video.setVisibility(View.VISIBLE);
            llNineGrid.setVisibility(View.GONE);
            videoPlayer.setUp("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4", "饺子闭眼睛");
            // Extracting a thumbnail from a remote video is slow, so it runs off the main thread.
            // A new thread starts on every bind of a video row, including rebinds while scrolling.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Bitmap bitmap = ImageLoader.createVideoThumbnail("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4", MediaStore.Video.Thumbnails.MINI_KIND);
                    // When no thumbnail could be made, the poster view keeps whatever it already
                    // showed.
                    if (bitmap != null) {
                        // View.post hands the bitmap back to the main thread, because views may
                        // only be changed there.
                        videoPlayer.posterImageView.post(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.posterImageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }
                    .start();
        } else {
            rl_video.setVisibility(View.GONE);
            llNineGrid.setVisibility(View.VISIBLE);
        }
        // Each id is reported to the host's item-child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.img_comment);
        helper.addOnClickListener(R.id.rl_video);

        //显示九宫格图片
        List<ImageInfo> lsvImageInfo = new ArrayList<>();
        List<PhotoShowListBean> imagesList = DataUtil.getPhotoList(new ArrayList<>());
        Logger.d("dadadadaa","imagesList"+imagesList.size());
        if (null != imagesList) {
            // Each photo URL serves as both the thumbnail and the large image, so the preview
            // loads the same address the grid cell did.
            for (PhotoShowListBean img : imagesList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(img.getPhotoUrl());
                imageInfo.setBigImageUrl(img.getPhotoUrl());
                lsvImageInfo.add(imageInfo);
            }
        }
        Logger.d("dadadadaa","imageInfo======"+lsvImageInfo.size());
        // A new grid adapter is set on every bind, so a recycled grid drops the previous item's
        // images. The click variant handles taps on grid images.
        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, lsvImageInfo));
    }


}
