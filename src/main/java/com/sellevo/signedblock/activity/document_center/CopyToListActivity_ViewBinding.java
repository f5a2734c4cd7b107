/*
 * Binds the refresh layout and recycler view fields of CopyToListActivity and sends clicks on
 * btn_confirm to its onClick through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the lookup root. unbind clears the fields and the listener once and
 * throws if called again.
 */
package com.sellevo.signedblock.activity.document_center;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

@SuppressLint("NonConstantResourceId")
public class CopyToListActivity_ViewBinding implements Unbinder {
  private CopyToListActivity target;

  private View btnConfirmView;

  @UiThread
  public CopyToListActivity_ViewBinding(CopyToListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyToListActivity_ViewBinding(final CopyToListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The activity has no field for btn_confirm, so the view is kept in btnConfirmView only so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyToListActivity target = this.target;
    // this.target is nulled on the next line, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
