// Stand-in for Glide's DiskCacheStrategy (com.github.bumptech.glide:glide 4.x): only the members this app uses.
package com.bumptech.glide.load.engine;

/**
 * Disk caching choices; this stand-in keeps no disk cache, so they only name the choice.
 */
public final class DiskCacheStrategy {

    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
