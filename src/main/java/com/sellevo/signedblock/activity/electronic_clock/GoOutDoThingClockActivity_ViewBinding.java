/*
 * Connects the activity's annotated fields and its click method to the views in the layout. The
 * constructor looks up each view by id and fills the seven fields. It also gives seven views a
 * debounced listener that calls target.click, and keeps each of those views in its own field so
 * unbind can detach the listener later. unbind clears the target's fields and listeners, and a
 * second call throws.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GoOutDoThingClockActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; unbind uses its null value to detect a repeated call.
   */
  private GoOutDoThingClockActivity target;

  private View view2131365734;

  private View view2131363285;

  private View view2131363587;

  private View view2131363170;

  private View view2131365597;

  private View view2131363690;

  private View view2131363910;

  @UiThread
  public GoOutDoThingClockActivity_ViewBinding(GoOutDoThingClockActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoOutDoThingClockActivity_ViewBinding(final GoOutDoThingClockActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source. The quoted text names the field
    // or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_enterprise_name is both a field and a click target, so it is found once, cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'click'");
    target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view2131365734 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", TextView.class);
    target.tvClockInTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_time, "field 'tvClockInTime'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    // The user icon is handled like the enterprise name: it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon' and method 'click'");
    target.imgUserIcon = Utils.castView(view, R.id.img_user_icon, "field 'imgUserIcon'", ImageView.class);
    view2131363285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining clickable views have no field on the activity. They are kept only here, so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131363587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_down, "method 'click'");
    view2131363170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clock_in_history, "method 'click'");
    view2131365597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "method 'click'");
    view2131363690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_out_do_thing_clock, "method 'click'");
    view2131363910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoOutDoThingClockActivity target = this.target;
    // Nulling target first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvEnterpriseName = null;
    target.tvClockInAddress = null;
    target.tvClockInTime = null;
    target.tvRealName = null;
    target.imgUserIcon = null;

    // Removing each listener drops the view's reference to the old target before the field itself
    // is cleared.
    view2131365734.setOnClickListener(null);
    view2131365734 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
    view2131363587.setOnClickListener(null);
    view2131363587 = null;
    view2131363170.setOnClickListener(null);
    view2131363170 = null;
    view2131365597.setOnClickListener(null);
    view2131365597 = null;
    view2131363690.setOnClickListener(null);
    view2131363690 = null;
    view2131363910.setOnClickListener(null);
    view2131363910 = null;
  }
}
