/*
 * Binds the list, refresh layout and export button fields to views found in the layout root, and
 * sends button taps to the fragment's onClick. A missing view or one of the wrong type throws with
 * the field's name. unbind clears these fields and the listener, and throws if called a second
 * time.
 */
package com.sellevo.signedblock.activity.signin.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SignInParticipantsFragment_ViewBinding implements Unbinder {
  private SignInParticipantsFragment target;

  /**
   * Holds the export button so unbind can remove its listener.
   */
  private View view2131362173;

  @UiThread
  public SignInParticipantsFragment_ViewBinding(final SignInParticipantsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The button is looked up once and used both for the field and for the click.
    view = Utils.findRequiredView(source, R.id.btn_seal_and_export_to_email, "field 'btnSealAndExportToEmail' and method 'onClick'");
    target.btnSealAndExportToEmail = Utils.castView(view, R.id.btn_seal_and_export_to_email, "field 'btnSealAndExportToEmail'", Button.class);
    view2131362173 = view;
    // The debouncing listener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInParticipantsFragment target = this.target;
    // The guard stops a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewList = null;
    target.swipeRefreshLayout = null;
    target.btnSealAndExportToEmail = null;

    // Removing the listener drops its reference to the fragment.
    view2131362173.setOnClickListener(null);
    view2131362173 = null;
  }
}
