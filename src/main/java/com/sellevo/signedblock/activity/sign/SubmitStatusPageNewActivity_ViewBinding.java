/*
 * Binds SubmitStatusPageNewActivity's text, icon and toolbar views, and sends clicks on its three
 * buttons to the activity's onClick(View) through debouncing listeners. unbind() clears the fields
 * and listeners and may run only once.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

/**
 * 个人认证成功，提交，认证企业实名成功页面
 */
public class SubmitStatusPageNewActivity_ViewBinding implements Unbinder {
  private SubmitStatusPageNewActivity target;

  private View view7f0802e4;

  private View view7f0800f4;

  private View view7f0800ee;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SubmitStatusPageNewActivity_ViewBinding(SubmitStatusPageNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required; a missing id throws, naming the quoted field or method.
   */
  public SubmitStatusPageNewActivity_ViewBinding(final SubmitStatusPageNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_success_tips, "field 'tvSuccessTips'", TextView.class);
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    // The toolbar field is filled from the select_file_tv id, matching the activity's annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    // These three views are kept only so unbind() can detach their listeners; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0802e4 = view;
    // Clicks posted in the same frame are collapsed, and all three listeners call the same
    // onClick, which branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'onClick'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitStatusPageNewActivity target = this.target;
    // A second call would find target already null and throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessTips = null;
    target.tvSuccessTitle = null;
    target.imgIcon = null;
    target.toolbar = null;

    // Removes the listeners, which capture target, so the views no longer reference the activity.
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
