/*
 * Binds the three fields of ChatHomePageActivity from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as the root, and findRequiredView throws
 * when an id is missing or has the wrong type.
 */
package com.lanbenia.im.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ChatHomePageActivity_ViewBinding implements Unbinder {
  private ChatHomePageActivity target;

  public ChatHomePageActivity_ViewBinding(ChatHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatHomePageActivity_ViewBinding(ChatHomePageActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PageNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    ChatHomePageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.vStatusBar = null;
  }
}
