/*
 * Binds the views of a FileChannelActivity layout into the activity's fields and sends clicks on
 * six of those views to the activity's single onClick method, under ButterKnife's Unbinder
 * contract. The constructor looks up each view by id in the source hierarchy, casts it to the
 * field's type, and keeps its own reference to every clickable view. unbind reverses this: it
 * clears the activity's fields, detaches each stored listener and drops the references. It works
 * once per binding, and a second call throws.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;

public class FileChannelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private FileChannelActivity target;

  /**
   * These six fields hold exactly the views that received a click listener, so unbind can detach
   * them without looking them up again.
   */
  private View view7f0a049a;

  private View view7f0a0489;

  private View view7f0a0487;

  private View view7f0a0492;

  private View view7f0a0491;

  private View view7f0a0493;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's content are found;
   * this must run after the layout is set, or the required lookups fail.
   */
  public FileChannelActivity_ViewBinding(FileChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source; the quoted description names the
   * field or method in that error message.
   */
  public FileChannelActivity_ViewBinding(final FileChannelActivity target, View source) {
    this.target = target;

    View view;
    // The part-name text is both a field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.file_channel_tv_part_name, "field 'mTvPartName' and method 'onClick'");
    target.mTvPartName = Utils.castView(view, R.id.file_channel_tv_part_name, "field 'mTvPartName'", TextView.class);
    view7f0a049a = view;
    // All six listeners forward to the same onClick, which has to tell sources apart by the
    // clicked view's id; the debouncing base class drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFlag = Utils.findRequiredViewAsType(source, R.id.file_channel_tv_flag, "field 'mTvFlag'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.file_channel_iv_arrow, "field 'mIvArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.file_channel_cl_part, "field 'mFileChannelPart' and method 'onClick'");
    target.mFileChannelPart = Utils.castView(view, R.id.file_channel_cl_part, "field 'mFileChannelPart'", ConstraintLayout.class);
    view7f0a0489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_channel_approval_template, "field 'fileChannelApprovalTemplate' and method 'onClick'");
    target.fileChannelApprovalTemplate = Utils.castView(view, R.id.file_channel_approval_template, "field 'fileChannelApprovalTemplate'", ShadowLayout.class);
    view7f0a0487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so unbind only nulls their fields.
    target.tvCircle1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_1, "field 'tvCircle1'", TextView.class);
    target.viewCircleLine1 = Utils.findRequiredView(source, R.id.view_circle_line1, "field 'viewCircleLine1'");
    target.tvCircleBottomText1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_bottom_text1, "field 'tvCircleBottomText1'", TextView.class);
    target.llFlowLayout = Utils.findRequiredViewAsType(source, R.id.ll_flow_layout, "field 'llFlowLayout'", LinearLayout.class);
    target.tvFlowCount = Utils.findRequiredViewAsType(source, R.id.tv_flow_count, "field 'tvFlowCount'", TextView.class);
    target.tvFlowTips = Utils.findRequiredViewAsType(source, R.id.tv_flow_tips, "field 'tvFlowTips'", TextView.class);
    target.tvApprovalTemplateTitle = Utils.findRequiredViewAsType(source, R.id.tv_approval_template_title, "field 'tvApprovalTemplateTitle'", TextView.class);
    target.tvApprovalTemplateContent = Utils.findRequiredViewAsType(source, R.id.tv_approval_template_content, "field 'tvApprovalTemplateContent'", TextView.class);
    target.imgApprovalTemplate = Utils.findRequiredViewAsType(source, R.id.img_approval_template, "field 'imgApprovalTemplate'", ImageView.class);
    // The camera, album and file views are click-only: no activity field holds them, so the
    // binding's own reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.file_channel_sc_camera, "method 'onClick'");
    view7f0a0492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_channel_sc_album, "method 'onClick'");
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_channel_sc_file, "method 'onClick'");
    view7f0a0493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    FileChannelActivity target = this.target;
    // Rejects a second unbind, since the stored view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPartName = null;
    target.mTvFlag = null;
    target.mIvArrow = null;
    target.mFileChannelPart = null;
    target.fileChannelApprovalTemplate = null;
    target.tvCircle1 = null;
    target.viewCircleLine1 = null;
    target.tvCircleBottomText1 = null;
    target.llFlowLayout = null;
    target.tvFlowCount = null;
    target.tvFlowTips = null;
    target.tvApprovalTemplateTitle = null;
    target.tvApprovalTemplateContent = null;
    target.imgApprovalTemplate = null;

    // The anonymous listeners capture target, so removing them cuts the path from these views back
    // to the activity.
    view7f0a049a.setOnClickListener(null);
    view7f0a049a = null;
    view7f0a0489.setOnClickListener(null);
    view7f0a0489 = null;
    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
  }
}
