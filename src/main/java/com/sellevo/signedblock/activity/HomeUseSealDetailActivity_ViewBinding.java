/*
 * Looks up the two views the activity declares with @BindView in a root view and assigns them to
 * its fields, and unbind clears them again. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.sellevo.signedblock.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class HomeUseSealDetailActivity_ViewBinding implements Unbinder {
  private HomeUseSealDetailActivity target;

  public HomeUseSealDetailActivity_ViewBinding(HomeUseSealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeUseSealDetailActivity_ViewBinding(HomeUseSealDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.recylcerview = Utils.findRequiredViewAsType(source, R.id.recylcerview, "field 'recylcerview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeUseSealDetailActivity target = this.target;
    // A second unbind is rejected because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylcerview = null;
    target.tvName = null;
  }
}
