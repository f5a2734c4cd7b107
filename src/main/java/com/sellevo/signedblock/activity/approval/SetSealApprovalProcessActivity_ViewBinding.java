/*
 * Binds the flow list into the activity and sends debounced clicks on the confirm button to its
 * click method. unbind clears both and throws if it is called twice.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SetSealApprovalProcessActivity_ViewBinding implements Unbinder {
  private SetSealApprovalProcessActivity target;

  private View btnSureView;

  public SetSealApprovalProcessActivity_ViewBinding(SetSealApprovalProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetSealApprovalProcessActivity_ViewBinding(final SetSealApprovalProcessActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The confirm button has no field, only a click handler, so its view is held just to remove
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'click'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetSealApprovalProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
