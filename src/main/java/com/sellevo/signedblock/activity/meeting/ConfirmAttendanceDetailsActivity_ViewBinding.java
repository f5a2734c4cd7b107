/*
 * Butter Knife binding for ConfirmAttendanceDetailsActivity: it finds the two count labels and two
 * lists by id under a root view and assigns them to the activity's fields. unbind clears those
 * fields again.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ConfirmAttendanceDetailsActivity_ViewBinding implements Unbinder {
  private ConfirmAttendanceDetailsActivity target;

  public ConfirmAttendanceDetailsActivity_ViewBinding(
      ConfirmAttendanceDetailsActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set when the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmAttendanceDetailsActivity_ViewBinding(
      ConfirmAttendanceDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name goes into that error message.
    target.tvUnconfirmedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unconfirmed_number, "field 'tvUnconfirmedNumber'", TextView.class);
    target.rvUnconfirmed = Utils.findRequiredViewAsType(source, R.id.rv_unconfirmed, "field 'rvUnconfirmed'", RecyclerView.class);
    target.tvConfirmedNumber = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_number, "field 'tvConfirmedNumber'", TextView.class);
    target.rvConfirmed = Utils.findRequiredViewAsType(source, R.id.rv_confirmed, "field 'rvConfirmed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmAttendanceDetailsActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnconfirmedNumber = null;
    target.rvUnconfirmed = null;
    target.tvConfirmedNumber = null;
    target.rvConfirmed = null;
  }
}
