// Stand-in for Glide's BitmapPool (com.github.bumptech.glide:glide 4.x): handed to BitmapTransformation.transform.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
