/*
 * Binds OfficialLetterUploadActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches debounced click listeners that all forward
 * to the activity's single click(View) method. Views that carry a listener are also kept in this
 * object, so unbind() can detach them later. unbind() must run once, after construction, and it
 * nulls the activity's view fields. A second call throws.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class OfficialLetterUploadActivity_ViewBinding implements Unbinder {
  private OfficialLetterUploadActivity target;

  /**
   * These fields hold the three clickable views, so unbind() can remove their listeners without
   * looking the views up again.
   */
  private View view7f0901dd;

  private View view7f0904a6;

  private View view7f090177;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public OfficialLetterUploadActivity_ViewBinding(OfficialLetterUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialLetterUploadActivity_ViewBinding(final OfficialLetterUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change fails here at bind time rather than later on a null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.ivOfficialLetter = Utils.findRequiredViewAsType(source, R.id.iv_official_letter, "field 'ivOfficialLetter'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tv_official_letter_upload = Utils.findRequiredViewAsType(source, R.id.tv_official_letter_upload, "field 'tv_official_letter_upload'", TextView.class);
    target.ll_view_template = Utils.findRequiredViewAsType(source, R.id.ll_view_template, "field 'll_view_template'", LinearLayout.class);
    target.cl_employee_info = Utils.findRequiredViewAsType(source, R.id.cl_employee_info, "field 'cl_employee_info'", ConstraintLayout.class);
    target.ll_recyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'll_recyclerView'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once with findRequiredView and
    // then cast for the field. The same View object is reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_official_letter_area_layout, "field 'll_official_letter_area_layout' and method 'click'");
    target.ll_official_letter_area_layout = Utils.castView(view, R.id.ll_official_letter_area_layout, "field 'll_official_letter_area_layout'", LinearLayout.class);
    view7f0904a6 = view;
    // The debouncing listener ignores extra clicks that arrive before it resets, so a double tap
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view gets a listener but no field. All three listeners call the same click(View), which
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_click_view_template, "method 'click'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'click'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialLetterUploadActivity target = this.target;
    // Prevents a second unbind. After the first call, target is null and the stored views have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPosition = null;
    target.ivOfficialLetter = null;
    target.ivAdd = null;
    target.tv_official_letter_upload = null;
    target.ll_view_template = null;
    target.cl_employee_info = null;
    target.ll_recyclerView = null;
    target.ll_official_letter_area_layout = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
  }
}
