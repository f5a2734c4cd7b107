/*
 * Fills VideoPreviewActivity's player field with the view whose id is R.id.videoView, found in the
 * given view or, by default, in the window's decor view. unbind sets the field back to null.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.sellevo.signedblock.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'jzvdStd'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
  }
}
