/*
 * Glide target that holds another target and forwards every Target call to it unchanged, so
 * subclasses can override just the callbacks they need and keep plain delegation for the rest.
 * Size requests, lifecycle events, load results and the stored request all live in the wrapped
 * target, and this class keeps no state of its own.
 */
package com.lanbenia.im.widget.tools;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class WrappingTarget<Z> implements Target<Z> {

    private static final String TAG = WrappingTarget.class.getName();

    /**
     * Declared with ? super Z so a target for a supertype of the loaded resource can be wrapped.
     */
    protected final Target<? super Z> target;


    public WrappingTarget(Target<? super Z> target) {
        this.target = target;
    }


    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // The raw Transition cast is needed because the wrapped target expects a transition over
        // an unknown supertype of Z, which the compiler cannot match to Transition<? super Z>.
        target.onResourceReady(resource, (Transition) transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }

    @Override
    public Request getRequest() {
        // The request is stored on and read from the wrapped target, so both objects report the
        // same one.
        return target.getRequest();
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }

}
