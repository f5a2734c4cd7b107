// Stand-in for Glide's Request (com.github.bumptech.glide:glide 4.x): only the members this app uses.
package com.bumptech.glide.request;

/**
 * One load of one model into one target.
 */
public interface Request {

    void clear();

    boolean isRunning();

    boolean isCleared();
}
