/*
 * Binds FileTakeEvidenceActivity to its layout. The constructor fills the toolbar field from the
 * select_file_tv view. It also sends taps on the back, upload-file and photo-compare views to
 * onClick(View) through debouncing listeners. unbind() clears the field, removes the three
 * listeners, and throws if it is called a second time.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileTakeEvidenceActivity_ViewBinding implements Unbinder {
  private FileTakeEvidenceActivity target;

  /**
   * The three views kept here are the ones given listeners, held only so unbind() can detach them.
   */
  private View viewBack;

  private View viewUploadFile;

  private View viewPhotoCompare;

  public FileTakeEvidenceActivity_ViewBinding(FileTakeEvidenceActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FileTakeEvidenceActivity_ViewBinding(final FileTakeEvidenceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    // None of these three views has an activity field. They are looked up only to attach onClick,
    // and a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_file, "method 'onClick'");
    viewUploadFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo_compare, "method 'onClick'");
    viewPhotoCompare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileTakeEvidenceActivity target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;

    // Listeners are removed before the references are dropped, so no tap reaches the unbound
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUploadFile.setOnClickListener(null);
    viewUploadFile = null;
    viewPhotoCompare.setOnClickListener(null);
    viewPhotoCompare = null;
  }
}
