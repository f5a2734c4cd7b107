/*
 * Works like the bitmap target but for drawables: Glide hands the loaded drawable to setResource,
 * which places it in the attacher's image view.
 */
package com.lanbenia.im.widget.tools;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.ImageViewTarget;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MangoDrawableTarget extends ImageViewTarget<Drawable> {

    private static final String TAG = MangoDrawableTarget.class.getName();

    private PhotoViewAttacher photoViewAttacher;

    public MangoDrawableTarget(PhotoViewAttacher photoViewAttacher) {
        super(photoViewAttacher.getImageView());
        this.photoViewAttacher = photoViewAttacher;

    }

    @Override
    protected void setResource(Drawable drawable) {
        view.setImageDrawable(drawable);
        // Order matters: update must follow setImageDrawable so it sees the new drawable.
        photoViewAttacher.update();
    }


}
