// Stand-in for Glide's Transformation (com.github.bumptech.glide:glide 4.x): the type transform(...) takes.
package com.bumptech.glide.load;

public interface Transformation<T> {
}
