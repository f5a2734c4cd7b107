// Stand-in for Glide's RequestManager (com.github.bumptech.glide:glide 4.x): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Starts requests for one context.
 */
public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(context, Drawable.class).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    /** Requests are not throttled here; pausing only records the wish. */
    public void pauseRequests() {
    }

    /**
     * Empty here, unlike Glide, where this restarts the requests that pauseRequests paused.
     */
    public void resumeRequests() {
    }

    /**
     * Also empty; Glide resumes the requests of child managers as well.
     */
    public void resumeRequestsRecursive() {
    }

    public void clear(View view) {
        clear(new ViewTarget<View, Object>(view) {
            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition<? super Object> transition) {
            }
        });
    }

    public void clear(Target<?> target) {
        if (target == null) {
            return;
        }
        Request request = target.getRequest();
        if (request != null) {
            request.clear();
            target.setRequest(null);
        }
    }
}
