/*
 * Callback for a click on a span, given an int position.
 */
package com.sellevo.signedblock.activity.photo_album.comment.spannable;

public interface ISpanClick {
    void onClick(int position);
}
