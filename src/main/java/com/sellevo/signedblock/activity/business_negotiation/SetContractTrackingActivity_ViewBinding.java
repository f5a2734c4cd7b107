/*
 * Connects SetContractTrackingActivity to its layout. The constructor looks up each view by id
 * inside a root view and stores the four the activity reads into its fields. It also gives five
 * views a click listener that hands the tapped view to the activity's single click method, so one
 * handler serves them all. Those five clickable views are also kept in this object's own fields,
 * so that unbind can detach their listeners. Binding must happen after the layout is set, and
 * unbind may succeed only once.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SetContractTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private SetContractTrackingActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other View fields below serve the
   * same purpose for their views.
   */
  private View tvSetMonthlyPaymentReminderDateView;

  private View clContractStartDateView;

  private View clContractExpirationDateView;

  private View tvSetReminderEventView;

  private View btnFinishView;

  @UiThread
  public SetContractTrackingActivity_ViewBinding(SetContractTrackingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetContractTrackingActivity_ViewBinding(final SetContractTrackingActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent or the view has another type, it throws, and the
    // quoted text names the field in the error message.
    target.rvAddKeywords = Utils.findRequiredViewAsType(source, R.id.rv_add_keywords, "field 'rvAddKeywords'", RecyclerView.class);
    target.tvContractStartDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_start_date, "field 'tvContractStartDate'", TextView.class);
    target.tvContractExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_expiration_date, "field 'tvContractExpirationDate'", TextView.class);
    // This view is both an activity field and a click source, so it is found once and the message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_set_monthly_payment_reminder_date, "field 'tvSetMonthlyPaymentReminderDate' and method 'click'");
    // castView checks the type of the view already found, separately from the lookup itself.
    target.tvSetMonthlyPaymentReminderDate = Utils.castView(view, R.id.tv_set_monthly_payment_reminder_date, "field 'tvSetMonthlyPaymentReminderDate'", TextView.class);
    tvSetMonthlyPaymentReminderDateView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to click with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view has no activity field; only its click listener is bound, and the message mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.cl_contract_start_date, "method 'click'");
    clContractStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_contract_expiration_date, "method 'click'");
    clContractExpirationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_reminder_event, "method 'click'");
    tvSetReminderEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'click'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetContractTrackingActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if a step below throws.
    this.target = null;

    target.rvAddKeywords = null;
    target.tvContractStartDate = null;
    target.tvContractExpirationDate = null;
    target.tvSetMonthlyPaymentReminderDate = null;

    // Removing each listener drops the view's reference to the anonymous class, which refers back
    // to the activity.
    tvSetMonthlyPaymentReminderDateView.setOnClickListener(null);
    tvSetMonthlyPaymentReminderDateView = null;
    clContractStartDateView.setOnClickListener(null);
    clContractStartDateView = null;
    clContractExpirationDateView.setOnClickListener(null);
    clContractExpirationDateView = null;
    tvSetReminderEventView.setOnClickListener(null);
    tvSetReminderEventView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
