/*
 * Butter Knife binding for AddCertificateSignActivity. It finds each bound view by id under the
 * source view, casts it and assigns the activity field. It adds debouncing click listeners to the
 * search icon and the back icon, and both call the activity's click method. It keeps those two
 * views so unbind can remove their listeners, and it clears every bound field. A second unbind
 * throws.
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

public class AddCertificateSignActivity_ViewBinding implements Unbinder {
  private AddCertificateSignActivity target;

  /**
   * Held only so unbind can clear the listener on this view.
   */
  private View view7f0a06a6;

  private View view7f0a0080;

  @UiThread
  public AddCertificateSignActivity_ViewBinding(AddCertificateSignActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCertificateSignActivity_ViewBinding(final AddCertificateSignActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is absent
    // from the layout or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_sign_tl, "field 'toolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.add_sign_et, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_sign_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rvUsualSignedSubject = Utils.findRequiredViewAsType(source, R.id.rv_usual_signed_subject, "field 'rvUsualSignedSubject'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The search icon is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.add_sign_iv_search, "field 'mIvSearch' and method 'click'");
    target.mIvSearch = Utils.castView(view, R.id.add_sign_iv_search, "field 'mIvSearch'", ImageView.class);
    view7f0a0080 = view;
    // Clicks arriving before the posted reset has run on the main thread are dropped, so a double
    // tap runs click only once.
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
    // The back icon is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a06a6 = view;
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
    AddCertificateSignActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here.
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

    // Listeners are removed so the views stop referring to the activity through the anonymous
    // listeners.
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
  }
}
