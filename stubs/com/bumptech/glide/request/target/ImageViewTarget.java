// Stand-in for Glide's ImageViewTarget (com.github.bumptech.glide:glide 4.x): only the members this app calls or overrides.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the placeholder, the error drawable and the loaded resource on an ImageView.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        setResource(resource);
    }

    protected abstract void setResource(Z resource);
}
