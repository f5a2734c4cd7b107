/*
 * Finds the member list and the confirmed-count text in MembersConfirmListActivity's layout and
 * stores them in the activity's fields. unbind clears both fields, and a second call throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class MembersConfirmListActivity_ViewBinding implements Unbinder {
  private MembersConfirmListActivity target;

  @UiThread
  public MembersConfirmListActivity_ViewBinding(MembersConfirmListActivity target) {
    // Without a view, the lookups search from the window's decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersConfirmListActivity_ViewBinding(MembersConfirmListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvConfirmedNumber = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_number, "field 'tvConfirmedNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersConfirmListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvConfirmedNumber = null;
  }
}
