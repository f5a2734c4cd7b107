package com.sellevo.signedblock.activity.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

/**
 * Binds the views of a SearchAuthActivity to its fields and routes clicks on four views to the
 * activity's click method. The constructor finds each required view by id under a root view,
 * casting it when the field needs a specific type. It keeps the clickable views in its own fields
 * so their listeners can be removed. unbind nulls the activity's fields, detaches those listeners,
 * and can run only once.
 */
public class SearchAuthActivity_ViewBinding implements Unbinder {
  private SearchAuthActivity target;

  /**
   * Kept only so unbind can detach their listeners; the first two are also stored on the activity.
   */
  private View view7f0a0c40;

  private View view7f0a0c34;

  private View view7f0a0703;

  private View view7f0a0c33;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * for the lookups to find anything.
   */
  public SearchAuthActivity_ViewBinding(SearchAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAuthActivity_ViewBinding(final SearchAuthActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'mRecyclerView'", RecyclerView.class);
    // Found once and then cast, so the same view fills mIvClear and receives the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.search_iv_clear, "field 'mIvClear' and method 'click'");
    target.mIvClear = Utils.castView(view, R.id.search_iv_clear, "field 'mIvClear'", ImageView.class);
    view7f0a0c40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mEditText'", EditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.search_iv_icon, "field 'mIvSearch'", ImageView.class);
    target.mViewLineMask = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLineMask'");
    view = Utils.findRequiredView(source, R.id.search_auth_view_auth, "field 'mViewAuth' and method 'click'");
    target.mViewAuth = Utils.castView(view, R.id.search_auth_view_auth, "field 'mViewAuth'", TextView.class);
    view7f0a0c34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.search_auth_iv_select, "field 'mIvSelect'", ImageView.class);
    // The back button and the check-all row have no activity fields; they are looked up only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_auth_ll_checkall, "method 'click'");
    view7f0a0c33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAuthActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw rather than reach cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvClear = null;
    target.mEditText = null;
    target.mIvSearch = null;
    target.mViewLineMask = null;
    target.mViewAuth = null;
    target.mIvSelect = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, each of
    // which captures the activity.
    view7f0a0c40.setOnClickListener(null);
    view7f0a0c40 = null;
    view7f0a0c34.setOnClickListener(null);
    view7f0a0c34 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a0c33.setOnClickListener(null);
    view7f0a0c33 = null;
  }
}
