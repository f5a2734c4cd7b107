/*
 * Finds the four views of the deletable signer holder in the row view and assigns them to the
 * holder's fields: icon, delete button, name and contact line. unbind nulls those fields so the
 * holder stops referencing the views. A missing id or a wrong view type throws at bind time,
 * naming the field in the message.
 */
package com.sellevo.signedblock.adapter.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class RecyclerListAdapter$BookShelfViewHolder_ViewBinding implements Unbinder {
  private RecyclerListAdapter.BookShelfViewHolder target;

  public RecyclerListAdapter$BookShelfViewHolder_ViewBinding(
      RecyclerListAdapter.BookShelfViewHolder target, View source) {
    this.target = target;

    target.img_identify_icon = Utils.findRequiredViewAsType(source, R.id.img_identify_icon, "field 'img_identify_icon'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phonenumber_or_email = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber_or_email, "field 'tv_phonenumber_or_email'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerListAdapter.BookShelfViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_identify_icon = null;
    target.img_delete = null;
    target.tv_name = null;
    target.tv_phonenumber_or_email = null;
  }
}
