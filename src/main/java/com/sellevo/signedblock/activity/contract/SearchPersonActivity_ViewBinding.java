/*
 * ButterKnife binding for SearchPersonActivity. The constructor finds each bound view by id under
 * a root view, casts it into the activity's field and attaches debounced click listeners that
 * forward to click for the search icon, the confirm button and the back icon. unbind undoes this
 * by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SearchPersonActivity_ViewBinding implements Unbinder {
  private SearchPersonActivity target;

  /**
   * Only the clickable views are kept, because unbind needs them to detach their listeners.
   */
  private View ivSearchView;
  private View btnAffirmView;
  private View backView;

  public SearchPersonActivity_ViewBinding(SearchPersonActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPersonActivity_ViewBinding(final SearchPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of a different type,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.search_person_tl, "field 'toolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_person_et, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_person_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_person_iv_search, "field 'mIvSearch' and method 'click'");
    target.mIvSearch = Utils.castView(view, R.id.search_person_iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_person_btn_affirm, "field 'mBtnAffirm' and method 'click'");
    target.mBtnAffirm = Utils.castView(view, R.id.search_person_btn_affirm, "field 'mBtnAffirm'", Button.class);
    btnAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvSearchFlag = Utils.findRequiredViewAsType(source, R.id.search_person_iv_search_flag, "field 'mIvSearchFlag'", ImageView.class);
    // The back icon is bound only to the method and gets no field, so it is remembered here only
    // in order to unbind it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPersonActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mIvSearch = null;
    target.mBtnAffirm = null;
    target.mIvSearchFlag = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
