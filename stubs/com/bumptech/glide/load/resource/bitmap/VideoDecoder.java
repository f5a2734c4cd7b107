// Stand-in for Glide's VideoDecoder (com.github.bumptech.glide:glide 4.x): only the members this app uses.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Option;

public final class VideoDecoder {

    /** Which frame near the requested time (a MediaMetadataRetriever OPTION_ constant). */
    public static final Option<Integer> FRAME_OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption");

    /** The time in microseconds of the frame to take. */
    public static final Option<Long> TARGET_FRAME = Option.memory("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame");

    private VideoDecoder() {
    }
}
