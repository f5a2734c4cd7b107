// Stand-in for Glide's ViewTarget (com.github.bumptech.glide:glide 4.x): the base of ImageViewTarget.
package com.bumptech.glide.request.target;

import android.view.View;

import com.bumptech.glide.request.Request;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A target that is a view; the view remembers its current request so a new load replaces it.
 */
public abstract class ViewTarget<T extends View, Z> extends BaseTarget<Z> {

    private static final Map<View, Request> REQUESTS = new WeakHashMap<>();

    protected final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void setRequest(Request request) {
        if (request == null) {
            REQUESTS.remove(view);
        } else {
            REQUESTS.put(view, request);
        }
    }

    @Override
    public Request getRequest() {
        return REQUESTS.get(view);
    }
}
