/*
 * Wires WithdrawalActivity's views and callbacks from a root view, and unbind later undoes that
 * wiring. The constructor looks up each required view by id and casts it into a field of the
 * activity. It hooks debounced click listeners on the confirm, clear, bank-selection, add-bank,
 * state-layout, back and "all" views, and each of them forwards to the single target.onClick. A
 * TextWatcher on the amount field forwards edits to target.onTextChanged. Every view that received
 * a listener is kept in its own field so unbind can detach it; unbind runs after the constructor
 * and only once per instance.
 */
package com.sellevo.signedblock.activity.asset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.StateLayout;

public class WithdrawalActivity_ViewBinding implements Unbinder {

  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private WithdrawalActivity target;

  /**
   * Views kept only so unbind can remove the listeners attached to them; the back and "all" views
   * have no activity field at all, so these references are the only handle on them.
   */
  private View confirmView;

  private View editTextView;
  /**
   * The watcher instance must be kept because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher editTextWatcher;
  private View clearView;
  private View selectedBankView;
  private View addBankView;
  private View stateLayoutView;
  private View backView;
  private View allView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity activity) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout; the content view must already be set or the required-view lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description string if the id is
    // absent, so a layout missing any of these ids fails at bind time rather than later with a
    // null field; castView throws the same way if the view found is not the requested type.
    View view = Utils.findRequiredView(source, R.id.extract_tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.extract_tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // rapid double tap on confirm reaches onClick once. Every listener here calls the same
    // target.onClick, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extract_et, "field 'mEditText' and method 'onTextChanged'");
    target.mEditText = Utils.castView(view, R.id.extract_et, "field 'mEditText'", EditText.class);
    editTextView = view;
    // Only onTextChanged is forwarded; the other two callbacks are required by the interface and
    // left empty. It fires on every edit of the field, including programmatic setText calls.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.extract_iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.extract_iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.extract_tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.extract_cl_selected_bank, "field 'mClSelectedBank' and method 'onClick'");
    target.mClSelectedBank = Utils.castView(view, R.id.extract_cl_selected_bank, "field 'mClSelectedBank'", ConstraintLayout.class);
    selectedBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extract_cl_add_bank, "field 'mClAddBank' and method 'onClick'");
    target.mClAddBank = Utils.castView(view, R.id.extract_cl_add_bank, "field 'mClAddBank'", ConstraintLayout.class);
    addBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBankIcon = Utils.findRequiredViewAsType(source, R.id.extract_iv_bank_icon, "field 'mIvBankIcon'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.extract_tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.extract_tv_bank_number, "field 'mTvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.extract_statelayout, "field 'mStateLayout' and method 'onClick'");
    target.mStateLayout = Utils.castView(view, R.id.extract_statelayout, "field 'mStateLayout'", StateLayout.class);
    stateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvValidBalance = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv_valid_balance, "field 'mTvValidBalance'", TextView.class);
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    // The back and "all" views are bound for their click only, so no field on the activity is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here, instead of reaching
    // setOnClickListener on view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these view fields after unbind, since they are all null from here
    // on.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.mEditText = null;
    target.mIvClear = null;
    target.mTvHint = null;
    target.mClSelectedBank = null;
    target.mClAddBank = null;
    target.mIvBankIcon = null;
    target.mTvBankName = null;
    target.mTvBankNumber = null;
    target.mStateLayout = null;
    target.mTvValidBalance = null;
    target.tvAccountMoney = null;
    target.tvServiceCharge = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    selectedBankView.setOnClickListener(null);
    selectedBankView = null;
    addBankView.setOnClickListener(null);
    addBankView = null;
    stateLayoutView.setOnClickListener(null);
    stateLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
