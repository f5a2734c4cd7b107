/*
 * Connects SetSealUserActivity to its layout: it finds the list and the phone-number field in a
 * root view and stores them in the activity's fields. It also routes clicks on the add button to
 * the activity's click method through a debouncing listener. unbind reverses all of this and may
 * run only once.
 */
package com.sellevo.signedblock.mine.seal;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SetSealUserActivity_ViewBinding implements Unbinder {
  private SetSealUserActivity target;

  private View addView;

  public SetSealUserActivity_ViewBinding(SetSealUserActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetSealUserActivity_ViewBinding(final SetSealUserActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_set_seal_user, "field 'mRecyclerView'", RecyclerView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_set_seal_user_phone_number, "field 'mPhoneNumber'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_set_seal_user_add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetSealUserActivity target = this.target;
    // Clearing target marks this binding as spent, so a second call fails here instead of going on
    // to clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPhoneNumber = null;

    // Removing the listener means the button no longer holds a reference to the activity.
    addView.setOnClickListener(null);
    addView = null;
  }
}
