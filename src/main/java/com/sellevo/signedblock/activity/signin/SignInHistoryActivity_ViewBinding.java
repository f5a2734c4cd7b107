/*
 * Binds SignInHistoryActivity's six view fields and its onClick(View) handler to views under a
 * root view, and clears them in unbind(). The one-argument constructor takes the window's decor
 * view, so setContentView must already have run. Any missing id makes findRequired throw, with the
 * quoted description in the message.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomConstraintLayout;

public class SignInHistoryActivity_ViewBinding implements Unbinder {
  private SignInHistoryActivity target;

  /**
   * Kept so unbind() can detach the sort and back listeners.
   */
  private View view2131365508;

  private View view2131363587;

  public SignInHistoryActivity_ViewBinding(SignInHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInHistoryActivity_ViewBinding(final SignInHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_contract_list, "field 'mRecyclerView'", RecyclerView.class);
    // mViewLine is declared as a plain View, so no type cast is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.take_contract_cl_root, "field 'mCLRoot'", CustomConstraintLayout.class);
    target.searchTl = Utils.findRequiredViewAsType(source, R.id.search_tl, "field 'searchTl'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_arrow_sort, "method 'onClick'");
    view2131365508 = view;
    // Both listeners drop rapid repeat taps and forward the view to onClick, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131363587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw. After this, the activity's bound
    // fields are null, which is why setRefreshing checks mRefreshLayout.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;
    target.etSearch = null;
    target.mCLRoot = null;
    target.searchTl = null;

    view2131365508.setOnClickListener(null);
    view2131365508 = null;
    view2131363587.setOnClickListener(null);
    view2131363587 = null;
  }
}
