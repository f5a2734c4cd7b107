/*
 * Connects the seal application screen's layout to its activity. The constructor finds each
 * required view by id, stores it in the matching activity field, and attaches click listeners to
 * six views that all forward to the activity's click method. unbind reverses this: it clears the
 * fields and listeners and can run only once. The constructors must run after the activity's
 * content view is set, because every lookup needs the view to exist.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

public class PhysicalSeaApplyForActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PhysicalSeaApplyForActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners later.
   */
  private View clSelSealView;

  private View tvSubmitView;

  private View clTakeoutStartTimeView;

  private View clTakeoutBackTimeView;

  private View imgAddView;

  private View imgMinusView;

  /**
   * Looks up views under the window's decor view, which contains the activity's whole content.
   */
  public PhysicalSeaApplyForActivity_ViewBinding(PhysicalSeaApplyForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalSeaApplyForActivity_ViewBinding(final PhysicalSeaApplyForActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has the wrong type,
    // instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'recyclerView'", RecyclerView.class);
    target.etSealCode = Utils.findRequiredViewAsType(source, R.id.et_seal_code, "field 'etSealCode'", EditText.class);
    target.etFileName = Utils.findRequiredViewAsType(source, R.id.et_file_name, "field 'etFileName'", EditText.class);
    target.tvTakeoutStartTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_start_time, "field 'tvTakeoutStartTime'", TextView.class);
    target.tvTakeoutBackTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_back_time, "field 'tvTakeoutBackTime'", TextView.class);
    target.switchButtonIsTakeout = Utils.findRequiredViewAsType(source, R.id.switch_button_is_takeout, "field 'switchButtonIsTakeout'", SwitchButton.class);
    target.llTakeoutParent = Utils.findRequiredViewAsType(source, R.id.ll_takeout_parent, "field 'llTakeoutParent'", LinearLayout.class);
    target.rlTakeoutParent = Utils.findRequiredViewAsType(source, R.id.rl_takeout_parent, "field 'rlTakeoutParent'", RelativeLayout.class);
    target.tvSealTypeName = Utils.findRequiredViewAsType(source, R.id.tv_seal_type_name, "field 'tvSealTypeName'", TextView.class);
    target.tvApprover = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tvApprover'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // cl_sel_seal is bound twice, as the clSelSeal field and as a click target, so it is cast
    // after the general lookup.
    view = Utils.findRequiredView(source, R.id.cl_sel_seal, "field 'clSelSeal' and method 'click'");
    target.clSelSeal = Utils.castView(view, R.id.cl_sel_seal, "field 'clSelSeal'", ConstraintLayout.class);
    clSelSealView = view;
    // The debouncing listener drops rapid repeat taps, then passes the view to the activity's
    // click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgSealTypeNameArrow = Utils.findRequiredViewAsType(source, R.id.img_seal_type_name_arrow, "field 'imgSealTypeNameArrow'", ImageView.class);
    // Submit, the time rows and the plus and minus buttons are bound only for clicks, with no
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_takeout_start_time, "method 'click'");
    clTakeoutStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_takeout_back_time, "method 'click'");
    clTakeoutBackTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'click'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_minus, "method 'click'");
    imgMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalSeaApplyForActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Using any of them after
    // unbind will fail with a NullPointerException.
    target.recyclerView = null;
    target.etSealCode = null;
    target.etFileName = null;
    target.tvTakeoutStartTime = null;
    target.tvTakeoutBackTime = null;
    target.switchButtonIsTakeout = null;
    target.llTakeoutParent = null;
    target.rlTakeoutParent = null;
    target.tvSealTypeName = null;
    target.tvApprover = null;
    target.etNumber = null;
    target.clSelSeal = null;
    target.imgSealTypeNameArrow = null;

    // Removing each listener stops views that outlive this binding from calling back into the
    // activity.
    clSelSealView.setOnClickListener(null);
    clSelSealView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    clTakeoutStartTimeView.setOnClickListener(null);
    clTakeoutStartTimeView = null;
    clTakeoutBackTimeView.setOnClickListener(null);
    clTakeoutBackTimeView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgMinusView.setOnClickListener(null);
    imgMinusView = null;
  }
}
