/*
 * Glide target wrapper that drives a spinner view from download progress events, showing it while
 * bytes arrive and hiding it once the resource is delivered. The given target and context go to
 * the parent class.
 */
package com.lanbenia.im.widget.tools;

import android.content.Context;

import com.bumptech.glide.request.target.Target;
import com.lanbenia.im.widget.PictureSpinView;

public class MangoProgressTarget<Z> extends ProgressTarget<String, Z> {


    private static final String TAG = MangoProgressTarget.class.getName();


    private PictureSpinView progressView;

    public MangoProgressTarget(Context context, Target<Z> target, PictureSpinView circleProgressView) {
        super(context, target);
        this.progressView = circleProgressView;
    }



    /**
     * Overrides without change and returns the parent's value.
     */
    @Override
    public float getGranualityPercentage() {
        return super.getGranualityPercentage();
    }

    @Override
    protected void onConnecting() {

    }

    @Override
    protected void onDownloading(long bytesRead, long expectedLength) {
        // Called for every downloading event, so showLoading repeats each time rather than once.
        progressView.showLoading();
    }

    @Override
    protected void onDownloaded() {

    }

    @Override
    protected void onDelivered() {
        // Only place the spinner is hidden; connecting and downloaded events leave it as it is.
        progressView.hideLoading();
    }
}
