/*
 * Binds the seven view fields of FileTakeEvidenceUploadSuccessActivity from its layout. It
 * connects five views to onClick(View) through debouncing listeners; four of those five also fill
 * fields, while iv_back only gets a listener. unbind() nulls the fields and detaches the five
 * listeners. A second unbind() throws because target is already null.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileTakeEvidenceUploadSuccessActivity_ViewBinding implements Unbinder {
  private FileTakeEvidenceUploadSuccessActivity target;

  /**
   * References to the five clicked views, kept only so unbind() can remove their listeners.
   */
  private View viewImgActivitysIntro;

  private View viewBtnNext;

  private View viewBtnAfterGoto;

  private View viewBtnNowGoto;

  private View viewBack;

  public FileTakeEvidenceUploadSuccessActivity_ViewBinding(
      FileTakeEvidenceUploadSuccessActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FileTakeEvidenceUploadSuccessActivity_ViewBinding(
      final FileTakeEvidenceUploadSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvUploadSuccessTips = Utils.findRequiredViewAsType(source, R.id.tv_upload_success_tips, "field 'tvUploadSuccessTips'", TextView.class);
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    // findRequiredView fails with this description if the id is missing. castView then checks that
    // the view is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.img_activitys_intro, "field 'imgActivitysIntro' and method 'onClick'");
    target.imgActivitysIntro = Utils.castView(view, R.id.img_activitys_intro, "field 'imgActivitysIntro'", ImageView.class);
    viewImgActivitysIntro = view;
    // Debouncing drops a tap that arrives before clicks are re-enabled after the previous one, so
    // a quick double tap on these views calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_after_goto, "field 'btnAfterGoto' and method 'onClick'");
    target.btnAfterGoto = Utils.castView(view, R.id.btn_after_goto, "field 'btnAfterGoto'", Button.class);
    viewBtnAfterGoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_goto, "field 'btnNowGoto' and method 'onClick'");
    target.btnNowGoto = Utils.castView(view, R.id.btn_now_goto, "field 'btnNowGoto'", Button.class);
    viewBtnNowGoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.select_file_tv, "field 'toolbar'", Toolbar.class);
    // Back has no activity field. It is looked up only so its taps reach onClick, which sends them
    // to backHome().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing after target is nulled, and the
    // nulled target marks the binding as spent.
    FileTakeEvidenceUploadSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvUploadSuccessTips = null;
    target.tvSuccessTitle = null;
    target.imgActivitysIntro = null;
    target.btnNext = null;
    target.btnAfterGoto = null;
    target.btnNowGoto = null;
    target.toolbar = null;

    // Detaching before nulling stops further taps from calling onClick on an activity whose view
    // fields are already null.
    viewImgActivitysIntro.setOnClickListener(null);
    viewImgActivitysIntro = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnAfterGoto.setOnClickListener(null);
    viewBtnAfterGoto = null;
    viewBtnNowGoto.setOnClickListener(null);
    viewBtnNowGoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
