/*
 * Binds DefinitionFileActivity's eight annotated fields to the views with matching ids under a
 * root view. Five views get debounced listeners that all call the activity's single click method
 * with the tapped view: the date label, the two keyword labels, the back icon and the next button.
 * Three of those five are also bound fields. The back icon and next button are kept only so unbind
 * can detach them. unbind nulls the fields and listeners and throws on a repeat call.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DefinitionFileActivity_ViewBinding implements Unbinder {
  private DefinitionFileActivity target;

  /**
   * Each held view exists only so unbind can remove its listener.
   */
  private View view7f0a0f37;

  private View view7f0a1150;

  private View view7f0a1151;

  private View view7f0a0703;

  private View view7f0a0160;

  public DefinitionFileActivity_ViewBinding(DefinitionFileActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DefinitionFileActivity_ViewBinding(final DefinitionFileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view is looked up once, then cast, because it is both a field and a click source. The
    // description string goes into the exception message if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tv_date_get_file, "field 'tvDateGetFile' and method 'click'");
    target.tvDateGetFile = Utils.castView(view, R.id.tv_date_get_file, "field 'tvDateGetFile'", TextView.class);
    view7f0a0f37 = view;
    // The debouncing listener ignores further taps until it re-enables itself after a handled
    // click, so a double tap on the date label reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvUploadPlace = Utils.findRequiredViewAsType(source, R.id.tv_upload_place, "field 'tvUploadPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_self_fitting_keywords, "field 'tvSelfFittingKeywords' and method 'click'");
    target.tvSelfFittingKeywords = Utils.castView(view, R.id.tv_self_fitting_keywords, "field 'tvSelfFittingKeywords'", TextView.class);
    view7f0a1150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_fitting_keywords_action, "field 'tvSelfFittingKeywordsAction' and method 'click'");
    target.tvSelfFittingKeywordsAction = Utils.castView(view, R.id.tv_self_fitting_keywords_action, "field 'tvSelfFittingKeywordsAction'", TextView.class);
    view7f0a1151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvAddKeywords = Utils.findRequiredViewAsType(source, R.id.rv_add_keywords, "field 'rvAddKeywords'", RecyclerView.class);
    // The back icon and next button get listeners but no fields, so click receives them only as
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'click'");
    view7f0a0160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefinitionFileActivity target = this.target;
    // target is set to null first, so any later unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.tvDateGetFile = null;
    target.tvUploadTime = null;
    target.tvUploadPlace = null;
    target.tvSelfFittingKeywords = null;
    target.tvSelfFittingKeywordsAction = null;
    target.rvAddKeywords = null;

    // Each anonymous listener captures the activity through the final target parameter. Removing
    // the listeners means views that outlive the activity do not keep it reachable.
    view7f0a0f37.setOnClickListener(null);
    view7f0a0f37 = null;
    view7f0a1150.setOnClickListener(null);
    view7f0a1150 = null;
    view7f0a1151.setOnClickListener(null);
    view7f0a1151 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a0160.setOnClickListener(null);
    view7f0a0160 = null;
  }
}
