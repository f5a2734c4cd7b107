// Stand-in for Glide's SimpleTarget (com.github.bumptech.glide:glide 4.x): only the members this app calls or overrides.
package com.bumptech.glide.request.target;

/**
 * A target that only receives the loaded resource, at its original size.
 */
public abstract class SimpleTarget<Z> extends BaseTarget<Z> {

    private final int width;
    private final int height;

    public SimpleTarget() {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    public SimpleTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }
}
