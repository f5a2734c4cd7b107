/*
 * Binds the personal-info settings screen's views to fields of PersonalInfoSettingActivity and
 * sends clicks on four views to its single onClick method, using Butter Knife's runtime helpers.
 * The constructor looks up each view by resource id, stores it on the activity or in a private
 * field, and attaches a debouncing listener. unbind reverses both steps and may be called only
 * once, after the constructor.
 */
package com.sellevo.signedblock.activity.setting;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PersonalInfoSettingActivity_ViewBinding implements Unbinder {
  private PersonalInfoSettingActivity target;

  /**
   * These four are kept only so unbind can detach their listeners. The header, gender and nickname
   * rows are clickable but have no field on the activity.
   */
  private View btnNextStepView;
  private View clHeadPortraitView;
  private View clSexView;
  private View clNikeNameView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content. A missing or wrongly typed view makes the lookup throw instead of leaving
   * a null field.
   */
  public PersonalInfoSettingActivity_ViewBinding(PersonalInfoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoSettingActivity_ViewBinding(final PersonalInfoSettingActivity target,
      View source) {
    this.target = target;

    target.imgHeadPortrait = Utils.findRequiredViewAsType(source, R.id.img_head_portrait, "field 'imgHeadPortrait'", CircleImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset
    // has run, so a double tap on the next-step button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head_portrait, "method 'onClick'");
    clHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sex, "method 'onClick'");
    clSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_nike_name, "method 'onClick'");
    clNikeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoSettingActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadPortrait = null;
    target.tvSex = null;
    target.tvNikeName = null;
    target.btnNextStep = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    clHeadPortraitView.setOnClickListener(null);
    clHeadPortraitView = null;
    clSexView.setOnClickListener(null);
    clSexView = null;
    clNikeNameView.setOnClickListener(null);
    clNikeNameView = null;
  }
}
