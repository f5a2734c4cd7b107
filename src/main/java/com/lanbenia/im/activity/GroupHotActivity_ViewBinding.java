/*
 * Connects GroupHotActivity's annotated fields to views found by ID in the given source view,
 * after the base binding has done its own work. Taps on the submit_loaction view are routed to the
 * activity method of that name through a debouncing listener. unbind nulls the fields, detaches
 * the click listener and then lets the base binding clean up. The single-argument constructor uses
 * the window's decor view as the source.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupHotActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupHotActivity target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was set on.
   */
  private View viewSubmitLoaction;

  public GroupHotActivity_ViewBinding(GroupHotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupHotActivity_ViewBinding(final GroupHotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    target.ll_open_location = Utils.findRequiredViewAsType(source, R.id.ll_open_location, "field 'll_open_location'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_loaction, "field 'submit_loaction' and method 'submit_loaction'");
    target.submit_loaction = Utils.castView(view, R.id.submit_loaction, "field 'submit_loaction'", TextView.class);
    viewSubmitLoaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit_loaction(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupHotActivity target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;
    target.ll_open_location = null;
    target.submit_loaction = null;

    viewSubmitLoaction.setOnClickListener(null);
    viewSubmitLoaction = null;

    super.unbind();
  }
}
