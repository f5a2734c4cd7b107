/*
 * Holds the image-grid body of a feed item by passing 0 as the second argument to
 * CircleViewHolder. When initSubView gets a stub, it inflates the image body layout into that stub
 * and keeps the MultiImageView found there.
 */
package com.sellevo.signedblock.activity.photo_album.comment.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.comment.widgets.MultiImageView;

public class ImageViewHolder extends CircleViewHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, 0);
    }

    @Override
    public void initSubView(int type, ViewStub viewStub) {
        if (viewStub != null) {
            // The layout must be set before inflate(). A ViewStub can only be inflated once, so
            // this method must run at most once per stub.
            viewStub.setLayoutResource(R.layout.friend_circle_viewstub_imgbody);
            View inflate = viewStub.inflate();
            MultiImageView multiImagView = (MultiImageView) inflate.findViewById(R.id.multiImagView);
            // If the layout has no view with that id, the field stays null, so code reading
            // multiImageView must allow for null.
            if (multiImagView != null) {
                multiImageView = multiImagView;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}
