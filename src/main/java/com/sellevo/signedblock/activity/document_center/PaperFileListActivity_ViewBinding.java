/*
 * Connects the paper file list activity to its layout at runtime. It looks up the recycler view
 * and the refresh layout by id and stores them in the activity's fields. It also puts debounced
 * listeners on the create-folder and confirm buttons, and both call the activity's onClick. unbind
 * clears the fields and listeners and may run only once.
 */
package com.sellevo.signedblock.activity.document_center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PaperFileListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the guard against a second unbind.
   */
  private PaperFileListActivity target;

  private View view7f09336d;

  private View view7f093313;

  public PaperFileListActivity_ViewBinding(PaperFileListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PaperFileListActivity_ViewBinding(final PaperFileListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

    view7f093313 = Utils.findRequiredView(source, R.id.paper_file_btn_create_new_folder, "method 'onClick'");
    // Debounced, so a quick double tap doesn't reach onClick twice.
    view7f093313.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view7f09336d = Utils.findRequiredView(source, R.id.paper_file_btn_affirm, "method 'onClick'");
    view7f09336d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaperFileListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listeners drops the buttons' references to the activity.
    view7f093313.setOnClickListener(null);
    view7f093313 = null;
    view7f09336d.setOnClickListener(null);
    view7f09336d = null;
  }
}
