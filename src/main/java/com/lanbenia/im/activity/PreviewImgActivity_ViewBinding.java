/*
 * Looks up PreviewImgActivity's status bar spacer, back icon, pager and counter text in a view
 * tree and writes them into the activity; unbind nulls them again. With one argument, the window's
 * decor view is searched.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.CustomViewPager;

public class PreviewImgActivity_ViewBinding implements Unbinder {
  private PreviewImgActivity target;

  @UiThread
  public PreviewImgActivity_ViewBinding(PreviewImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImgActivity_ViewBinding(PreviewImgActivity target, View source) {
    this.target = target;

    // vStatusBar is only needed as a plain View, so it is not type-checked; the other three are,
    // and any missing id fails here.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewImgActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.iv_back = null;
    target.viewPager = null;
    target.tvShowNum = null;
  }
}
