/*
 * Binds the save-way activity's views and clicks, and removes them again. The constructor looks up
 * each required view by id and fills the activity's toolbar and two icon fields. It also routes
 * clicks on five views, the cloud icon included, through debouncing listeners to the activity's
 * single onClick. unbind clears those fields and listeners and may run only once.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileUploadSuccessSaveWayActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Setting it to null marks the binding as cleared.
   */
  private FileUploadSuccessSaveWayActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener later.
   */
  private View imgCloundWayView;

  private View ivBackView;

  private View btnNextView;

  private View rlCloundWayView;

  private View rlExportFileView;

  public FileUploadSuccessSaveWayActivity_ViewBinding(FileUploadSuccessSaveWayActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FileUploadSuccessSaveWayActivity_ViewBinding(FileUploadSuccessSaveWayActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    // img_clound_way is both a field and a click target, so one lookup serves both: it is cast for
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.img_clound_way, "field 'imgCloundWay' and method 'onClick'");
    target.imgCloundWay = Utils.castView(view, R.id.img_clound_way, "field 'imgCloundWay'", ImageView.class);
    imgCloundWayView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a fast
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This icon is only a field; clicks for the export option come through its row,
    // rl_export_file.
    target.imgExportFile = Utils.findRequiredViewAsType(source, R.id.img_export_file, "field 'imgExportFile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clound_way, "method 'onClick'");
    rlCloundWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_export_file, "method 'onClick'");
    rlExportFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileUploadSuccessSaveWayActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCloundWay = null;
    target.imgExportFile = null;

    // Detaching the listeners stops these views from keeping references back to the activity after
    // unbind.
    imgCloundWayView.setOnClickListener(null);
    imgCloundWayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlCloundWayView.setOnClickListener(null);
    rlCloundWayView = null;
    rlExportFileView.setOnClickListener(null);
    rlExportFileView = null;
  }
}
