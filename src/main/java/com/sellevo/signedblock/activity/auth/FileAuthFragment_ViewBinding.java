/*
 * Binds a FileAuthFragment's view fields to views found under a given root view and sends clicks
 * on three of those views to the fragment's onClick. The constructor looks up each required view
 * by id, casting it when the field needs a specific type. It keeps the three clickable views in
 * its own fields so unbind can later remove their listeners. unbind clears the fragment's fields
 * and those listeners, and it can run only once.
 */
package com.sellevo.signedblock.activity.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileAuthFragment_ViewBinding implements Unbinder {
  private FileAuthFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners; the first two are also stored
   * on the fragment.
   */
  private View view7f0a04a4;

  private View view7f0a0229;

  private View view7f0a04a1;

  public FileAuthFragment_ViewBinding(final FileAuthFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_file_mandate_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_file_mandate_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    // Looked up once and then cast, so the same view instance fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.file_mandate_view_mandate, "field 'mViewMandate' and method 'onClick'");
    target.mViewMandate = Utils.castView(view, R.id.file_mandate_view_mandate, "field 'mViewMandate'", TextView.class);
    view7f0a04a4 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.file_mandate_iv_select, "field 'mIvSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_click_sort_view, "field 'cl_click_sort_view' and method 'onClick'");
    target.cl_click_sort_view = Utils.castView(view, R.id.cl_click_sort_view, "field 'cl_click_sort_view'", ConstraintLayout.class);
    view7f0a0229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check-all row has no field on the fragment; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.file_mandate_ll_checkall, "method 'onClick'");
    view7f0a04a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileAuthFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;
    target.mViewMandate = null;
    target.mIvSelect = null;
    target.cl_click_sort_view = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the fragment.
    view7f0a04a4.setOnClickListener(null);
    view7f0a04a4 = null;
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
    view7f0a04a1.setOnClickListener(null);
    view7f0a04a1 = null;
  }
}
