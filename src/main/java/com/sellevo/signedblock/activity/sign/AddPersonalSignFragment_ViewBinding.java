/*
 * Connects AddPersonalSignFragment's fields to views under the fragment's root view and routes
 * taps on the search icon to its click method. Unlike the activity binding, it has only the
 * constructor that takes an explicit root view, and it binds just one click target. unbind clears
 * the same fields and that listener, and can run only once.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AddPersonalSignFragment_ViewBinding implements Unbinder {
  private AddPersonalSignFragment target;

  /**
   * Kept so that unbind can remove the search icon's listener.
   */
  private View addSignIvSearchView;

  @UiThread
  public AddPersonalSignFragment_ViewBinding(final AddPersonalSignFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under the root view or its type differs,
    // naming the field in the message.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.add_sign_et, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_sign_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rvUsualSignatory = Utils.findRequiredViewAsType(source, R.id.rv_usual_signatory, "field 'rvUsualSignatory'", RecyclerView.class);
    View view;
    // Looked up once, then cast to the field type and given a debounced listener so a fast double
    // tap calls click only once.
    view = Utils.findRequiredView(source, R.id.add_sign_iv_search, "field 'mIvSearch' and method 'click'");
    target.mIvSearch = Utils.castView(view, R.id.add_sign_iv_search, "field 'mIvSearch'", ImageView.class);
    addSignIvSearchView = view;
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
  }

  /**
   * Nulls every bound field and detaches the search listener. A second call throws because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPersonalSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mRecyclerView = null;
    target.rvUsualSignatory = null;
    target.mIvSearch = null;
    target.mIvSearchFlag = null;
    target.tvBackPreviousOperation = null;
    target.clSearchEmpty = null;
    target.tvNoMatchResult = null;
    target.tvSearchResultTitle = null;
    target.llSearchParentLayout = null;

    addSignIvSearchView.setOnClickListener(null);
    addSignIvSearchView = null;
  }
}
