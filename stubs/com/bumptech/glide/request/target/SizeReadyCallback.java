// Stand-in for Glide's SizeReadyCallback (com.github.bumptech.glide:glide 4.x): only the members this app uses.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
