/*
 * Pairs a title with an optional icon. It is built from direct values, from a title alone with no
 * drawable, or from resource ids resolved through the context's Resources. setItemTv replaces only
 * the title.
 */
package com.sellevo.signedblock.activity.photo_album.comment.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Drawable drawable, CharSequence title) {
        mDrawable = drawable;
        mTitle = title;
    }

    public ActionItem(CharSequence title) {
        mDrawable = null;
        mTitle = title;
    }

    public ActionItem(Context context, int titleId, int drawableId) {
        mTitle = context.getResources().getText(titleId);
        mDrawable = context.getResources().getDrawable(drawableId);
    }
    public ActionItem(Context context, CharSequence title,  int drawableId) {
        mTitle = title;
        mDrawable = context.getResources().getDrawable(drawableId);
    }


    public void setItemTv(CharSequence mTitle) {
        this.mTitle = mTitle;
    }
}
