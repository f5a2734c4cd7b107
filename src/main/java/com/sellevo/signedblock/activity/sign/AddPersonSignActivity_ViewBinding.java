/*
 * Connects AddPersonSignActivity's fields to views in its layout and routes taps on the search
 * icon, back icon and skip button to its click method. The constructor looks up every required
 * view, and unbind later clears the same fields and listeners. The two must be paired, since
 * unbind can run only once.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AddPersonSignActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value here marks the binding as already cleared.
   */
  private AddPersonSignActivity target;

  /**
   * Views with click bindings are kept so that unbind can detach their listeners.
   */
  private View addSignIvSearchView;

  private View ivBackView;

  private View btnSkipView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public AddPersonSignActivity_ViewBinding(AddPersonSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonSignActivity_ViewBinding(final AddPersonSignActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. A layout change therefore fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_sign_tl, "field 'toolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.add_sign_et, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_sign_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rvUsualSignedSubject = Utils.findRequiredViewAsType(source, R.id.rv_usual_signed_subject, "field 'rvUsualSignedSubject'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The search icon is both a field and a click target, so it is looked up once, cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.add_sign_iv_search, "field 'mIvSearch' and method 'click'");
    target.mIvSearch = Utils.castView(view, R.id.add_sign_iv_search, "field 'mIvSearch'", ImageView.class);
    addSignIvSearchView = view;
    // The listener is debounced, so a fast double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvSearchFlag = Utils.findRequiredViewAsType(source, R.id.add_sign_iv_search_flag, "field 'mIvSearchFlag'", ImageView.class);
    target.tvBackPreviousOperation = Utils.findRequiredViewAsType(source, R.id.tv_back_previous_operation, "field 'tvBackPreviousOperation'", TextView.class);
    target.clSearchEmpty = Utils.findRequiredViewAsType(source, R.id.cl_search_empty, "field 'clSearchEmpty'", ConstraintLayout.class);
    target.tvNoMatchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_match_result, "field 'tvNoMatchResult'", TextView.class);
    target.tvSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_result_title, "field 'tvSearchResultTitle'", TextView.class);
    target.llSearchParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_parent_layout, "field 'llSearchParentLayout'", LinearLayout.class);
    // The back icon and skip button have no target field; they are only click targets, kept here
    // so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'click'");
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears every bound field and removes all three click listeners. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPersonSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.rvUsualSignedSubject = null;
    target.mTvTitle = null;
    target.mIvSearch = null;
    target.mIvSearchFlag = null;
    target.tvBackPreviousOperation = null;
    target.clSearchEmpty = null;
    target.tvNoMatchResult = null;
    target.tvSearchResultTitle = null;
    target.llSearchParentLayout = null;

    addSignIvSearchView.setOnClickListener(null);
    addSignIvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
