/*
 * Holds the video body of a feed item by passing 1 as the second argument to CircleViewHolder.
 * initSubView inflates the video body layout into the given stub and keeps its JzvdStd player in
 * videoView.
 */
package com.sellevo.signedblock.activity.photo_album.comment.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import cn.jzvd.JzvdStd;

import com.sellevo.signedblock.R;

public class VideoViewHolder  extends CircleViewHolder{

    public JzvdStd videoView;

    public VideoViewHolder(View itemView) {
        super(itemView, 1);
    }


    @Override
    public void initSubView(int type, ViewStub viewStub) {
        if (viewStub != null) {
            // The layout is set before inflate(), which a ViewStub allows only once, so a second
            // call with the same stub would fail.
            viewStub.setLayoutResource(R.layout.friend_circle_viewstub_videobody);
            View inflate = viewStub.inflate();
            JzvdStd videoView = (JzvdStd) inflate.findViewById(R.id.videoView);
            // The field keeps its previous value, null by default, when the layout has no
            // videoView id.
            if (videoView != null) {
                this.videoView = videoView;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}
