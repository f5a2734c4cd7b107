/*
 * Looks up the add-style holder's three views (icon, name and contact line) by id when
 * constructed, and clears them on unbind. findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type, and names the field in its message.
 */
package com.sellevo.signedblock.adapter.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class RecyclerListAdapter$BookShelfAddViewHolder_ViewBinding implements Unbinder {
  private RecyclerListAdapter.BookShelfAddViewHolder target;

  public RecyclerListAdapter$BookShelfAddViewHolder_ViewBinding(
      RecyclerListAdapter.BookShelfAddViewHolder target, View source) {
    this.target = target;

    target.img_identify_icon = Utils.findRequiredViewAsType(source, R.id.img_identify_icon, "field 'img_identify_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phonenumber_or_email = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber_or_email, "field 'tv_phonenumber_or_email'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerListAdapter.BookShelfAddViewHolder target = this.target;
    // The first unbind clears the target, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_identify_icon = null;
    target.tv_name = null;
    target.tv_phonenumber_or_email = null;
  }
}
