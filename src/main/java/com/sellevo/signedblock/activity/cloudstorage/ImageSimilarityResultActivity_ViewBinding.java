/*
 * Binds ImageSimilarityResultActivity's toolbar, two image views and result text by id, and sends
 * taps on the back and confirm views to its onClick. unbind clears these fields and listeners and
 * refuses to run twice.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ImageSimilarityResultActivity_ViewBinding implements Unbinder {
  private ImageSimilarityResultActivity target;

  private View mBackView;

  private View mSureView;

  public ImageSimilarityResultActivity_ViewBinding(ImageSimilarityResultActivity target) {
    // The window's decor view is used as the root, so the ids are searched in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ImageSimilarityResultActivity_ViewBinding(final ImageSimilarityResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar field is bound to the view with id select_file_tv, so the layout must use that
    // id with a Toolbar type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    target.imgShowReferencePhotoLocal = Utils.findRequiredViewAsType(source, R.id.img_show_reference_photo_local, "field 'imgShowReferencePhotoLocal'", ImageView.class);
    target.imgShowReferencePhotoCloud = Utils.findRequiredViewAsType(source, R.id.img_show_reference_photo_cloud, "field 'imgShowReferencePhotoCloud'", ImageView.class);
    target.tvReferencePhotoResult = Utils.findRequiredViewAsType(source, R.id.tv_reference_photo_result, "field 'tvReferencePhotoResult'", TextView.class);
    // The two click views have no fields and are kept only for unbind. Repeat taps are debounced
    // before onClick is reached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSimilarityResultActivity target = this.target;
    // After the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgShowReferencePhotoLocal = null;
    target.imgShowReferencePhotoCloud = null;
    target.tvReferencePhotoResult = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
