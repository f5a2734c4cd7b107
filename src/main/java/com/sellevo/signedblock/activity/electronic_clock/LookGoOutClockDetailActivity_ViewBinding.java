/*
 * Binds views from the detail activity's layout onto that activity's fields using ButterKnife's
 * required-view lookups, and forwards taps on the submit view to the activity's click method
 * through a debouncing listener. The constructor must run after the layout is set so the lookups
 * can find their views. unbind reverses every field assignment and detaches the listener, and it
 * can succeed only once per binding.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class LookGoOutClockDetailActivity_ViewBinding implements Unbinder {
  private LookGoOutClockDetailActivity target;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's content.
   */
  public LookGoOutClockDetailActivity_ViewBinding(LookGoOutClockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookGoOutClockDetailActivity_ViewBinding(LookGoOutClockDetailActivity target,
                                                  View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // string names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'recyclerView'", RecyclerView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    target.llBottomSubmit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_submit, "field 'llBottomSubmit'", LinearLayout.class);
    target.tvNoPhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_no_photo_tips, "field 'tvNoPhotoTips'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    // The submit view is kept only so unbind can remove its click listener; the other views are
    // reachable through the activity's fields.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookGoOutClockDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etInputReason = null;
    target.tvAddress = null;
    target.tvClockTime = null;
    target.llBottomSubmit = null;
    target.tvNoPhotoTips = null;
    target.tvName = null;
    target.rlName = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
