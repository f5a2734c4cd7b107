// Stand-in for Glide's Transition (com.github.bumptech.glide:glide 4.x): only the members this app uses.
package com.bumptech.glide.request.transition;

/**
 * How a loaded resource is brought onto its target; this stand-in passes null (no animation).
 */
public interface Transition<R> {
}
