/*
 * Glide target wrapper that maps load lifecycle callbacks onto progress stages and forwards every
 * Target call to the wrapped target. The start of a load reports connecting. A ready resource
 * reports downloaded before it is forwarded and delivered after. Failure and clearing report
 * delivered before forwarding. The model field lets subclasses keep track of which image is being
 * loaded.
 */
package com.lanbenia.im.widget.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 包一层Glide的Target，把加载过程报告为连接中、下载中、已下载、已交付，其余调用转给被包的Target
 *
 * @param <T> 图片地址（model）的类型
 * @param <Z> 加载结果的类型
 */
public abstract class ProgressTarget<T, Z> implements Target<Z> {
    protected final Context context;
    private final Target<Z> target;
    /**
     * Set by callers through setModel and not read by this class.
     */
    private T model;

    public ProgressTarget(Context context, Target<Z> target) {
        this.context = context;
        this.target = target;
    }

    public final T getModel() {
        return model;
    }

    public final void setModel(T model) {
        this.model = model;
    }

    /**
     * 下载进度回调的粒度（百分比）
     */
    public float getGranualityPercentage() {
        // Defaults to 1 percent, and subclasses may override it.
        return 1.0f;
    }

    protected abstract void onConnecting();

    protected abstract void onDownloading(long bytesRead, long expectedLength);

    protected abstract void onDownloaded();

    protected abstract void onDelivered();

    @Override
    public void onLoadStarted(Drawable placeholder) {
        onConnecting();
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load also ends in the delivered stage, so progress UI can be torn down.
        onDelivered();
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // Reported before the wrapped target gets the resource, with onDelivered after it.
        // Subclasses therefore see downloaded first, then delivered.
        onDownloaded();
        target.onResourceReady(resource, transition);
        onDelivered();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        onDelivered();
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // Size and request handling stay with the wrapped target, so Glide sizes and tracks it
        // unchanged.
        target.getSize(cb);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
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
