/*
 * Binds SearchStaffActivity's toolbar, search field, result list, title and two search icons from
 * the layout. Clicks on the search icon and the back icon go to the activity's click method
 * through debouncing listeners. The search icon is looked up once and serves as both the mIvSearch
 * field and a click target. unbind nulls every field, detaches both listeners, and throws if
 * called a second time.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SearchStaffActivity_ViewBinding implements Unbinder {
  private SearchStaffActivity target;

  private View view7f0a0084;

  private View view7f0a0703;

  /**
   * This form uses the window's decor view as the root for every lookup.
   */
  public SearchStaffActivity_ViewBinding(SearchStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchStaffActivity_ViewBinding(final SearchStaffActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_sign_tl, "field 'toolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.add_sign_et, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_sign_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click. castView checks the type, so mIvSearch holds
    // the same view the listener is set on.
    view = Utils.findRequiredView(source, R.id.add_sign_iv_search, "field 'mIvSearch' and method 'click'");
    target.mIvSearch = Utils.castView(view, R.id.add_sign_iv_search, "field 'mIvSearch'", ImageView.class);
    view7f0a0084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvSearchFlag = Utils.findRequiredViewAsType(source, R.id.add_sign_iv_search_flag, "field 'mIvSearchFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEditText = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mIvSearch = null;
    target.mIvSearchFlag = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    view7f0a0084.setOnClickListener(null);
    view7f0a0084 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
