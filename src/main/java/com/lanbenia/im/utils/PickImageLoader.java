/*
 * Plugs Glide into the BGA photo picker's image-loader hooks. display hands off to GlideLoader,
 * and download fetches a Bitmap through the application-wide Glide instance and reports it to the
 * delegate. pause and resume stop and restart the Activity's Glide requests while the picker
 * scrolls or changes state.
 */
package com.lanbenia.im.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.imageloader.BGAImageLoader;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbenia.im.BaseApplication;

public class PickImageLoader extends BGAImageLoader {

    @Override
    public void display(ImageView imageView, String url, int placeholder, int errorImage, int width, int height, DisplayDelegate delegate) {
        // Only the view and url are handed on; loading goes through GlideLoader.loadNet with null
        // options.
        new GlideLoader().loadNet(imageView, url, null);
    }

    @Override
    public void download(String url, DownloadDelegate delegate) {
        // The path resolved by the base class is both loaded and reported back, so the delegate
        // receives the same string that was fetched.
        final String finalPath = getPath(url);
        // The application context keeps this load independent of any Activity's lifecycle.
        Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(finalPath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (delegate != null) {
                            delegate.onSuccess(finalPath, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (delegate != null) {
                            delegate.onFailed(finalPath);
                        }
                    }
                });
    }

    @Override
    public void pause(Activity activity) {
        // Glide refuses to start or change requests for a destroyed Activity, so finishing or
        // destroyed Activities are skipped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).pauseRequests();

    }

    @Override
    public void resume(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The recursive variant also resumes requests owned by child fragments of this Activity.
        Glide.with(activity).resumeRequestsRecursive();
    }

}
