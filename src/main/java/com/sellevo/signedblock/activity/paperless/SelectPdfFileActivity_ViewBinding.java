/*
 * Butterknife binding for the file-selection screen. It stores the toolbar and recycler view as
 * fields. The preview and next text views become fields and also get click listeners. The back
 * button and the directory row get click listeners only. Every listener forwards to target.click,
 * and the four clickable views are kept in fields so unbind can detach their listeners.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectPdfFileActivity_ViewBinding implements Unbinder {
  private SelectPdfFileActivity target;

  /**
   * Each of the four view fields holds one clicked view so that unbind can remove its listener.
   */
  private View view7f0a0bde;

  private View view7f0a0bdd;

  private View view7f0a06a6;

  private View view7f0a0bd3;

  public SelectPdfFileActivity_ViewBinding(SelectPdfFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPdfFileActivity_ViewBinding(final SelectPdfFileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_file_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The view is fetched once and then cast, because the same instance serves as both a field and
    // a click source. The description names both uses, for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.select_file_tv_preview, "field 'mTvPreview' and method 'click'");
    target.mTvPreview = Utils.castView(view, R.id.select_file_tv_preview, "field 'mTvPreview'", TextView.class);
    view7f0a0bde = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_file_tv_next, "field 'mTvNext' and method 'click'");
    target.mTvNext = Utils.castView(view, R.id.select_file_tv_next, "field 'mTvNext'", TextView.class);
    view7f0a0bdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The back button is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a06a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_file_ll_select_dir, "method 'click'");
    view7f0a0bd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPdfFileActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here. Listeners are removed below.
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mTvPreview = null;
    target.mTvNext = null;

    // Removing each listener drops the anonymous class's reference to target before the view field
    // is cleared.
    view7f0a0bde.setOnClickListener(null);
    view7f0a0bde = null;
    view7f0a0bdd.setOnClickListener(null);
    view7f0a0bdd = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a0bd3.setOnClickListener(null);
    view7f0a0bd3 = null;
  }
}
