/*
 * Assigns the activity's tab layout and view pager from a given root view, by default the window's
 * decor view, and throws if either id is missing or of the wrong type. unbind nulls both fields
 * and the target. A second call throws because the target is already cleared.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class FileSendReceiveListActivity_ViewBinding implements Unbinder {
  private FileSendReceiveListActivity target;

  public FileSendReceiveListActivity_ViewBinding(FileSendReceiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileSendReceiveListActivity_ViewBinding(FileSendReceiveListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FileSendReceiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
