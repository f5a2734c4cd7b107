/*
 * Wires a CompanyListFragment to its layout. The constructor looks up each view under source by
 * id, stores it in the fragment's fields, and sends clicks from six views to the fragment's one
 * onClick method, which must tell them apart by view id. The click handlers hold the target, so
 * the binding keeps the clickable views in its own fields, and unbind uses them to detach those
 * listeners and clear the fragment's fields. unbind works once per binding, and a second call
 * throws.
 */
package com.sellevo.signedblock.activity.document_center;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

@SuppressLint("NonConstantResourceId")
public class CompanyListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a repeated unbind is detected.
   */
  private CompanyListFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. tvPartView has no
   * matching field in the fragment.
   */
  private View tvPartFlagView;
  private View imgPartArrowView;
  private View tvCopyView;
  private View tvRenameView;
  private View tvDeleteView;
  private View tvPartView;

  @UiThread
  public CompanyListFragment_ViewBinding(final CompanyListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has the wrong class, so a layout change fails during binding instead of
    // later as a null.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_part_flag, "field 'tvPartFlag' and method 'onClick'");
    target.tvPartFlag = Utils.castView(view, R.id.tv_part_flag, "field 'tvPartFlag'", TextView.class);
    tvPartFlagView = view;
    // The debouncing listener drops further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_part_arrow, "field 'imgPartArrow' and method 'onClick'");
    target.imgPartArrow = Utils.castView(view, R.id.img_part_arrow, "field 'imgPartArrow'", ImageView.class);
    imgPartArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fileChannelClPart = Utils.findRequiredViewAsType(source, R.id.file_channel_cl_part, "field 'fileChannelClPart'", ConstraintLayout.class);
    target.llMineBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_mine_bottom_layout, "field 'llMineBottomLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rename, "field 'tvRename' and method 'onClick'");
    target.tvRename = Utils.castView(view, R.id.tv_rename, "field 'tvRename'", TextView.class);
    tvRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_part is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_part, "method 'onClick'");
    tvPartView = view;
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
    CompanyListFragment target = this.target;
    // A second call fails here because the line below already nulled target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvPartName = null;
    target.tvPartFlag = null;
    target.imgPartArrow = null;
    target.fileChannelClPart = null;
    target.llMineBottomLayout = null;
    target.etSearch = null;
    target.tvCopy = null;
    target.tvRename = null;
    target.tvDelete = null;

    // Removing each listener drops the anonymous handler that holds the fragment, so these views
    // no longer reference it.
    tvPartFlagView.setOnClickListener(null);
    tvPartFlagView = null;
    imgPartArrowView.setOnClickListener(null);
    imgPartArrowView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvRenameView.setOnClickListener(null);
    tvRenameView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvPartView.setOnClickListener(null);
    tvPartView = null;
  }
}
