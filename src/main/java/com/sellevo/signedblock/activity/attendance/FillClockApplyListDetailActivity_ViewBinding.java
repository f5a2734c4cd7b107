/*
 * Connects the fill-clock application activity's view fields and click handler to its inflated
 * layout. Each field is looked up by id under the given root and cast to its declared type. The
 * back icon and the apply button get debouncing listeners that forward to target.click. unbind
 * reverses all of this by clearing the fields, detaching both listeners and dropping the target,
 * so it can succeed only once.
 */
package com.sellevo.signedblock.activity.attendance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FillClockApplyListDetailActivity_ViewBinding implements Unbinder {
  private FillClockApplyListDetailActivity target;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View view7f0a0703;

  /**
   * Kept so unbind can detach the apply button's listener.
   */
  private View view7f0a0126;

  public FillClockApplyListDetailActivity_ViewBinding(
      FillClockApplyListDetailActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FillClockApplyListDetailActivity_ViewBinding(
      final FillClockApplyListDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoClockDate = Utils.findRequiredViewAsType(source, R.id.tv_no_clock_date, "field 'tvNoClockDate'", TextView.class);
    target.tvNoClockStatus = Utils.findRequiredViewAsType(source, R.id.tv_no_clock_status, "field 'tvNoClockStatus'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvSelectTheApprover = Utils.findRequiredViewAsType(source, R.id.rv_select_the_approver, "field 'rvSelectTheApprover'", RecyclerView.class);
    target.rvPeopleWhoCopied = Utils.findRequiredViewAsType(source, R.id.rv_people_who_copied, "field 'rvPeopleWhoCopied'", RecyclerView.class);
    target.etInputNoClockReason = Utils.findRequiredViewAsType(source, R.id.et_input_no_clock_reason, "field 'etInputNoClockReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    // Debouncing drops rapid repeat taps; both buttons call the same click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_for, "method 'click'");
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillClockApplyListDetailActivity target = this.target;
    // A second call fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvNoClockDate = null;
    target.tvNoClockStatus = null;
    target.tvTips = null;
    target.rvSelectTheApprover = null;
    target.rvPeopleWhoCopied = null;
    target.etInputNoClockReason = null;

    // Detached so the views no longer call back into the cleared activity.
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
  }
}
