/*
 * Binds ChoosePhotoCompareReferenceActivity's annotated fields to the views with matching ids
 * under a root view. Taps on the compare label and the back icon are forwarded to the activity's
 * click method. unbind clears those fields and listeners exactly once; a second call throws.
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

public class ChoosePhotoCompareReferenceActivity_ViewBinding implements Unbinder {
  private ChoosePhotoCompareReferenceActivity target;

  private View view7f0a0ed3;

  private View view7f0a0703;

  public ChoosePhotoCompareReferenceActivity_ViewBinding(
      ChoosePhotoCompareReferenceActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePhotoCompareReferenceActivity_ViewBinding(
      final ChoosePhotoCompareReferenceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    target.imgShowReferencePhoto = Utils.findRequiredViewAsType(source, R.id.img_show_reference_photo, "field 'imgShowReferencePhoto'", ImageView.class);
    // This view is both a bound field and a click source. It is looked up once, cast to TextView,
    // and kept in view7f0a0ed3 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_click_to_compare_image, "field 'tvClickToCompareImage' and method 'click'");
    target.tvClickToCompareImage = Utils.castView(view, R.id.tv_click_to_compare_image, "field 'tvClickToCompareImage'", TextView.class);
    view7f0a0ed3 = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself after a handled
    // click, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon has no field and only gets a listener, so its view is held solely for removal
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePhotoCompareReferenceActivity target = this.target;
    // target is set to null before the fields are cleared, so any later unbind fails fast with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgShowReferencePhoto = null;
    target.tvClickToCompareImage = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity. Views that
    // outlive it then no longer keep it reachable.
    view7f0a0ed3.setOnClickListener(null);
    view7f0a0ed3 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
