/*
 * Connects SelectPdfFileFragment to its inflated layout. The constructor finds the RecyclerView
 * and the preview and next TextViews in source and assigns them to the fragment's fields. It also
 * sets on each button a DebouncingOnClickListener that forwards to target.click. unbind nulls
 * those fields and detaches both listeners, and calling it again afterwards throws.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectPdfFileFragment_ViewBinding implements Unbinder {
  private SelectPdfFileFragment target;

  private View view7f0a0c64;

  private View view7f0a0c63;

  public SelectPdfFileFragment_ViewBinding(final SelectPdfFileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when source has no view with that id, so all three ids must
    // exist in the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_file_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_file_tv_preview, "field 'mTvPreview' and method 'click'");
    target.mTvPreview = Utils.castView(view, R.id.select_file_tv_preview, "field 'mTvPreview'", TextView.class);
    view7f0a0c64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_file_tv_next, "field 'mTvNext' and method 'click'");
    target.mTvNext = Utils.castView(view, R.id.select_file_tv_next, "field 'mTvNext'", TextView.class);
    view7f0a0c63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPdfFileFragment target = this.target;
    // target is nulled on the first unbind, so any repeat call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvPreview = null;
    target.mTvNext = null;

    view7f0a0c64.setOnClickListener(null);
    view7f0a0c64 = null;
    view7f0a0c63.setOnClickListener(null);
    view7f0a0c63 = null;
  }
}
