/*
 * Glide target that shows a loaded bitmap in the image view of a PhotoViewAttacher, then calls
 * update on the attacher.
 */
package com.lanbenia.im.widget.tools;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.ImageViewTarget;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MangoBitmapTarget extends ImageViewTarget<Bitmap> {

    private static final String TAG = MangoBitmapTarget.class.getName();

    private PhotoViewAttacher photoViewAttacher;


    public MangoBitmapTarget(PhotoViewAttacher photoViewAttacher) {
        super(photoViewAttacher.getImageView());
        this.photoViewAttacher = photoViewAttacher;

    }

    @Override
    protected void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        // Runs after the bitmap is set, so the attacher works from the new image.
        photoViewAttacher.update();
    }
}
