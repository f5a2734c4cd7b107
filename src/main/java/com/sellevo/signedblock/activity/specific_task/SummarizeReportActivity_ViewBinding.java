/*
 * Wires SummarizeReportActivity's layout views into its fields and routes clicks to the activity's
 * single onClick handler, then undoes both on unbind. The two-argument constructor looks up each
 * view by id under the given root and casts it to the field's type. For each clickable view it
 * also keeps a private reference so the listener can be removed later. The one-argument
 * constructor uses the activity window's decor view as that root. All eleven click listeners
 * forward the clicked view to target.onClick, so the activity tells the sources apart by view id.
 * unbind may run only once, after construction.
 */
package com.sellevo.signedblock.activity.specific_task;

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

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

public class SummarizeReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private SummarizeReportActivity target;

  /**
   * Kept only so unbind can detach the listener from this view; each of the ClickView fields below
   * serves the same purpose for its own view.
   */
  private View ivIsSatisfactionTrueClickView;

  private View tvIsSatisfactionTrueClickView;

  private View ivIsSatisfactionFalseClickView;

  private View tvIsSatisfactionFalseClickView;

  private View ivIsSolveTrueClickView;

  private View tvIsSolveTrueClickView;

  private View ivIsSolveFalseClickView;

  private View tvIsSolveFalseClickView;

  private View clVisitTimeClickView;

  private View btnRefuseClickView;

  private View btnAgreeClickView;

  public SummarizeReportActivity_ViewBinding(SummarizeReportActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SummarizeReportActivity_ViewBinding(final SummarizeReportActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first as a plain View, so one reference can both
    // be cast into the field and receive the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.etHandlingResult = Utils.findRequiredViewAsType(source, R.id.et_handling_result, "field 'etHandlingResult'", EditText.class);
    target.etVisitState = Utils.findRequiredViewAsType(source, R.id.et_visit_state, "field 'etVisitState'", EditText.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.switchButtonIsSatisfaction = Utils.findRequiredViewAsType(source, R.id.switch_button_is_satisfaction, "field 'switchButtonIsSatisfaction'", SwitchButton.class);
    target.switchButtonIsSolve = Utils.findRequiredViewAsType(source, R.id.switch_button_is_solve, "field 'switchButtonIsSolve'", SwitchButton.class);
    target.mRecyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'mRecyclerViewPhoto'", RecyclerView.class);
    target.mRecyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewVideo, "field 'mRecyclerViewVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_is_satisfaction_true, "field 'ivIsSatisfactionTrue' and method 'onClick'");
    target.ivIsSatisfactionTrue = Utils.castView(view, R.id.iv_is_satisfaction_true, "field 'ivIsSatisfactionTrue'", ImageView.class);
    ivIsSatisfactionTrueClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick and passes the clicked view, so the handler can
        // branch on its id.
        target.onClick(p0);
      }
    });
    // The label beside each icon is bound as its own field and clickable view, so tapping either
    // the icon or its label reaches onClick.
    view = Utils.findRequiredView(source, R.id.tv_is_satisfaction_true, "field 'tvIsSatisfactionTrue' and method 'onClick'");
    target.tvIsSatisfactionTrue = Utils.castView(view, R.id.tv_is_satisfaction_true, "field 'tvIsSatisfactionTrue'", TextView.class);
    tvIsSatisfactionTrueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_satisfaction_false, "field 'ivIsSatisfactionFalse' and method 'onClick'");
    target.ivIsSatisfactionFalse = Utils.castView(view, R.id.iv_is_satisfaction_false, "field 'ivIsSatisfactionFalse'", ImageView.class);
    ivIsSatisfactionFalseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_satisfaction_false, "field 'tvIsSatisfactionFalse' and method 'onClick'");
    target.tvIsSatisfactionFalse = Utils.castView(view, R.id.tv_is_satisfaction_false, "field 'tvIsSatisfactionFalse'", TextView.class);
    tvIsSatisfactionFalseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_solve_true, "field 'ivIsSolveTrue' and method 'onClick'");
    target.ivIsSolveTrue = Utils.castView(view, R.id.iv_is_solve_true, "field 'ivIsSolveTrue'", ImageView.class);
    ivIsSolveTrueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_solve_true, "field 'tvIsSolveTrue' and method 'onClick'");
    target.tvIsSolveTrue = Utils.castView(view, R.id.tv_is_solve_true, "field 'tvIsSolveTrue'", TextView.class);
    tvIsSolveTrueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_solve_false, "field 'ivIsSolveFalse' and method 'onClick'");
    target.ivIsSolveFalse = Utils.castView(view, R.id.iv_is_solve_false, "field 'ivIsSolveFalse'", ImageView.class);
    ivIsSolveFalseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_solve_false, "field 'tvIsSolveFalse' and method 'onClick'");
    target.tvIsSolveFalse = Utils.castView(view, R.id.tv_is_solve_false, "field 'tvIsSolveFalse'", TextView.class);
    tvIsSolveFalseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; no listener is attached, so unbind's listener cleanup has no entry
    // for it.
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_visit_time, "field 'clVisitTime' and method 'onClick'");
    target.clVisitTime = Utils.castView(view, R.id.cl_visit_time, "field 'clVisitTime'", ConstraintLayout.class);
    clVisitTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refuse and agree buttons have no activity field; only their listener is bound, so this
    // private reference is unbind's only handle for detaching it.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onClick'");
    btnRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    btnAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SummarizeReportActivity target = this.target;
    // A second call finds target already null and throws, instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is marked unbound before the field resets, so a second call is rejected even if a
    // later line throws.
    this.target = null;

    // Nulling each activity field releases its view, so the activity cannot keep working on views
    // from a torn-down layout.
    target.etHandlingResult = null;
    target.etVisitState = null;
    target.tvVisitTime = null;
    target.switchButtonIsSatisfaction = null;
    target.switchButtonIsSolve = null;
    target.mRecyclerViewPhoto = null;
    target.mRecyclerViewVideo = null;
    target.ivIsSatisfactionTrue = null;
    target.tvIsSatisfactionTrue = null;
    target.ivIsSatisfactionFalse = null;
    target.tvIsSatisfactionFalse = null;
    target.ivIsSolveTrue = null;
    target.tvIsSolveTrue = null;
    target.ivIsSolveFalse = null;
    target.tvIsSolveFalse = null;
    target.llBottomLayout = null;
    target.clVisitTime = null;

    // Detaching each listener drops the anonymous class that captures target, so the views no
    // longer reach the activity once unbind has run.
    ivIsSatisfactionTrueClickView.setOnClickListener(null);
    ivIsSatisfactionTrueClickView = null;
    tvIsSatisfactionTrueClickView.setOnClickListener(null);
    tvIsSatisfactionTrueClickView = null;
    ivIsSatisfactionFalseClickView.setOnClickListener(null);
    ivIsSatisfactionFalseClickView = null;
    tvIsSatisfactionFalseClickView.setOnClickListener(null);
    tvIsSatisfactionFalseClickView = null;
    ivIsSolveTrueClickView.setOnClickListener(null);
    ivIsSolveTrueClickView = null;
    tvIsSolveTrueClickView.setOnClickListener(null);
    tvIsSolveTrueClickView = null;
    ivIsSolveFalseClickView.setOnClickListener(null);
    ivIsSolveFalseClickView = null;
    tvIsSolveFalseClickView.setOnClickListener(null);
    tvIsSolveFalseClickView = null;
    clVisitTimeClickView.setOnClickListener(null);
    clVisitTimeClickView = null;
    btnRefuseClickView.setOnClickListener(null);
    btnRefuseClickView = null;
    btnAgreeClickView.setOnClickListener(null);
    btnAgreeClickView = null;
  }
}
