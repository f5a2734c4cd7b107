// Stand-in for Glide's RequestOptions (com.github.bumptech.glide:glide 4.x): only the members this app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Options applied to a request with RequestBuilder.apply.
 */
public class RequestOptions {

    private final Map<Option<?>, Object> options = new HashMap<>();

    /** Asks for the video frame at this time (microseconds). */
    public static RequestOptions frameOf(long frameTimeMicros) {
        return new RequestOptions().set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
    }

    public <Y> RequestOptions set(Option<Y> option, Y value) {
        options.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <Y> Y get(Option<Y> option) {
        return (Y) options.get(option);
    }
}
